/*
 * Carries one item entry of five ints: id, count, stat type, stat value and replacement id. It
 * encodes them as five ints in declaration order, and unmarshal reads them back in exactly that
 * order. equals compares all five fields, hashCode sums them, and compareTo orders by each field
 * in turn.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ItemInfo implements Marshal, Comparable<ItemInfo> {
	public int itemid;				// 道具ID
	public int itemnum;				// 道具数量
	public int prop;				// 道具的stat类型
	public int propvalue;			// 道具属性值
	public int changeid;			// 替换后道具ID

	public ItemInfo() {
	}

	public ItemInfo(int _itemid_, int _itemnum_, int _prop_, int _propvalue_, int _changeid_) {
		itemid = _itemid_;
		itemnum = _itemnum_;
		prop = _prop_;
		propvalue = _propvalue_;
		changeid = _changeid_;
	}

	/**
	 * No field carries a restriction, so validation always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(prop);
		_os_.marshal(propvalue);
		_os_.marshal(changeid);
		return _os_;
	}

	/**
	 * Overwrites the fields in place and must mirror marshal's order. If the stream runs out part
	 * way, the earlier fields are already replaced.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		prop = _os_.unmarshal_int();
		propvalue = _os_.unmarshal_int();
		changeid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ItemInfo) {
			ItemInfo _o_ = (ItemInfo) _o1_;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (prop != _o_.prop) return false;
			if (propvalue != _o_.propvalue) return false;
			if (changeid != _o_.changeid) return false;
			return true;
		}
		return false;
	}

	/**
	 * Distinct entries can share a hash: (1,2,0,0,0) and (2,1,0,0,0) both give 3, while equals
	 * still tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += prop;
		_h_ += propvalue;
		_h_ += changeid;
		return _h_;
	}

	/**
	 * Every field, the last included, is followed by a comma, so the text ends in ",)".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(prop).append(",");
		_sb_.append(propvalue).append(",");
		_sb_.append(changeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field by subtraction. For example, itemid 5 against 3 gives 2 and returns
	 * at once; later fields matter only when all earlier ones tie.
	 */
	public int compareTo(ItemInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = prop - _o_.prop;
		if (0 != _c_) return _c_;
		_c_ = propvalue - _o_.propvalue;
		if (0 != _c_) return _c_;
		_c_ = changeid - _o_.changeid;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
