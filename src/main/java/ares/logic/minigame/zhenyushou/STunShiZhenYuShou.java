/*
 * Holds the bagtype, itemkey and itemtips fields of SSaveTunShiZhenYuShou without its op byte, as
 * a message with type code 4392756. marshal and unmarshal both use the order int, int, Octets.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class STunShiZhenYuShou extends __STunShiZhenYuShou__ 
{ 
	public static final int PROTOCOL_TYPE = 4392756; 

	public int bagtype; 
	public int itemkey; 
	public Octets itemtips; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public STunShiZhenYuShou(int _bagtype_, int _itemkey_, Octets _itemtips_) 
	{ 
		bagtype = _bagtype_; 
		itemkey = _itemkey_; 
		itemtips = _itemtips_; 
  }

	public STunShiZhenYuShou() 
	{ 

		// An empty block instead of null keeps equals, hashCode and toString usable on a fresh
		// instance.
		itemtips = new Octets(); 
  }

	public final boolean _validator_() 
	{ 
 		return true; 
	} 
 
	public OctetsStream marshal(OctetsStream _os_)
  { 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
			_os_.marshal(bagtype); 
			_os_.marshal(itemkey); 
			_os_.marshal(itemtips); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		bagtype = _os_.unmarshal_int(); 
    		itemkey = _os_.unmarshal_int(); 
    		// unmarshal_Octets returns a block that replaces itemtips, so the one set by the
    		// constructor is not reused.
    		itemtips = _os_.unmarshal_Octets(); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof STunShiZhenYuShou)
    { 
			STunShiZhenYuShou _o_ = (STunShiZhenYuShou) _o1_; 
 
			if (bagtype != _o_.bagtype) 
				return false; 
 
			if (itemkey != _o_.itemkey) 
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
 
		_h_ += itemtips.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(bagtype).append(","); 
			_sb_.append(itemkey).append(","); 
			// bagtype 1, itemkey 7 and a 12-byte block print as (1,7,B12,).
			_sb_.append("B").append(itemtips.size()).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
