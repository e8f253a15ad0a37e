/*
 * Carries two ints bagtype and itemkey, a byte op and a raw byte block itemtips as a message with
 * type code 4392758. marshal writes them in that order, and unmarshal reads them back in the same
 * order before running _validator_, so adding or moving a field means changing both methods.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SSaveTunShiZhenYuShou extends __SSaveTunShiZhenYuShou__ 
{ 
	public static final int PROTOCOL_TYPE = 4392758; 

	public int bagtype; 
	public int itemkey; 
	public byte op; 
	public Octets itemtips; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SSaveTunShiZhenYuShou(int _bagtype_, int _itemkey_, byte _op_, Octets _itemtips_) 
	{ 
		bagtype = _bagtype_; 
		itemkey = _itemkey_; 
		op = _op_; 
		itemtips = _itemtips_; 
  }

	public SSaveTunShiZhenYuShou() 
	{ 

		itemtips = new Octets(); 
  }

	public final boolean _validator_() 
	{ 
 		// No field is checked, so the VerifyError branches in marshal and unmarshal are never
 		// taken.
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(bagtype); 
			_os_.marshal(itemkey); 
			_os_.marshal(op); 
			_os_.marshal(itemtips); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		bagtype = _os_.unmarshal_int(); 
    		itemkey = _os_.unmarshal_int(); 
    		// op is read as a single byte between the two ints and the block, matching its place
    		// in marshal.
    		op = _os_.unmarshal_byte(); 
    		itemtips = _os_.unmarshal_Octets(); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SSaveTunShiZhenYuShou)
    { 
			SSaveTunShiZhenYuShou _o_ = (SSaveTunShiZhenYuShou) _o1_; 
 
			if (bagtype != _o_.bagtype) 
				return false; 
 
			if (itemkey != _o_.itemkey) 
				return false; 
 
			if (op != _o_.op) 
				return false; 
 
			if (!itemtips.equals(_o_.itemtips)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		_h_ += bagtype; 
 
		_h_ += itemkey; 
 
		// Summing lets different field sets collide, e.g. bagtype 1 with itemkey 2 and bagtype 2
		// with itemkey 1 add the same amount; equals still tells them apart.
		_h_ += op; 
 
		_h_ += itemtips.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(bagtype).append(","); 
			_sb_.append(itemkey).append(","); 
			_sb_.append(op).append(","); 
			_sb_.append("B").append(itemtips.size()).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
