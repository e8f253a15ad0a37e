/*
 * Carries an int pos, a byte hasextra and two raw byte blocks as a message with type code 4392760,
 * written to an OctetsStream in declaration order: int, byte, then itemtip before extraitemtip.
 * unmarshal reads them back in that exact order, so the two methods must change together.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SReceivePeiYang extends __SReceivePeiYang__ 
{ 
	public static final int PROTOCOL_TYPE = 4392760; 

	public int pos; 
	public byte hasextra; 
	public Octets itemtip; 
	public Octets extraitemtip; 
 
  protected void process() 
  { 
 
  } 
 
   @Override
  public int getType() 
   { 
 	return PROTOCOL_TYPE; 
   } 
 
	public SReceivePeiYang(int _pos_, byte _hasextra_, Octets _itemtip_, Octets _extraitemtip_) 
	{ 
		pos = _pos_; 
		hasextra = _hasextra_; 
		itemtip = _itemtip_; 
		extraitemtip = _extraitemtip_; 
  }

	public SReceivePeiYang() 
	{ 

		// Both blocks start empty rather than null, because equals, hashCode and toString call
		// methods on them directly.
		itemtip = new Octets(); 
		extraitemtip = new Octets(); 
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
			_os_.marshal(hasextra); 
			_os_.marshal(itemtip); 
			_os_.marshal(extraitemtip); 
			return _os_; 
  }

	public OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException 
   { 
    		pos = _os_.unmarshal_int(); 
    		hasextra = _os_.unmarshal_byte(); 
    		// Each unmarshal_Octets call replaces the field with the block it returns, so blocks
    		// passed to the constructor are dropped, not refilled.
    		itemtip = _os_.unmarshal_Octets(); 
    		extraitemtip = _os_.unmarshal_Octets(); 
 
		if (!_validator_())
			throw new VerifyError("validator failed"); 
 
    		return _os_; 
 	} 
 
	public boolean equals(Object _o1_)
  { 
		if (_o1_ == this) 
			return true; 
 
		if (_o1_ instanceof SReceivePeiYang)
    { 
			SReceivePeiYang _o_ = (SReceivePeiYang) _o1_; 
 
			if (pos != _o_.pos) 
				return false; 
 
			if (hasextra != _o_.hasextra) 
				return false; 
 
			if (!itemtip.equals(_o_.itemtip)) 
				return false; 
 
			if (!extraitemtip.equals(_o_.extraitemtip)) 
				return false; 
 
			return true; 
		}
    return false; 
 	}
 
	public int hashCode()
  { 
		int _h_ = 0; 
 
		_h_ += pos; 
 
		// hasextra is a byte and is sign-extended in the sum, and the int total wraps on overflow.
		_h_ += hasextra; 
 
		_h_ += itemtip.hashCode(); 
 
		_h_ += extraitemtip.hashCode(); 
 
		return _h_; 
 	}
 
	public String toString()
  { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("(");				
			_sb_.append(pos).append(","); 
			_sb_.append(hasextra).append(","); 
			// Blocks appear only as their lengths, so pos 4, hasextra 1 and blocks of 3 and 0
			// bytes print as (4,1,B3,B0,).
			_sb_.append("B").append(itemtip.size()).append(","); 
			_sb_.append("B").append(extraitemtip.size()).append(","); 
		_sb_.append(")"); 
 		return _sb_.toString(); 
 	} 
}
