/*
 * Wire form of a has-skill item tip: an int item id followed by a one-byte flag. marshal and
 * unmarshal go through the fields in that same order. equals, hashCode and compareTo each use both
 * fields, with the item id first.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ChenShuiShouItemOctets implements Marshal, Comparable<ChenShuiShouItemOctets> {

	public int itemid;
	public byte hasskill;

	public ChenShuiShouItemOctets() {
	}

	public ChenShuiShouItemOctets(int _itemid_, byte _hasskill_) {
		itemid = _itemid_;
		hasskill = _hasskill_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemid);
		// Writes the flag as a single byte; getTips in ChenShuiShouItem sets it to 1 or 0.
		_os_.marshal(hasskill);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		hasskill = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof ChenShuiShouItemOctets) {
			ChenShuiShouItemOctets _o_ = (ChenShuiShouItemOctets)_o1_;
			if (itemid != _o_.itemid) return false;
			if (hasskill != _o_.hasskill) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		// Sums the two fields, so itemid 100 with hasskill 1 hashes to 101.
		_h_ += hasskill;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(hasskill).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ChenShuiShouItemOctets _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		// Reached only when the item ids match; the bytes widen to int, so 1 compared with 0 gives
		// 1.
		_c_ = hasskill - _o_.hasskill;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
