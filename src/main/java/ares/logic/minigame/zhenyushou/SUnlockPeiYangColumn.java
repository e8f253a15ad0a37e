/*
 * Wraps a single int pos as a message with type code 4392762; on the stream it is just that one
 * int, and equality, hashing, text form and ordering all reduce to pos.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUnlockPeiYangColumn extends __SUnlockPeiYangColumn__ 
{ 
	public static final int PROTOCOL_TYPE = 4392762; 

	public int pos; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SUnlockPeiYangColumn(int _pos_) 
	{ 
		pos = _pos_; 
  }

	public SUnlockPeiYangColumn() 
	{ 

  }

	public final boolean _validator_() 
	{ 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(pos); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		pos = _os_.unmarshal_int(); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SUnlockPeiYangColumn)
    { 
			SUnlockPeiYangColumn _o_ = (SUnlockPeiYangColumn) _o1_; 
 
			if (pos != _o_.pos) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		// The hash is pos itself, so pos 9 hashes to 9.
		_h_ += pos; 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(pos).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
 
	/**
	 * Orders by pos alone: pos 3 against pos 8 returns -5, a negative value meaning this one comes
	 * first.
	 */
	public int compareTo(SUnlockPeiYangColumn _o_) 
	{ 
  	if (_o_ == this) return 0; 
  	int _c_ = 0; 
		_c_ = pos - _o_.pos; 
		if (0 != _c_) return _c_; 
		return _c_; 
 	} 
}
