/*
 * Holds a byte op, an int pos and a raw byte block as a message with type code 4392752, and
 * converts it to and from an OctetsStream. marshal and unmarshal handle the fields in the same
 * order, byte then int then Octets, so a change to one must be made in the other as well.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SOpZhenYuShou extends __SOpZhenYuShou__ 
{ 
	public static final int PROTOCOL_TYPE = 4392752; 

	public byte op; 
	public int pos; 
	public Octets zhenyushou; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public boolean canCross() 
	{ 
		return true; 
  }
  
	public SOpZhenYuShou(byte _op_, int _pos_, Octets _zhenyushou_) 
	{ 
		op = _op_; 
		pos = _pos_; 
		zhenyushou = _zhenyushou_; 
  }

	public SOpZhenYuShou() 
	{ 

		// op and pos stay zero, and the empty Octets lets equals, hashCode and toString call
		// methods on zhenyushou of a fresh instance.
		zhenyushou = new Octets(); 
  }

	public final boolean _validator_() 
	{ 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(op); 
			_os_.marshal(pos); 
			_os_.marshal(zhenyushou); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		op = _os_.unmarshal_byte(); 
    		pos = _os_.unmarshal_int(); 
    		zhenyushou = _os_.unmarshal_Octets(); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SOpZhenYuShou)
    { 
			SOpZhenYuShou _o_ = (SOpZhenYuShou) _o1_; 
 
			if (op != _o_.op) 
				return false; 
 
			if (pos != _o_.pos) 
				return false; 
 
			if (!zhenyushou.equals(_o_.zhenyushou)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		// The fields are summed, so op is sign-extended first (a byte of -1 adds -1) and the total
		// wraps on int overflow.
		_h_ += op; 
 
		_h_ += pos; 
 
		_h_ += zhenyushou.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(op).append(","); 
			_sb_.append(pos).append(","); 
			// Only the block's length is shown, so op 1, pos 3 and a 5-byte block print as
			// (1,3,B5,).
			_sb_.append("B").append(zhenyushou.size()).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
