/*
 * Pairs an int pos with a PeiYangInfo as a message with type code 4392754, written to and read
 * from an OctetsStream as the int followed by the nested structure. Validation, equality, hashing,
 * text form and ordering all hand the nested part to PeiYangInfo's own methods.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SPeiYangZhenYuShou extends __SPeiYangZhenYuShou__ 
{ 
	public static final int PROTOCOL_TYPE = 4392754; 

	public int pos; 
	public PeiYangInfo peiyanginfo; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SPeiYangZhenYuShou(int _pos_, PeiYangInfo _peiyanginfo_) 
	{ 
		pos = _pos_; 
		peiyanginfo = _peiyanginfo_; 
  }

	public SPeiYangZhenYuShou() 
	{ 

		peiyanginfo = new PeiYangInfo(); 
  }

	public final boolean _validator_() 
	{ 
		// The only rule checked is the nested PeiYangInfo's own, so a failure there makes both
		// marshal and unmarshal throw VerifyError.
		if (!peiyanginfo._validator_()) 
			return false; 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(pos); 
			_os_.marshal(peiyanginfo); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		pos = _os_.unmarshal_int(); 
    		// Reads into the existing peiyanginfo object rather than creating one, so an instance
    		// given to the two-argument constructor is overwritten in place.
    		peiyanginfo.unmarshal(_os_); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SPeiYangZhenYuShou)
    { 
			SPeiYangZhenYuShou _o_ = (SPeiYangZhenYuShou) _o1_; 
 
			if (pos != _o_.pos) 
				return false; 
 
			if (!peiyanginfo.equals(_o_.peiyanginfo)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		_h_ += pos; 
 
		_h_ += peiyanginfo.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(pos).append(","); 
			_sb_.append(peiyanginfo).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
 
	/**
	 * Orders by pos first and, only when pos is equal, by PeiYangInfo's compareTo; pos 2 sorts
	 * before pos 5 whatever their nested values.
	 */
	public int compareTo(SPeiYangZhenYuShou _o_) 
	{ 
  	if (_o_ == this) return 0; 
  	int _c_ = 0; 
		_c_ = pos - _o_.pos; 
		if (0 != _c_) return _c_; 
		_c_ = peiyanginfo.compareTo(_o_.peiyanginfo); 
		if (0 != _c_) return _c_; 
		return _c_; 
 	} 
}
