/*
 * Wraps a single item id, written to and read from the stream as one int. Equality, hash and
 * ordering all depend on itemid alone, so two instances with the same id are interchangeable as
 * keys.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GudongTipData implements Marshal, Comparable<GudongTipData> {
	public int itemid;

	public GudongTipData() {
	}

	public GudongTipData(int _itemid_) {
		this.itemid = _itemid_;
	}

	/**
	 * Accepts any itemid, including zero or negative values.
	 */
	@SuppressWarnings("unused")
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		this.itemid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GudongTipData) {
			GudongTipData _o_ = (GudongTipData) _o1_;
			if (this.itemid != _o_.itemid) return false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The hash is the item id itself; for example, itemid 42 hashes to 42.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.itemid;
		return _h_;
	}

	/**
	 * Gives "(42,)" for itemid 42.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by itemid only.
	 */
	public int compareTo(GudongTipData _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
