/*
 * Carries one shop line for the client: item id, remaining count and a can-buy flag, written and
 * read as three ints in that order. Equality, hashing and ordering all use the same three fields.
 */
package ares.logic.faction.shop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionStockItem implements Marshal, Comparable<FactionStockItem> {
	public int itemid; 
	public int numleft; 
	public int iscanbuy; 
	public FactionStockItem() {
	}
	public FactionStockItem(int _itemid_, int _numleft_, int _iscanbuy_) {
		this.itemid = _itemid_;
		this.numleft = _numleft_;
		this.iscanbuy = _iscanbuy_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemid);
		_os_.marshal(numleft);
		_os_.marshal(iscanbuy);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		numleft = _os_.unmarshal_int();
		iscanbuy = _os_.unmarshal_int();
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionStockItem) {
			FactionStockItem _o_ = (FactionStockItem)_o1_;
			if (itemid != _o_.itemid) return false;
			if (numleft != _o_.numleft) return false;
			if (iscanbuy != _o_.iscanbuy) return false;
			return true;
		}
		return false;
	}
	/**
	 * Sums the three fields, so equal objects get equal hashes.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		_h_ += numleft;
		_h_ += iscanbuy;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(numleft).append(",");
		_sb_.append(iscanbuy).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Orders by itemid, then numleft, then iscanbuy, returning the difference of the first field
	 * that differs. For example, items 4 and 7 compare as -3 without looking further.
	 */
	public int compareTo(FactionStockItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = numleft - _o_.numleft;
		if (0 != _c_) return _c_;
		_c_ = iscanbuy - _o_.iscanbuy;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
