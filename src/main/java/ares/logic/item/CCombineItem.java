/*
 * Carries a request with a combine-all flag byte and an item id, serializes them as the byte then
 * the int, and passes them to PCombineItem. process submits only when the role id lookup for the
 * sender gives a positive number. equals, hashCode, toString and compareTo check combineall first
 * and itemid second.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCombineItem extends __CCombineItem__ {
	public static final int PROTOCOL_TYPE = 4391940;
	public byte combineall;
	public int itemid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Zero and negative ids stop here; past it, combineall is passed as true only when it is
		// exactly 1, so 0 or 2 both pass false.
		if(roleid <= 0L) {
			return;
		}
		(new PCombineItem(roleid, this.itemid, this.combineall == 1)).submit();
	}

	public int getType() {
		return 4391940;
	}

	public CCombineItem() {}

	public CCombineItem(byte _combineall_, int _itemid_) {
		this.combineall = _combineall_;
		this.itemid = _itemid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		_os_.marshal(this.combineall);
		_os_.marshal(this.itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads one byte first, matching the byte marshal writes first; reordering either side
		// would read itemid from the wrong bytes.
		this.combineall = _os_.unmarshal_byte();
		this.itemid = _os_.unmarshal_int();
		if(!_validator_()) {
			throw new VerifyError("validator failed");
		}	
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if(_o1_ == this) {
			return true;			
		}
		else if(_o1_ instanceof CCombineItem) {
			CCombineItem _o_ = (CCombineItem) _o1_;
			if(this.combineall != _o_.combineall)     {
				return false;			
			}
			if(this.itemid != _o_.itemid)     {
				return false;			
			}
			return true;
		}
		else {
			return false;			
		}			
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.combineall;
		_h_ += this.itemid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");	
		_sb_.append(this.combineall).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();		
	}

	public int compareTo(CCombineItem _o_) {
		if(_o_ == this) {
			return 0;			
		}	
		int _c_ = 0;
		// The bytes are widened to int before subtracting, so combineall 1 against 0 gives 1 and
		// the flag decides order before itemid does.
		_c_ = this.combineall - _o_.combineall;
		if(0 != _c_) {
			return _c_;			
		}
		_c_ = this.itemid - _o_.itemid;
		if(0 != _c_) {
			return _c_;			
		}
		return _c_;
	}
}
