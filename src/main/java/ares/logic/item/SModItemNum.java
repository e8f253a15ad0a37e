/*
 * Network message of type 4391913 with four integers: bagid, itemkey, curnum and fromtype. marshal
 * and unmarshal write and read them in that fixed order, and both run _validator_, which requires
 * bagid, itemkey and curnum to be at least 1 and throws VerifyError otherwise. equals compares all
 * four fields, and compareTo orders on them in declaration order.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SModItemNum extends __SModItemNum__ {
	public static final int PROTOCOL_TYPE = 4391913;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int bagid;
	public int itemkey;
	public int curnum;
	public int fromtype;

	public SModItemNum() {
	}

	public SModItemNum(int _bagid_, int _itemkey_, int _curnum_, int _fromtype_) {
		bagid = _bagid_;
		itemkey = _itemkey_;
		curnum = _curnum_;
		fromtype = _fromtype_;
	}

	/**
	 * fromtype is not checked, so 0 or a negative value passes. A curnum of 0 fails, which rules
	 * out a count of zero.
	 */
	public final boolean _validator_() {
		if (bagid < 1) return false;
		if (itemkey < 1) return false;
		if (curnum < 1) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// The check runs before anything is written, so an invalid message leaves the stream
		// untouched.
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(bagid);
		_os_.marshal(itemkey);
		_os_.marshal(curnum);
		_os_.marshal(fromtype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order must match the order in marshal or the fields are swapped.
		bagid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		curnum = _os_.unmarshal_int();
		fromtype = _os_.unmarshal_int();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SModItemNum) {
			SModItemNum _o_ = (SModItemNum)_o1_;
			if (bagid != _o_.bagid) return false;
			if (itemkey != _o_.itemkey) return false;
			if (curnum != _o_.curnum) return false;
			if (fromtype != _o_.fromtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Plain sum of the fields: (1,2,3,4) hashes to 10, and so does (4,3,2,1).
		_h_ += bagid;
		_h_ += itemkey;
		_h_ += curnum;
		_h_ += fromtype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(curnum).append(",");
		_sb_.append(fromtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field and stops at the first difference: (1,5,…) against (1,7,…) returns
	 * -2 from itemkey.
	 */
	public int compareTo(SModItemNum _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		_c_ = curnum - _o_.curnum;
		if (0 != _c_) return _c_;
		_c_ = fromtype - _o_.fromtype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
