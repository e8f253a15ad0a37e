/*
 * A message of type 4398159 carrying three ints (nowdiscount, itemdiscount, itemid), marshalled
 * and unmarshalled in that order. process is empty, so the class only serialises the values and
 * supports equals, hashCode and compareTo over all three.
 */
package ares.logic.shop.secretshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUseSmsItem extends __SUseSmsItem__ {
	public static final int PROTOCOL_TYPE = 4398159;

	public int nowdiscount;
	public int itemdiscount;
	public int itemid;
	
	protected void process() {
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SUseSmsItem() {
	}

	/**
	 * The argument order is the wire order.
	 */
	public SUseSmsItem(int _nowdiscount_, int _itemdiscount_, int _itemid_) {
		nowdiscount = _nowdiscount_;
		itemdiscount = _itemdiscount_;
		itemid = _itemid_;
	}

	/**
	 * Always true, so marshal and unmarshal never throw VerifyError here.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(nowdiscount);
		_os_.marshal(itemdiscount);
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		nowdiscount = _os_.unmarshal_int();
		itemdiscount = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUseSmsItem) {
			SUseSmsItem _o_ = (SUseSmsItem)_o1_;
			if (nowdiscount != _o_.nowdiscount) return false;
			if (itemdiscount != _o_.itemdiscount) return false;
			if (itemid != _o_.itemid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A sum of the three fields. For example, (10, 5, 1) and (5, 10, 1) both give 16, so
		// swapped values collide in the hash. equals still tells them apart.
		int _h_ = 0;
		_h_ += nowdiscount;
		_h_ += itemdiscount;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nowdiscount).append(",");
		_sb_.append(itemdiscount).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUseSmsItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares nowdiscount first, then itemdiscount, then itemid. The first nonzero difference
		// is returned as is; for example, 8 against 6 gives 2.
		_c_ = nowdiscount - _o_.nowdiscount;
		if (0 != _c_) return _c_;
		_c_ = itemdiscount - _o_.itemdiscount;
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		return _c_;
	}
	
}
