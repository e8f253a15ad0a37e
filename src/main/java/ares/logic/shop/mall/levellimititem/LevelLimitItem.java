/*
 * Holds one entry of the buyable list sent to clients: a LimitItem, built from the common item,
 * the count cap, the bought count and the end time, plus a sort number and a tag byte taken from
 * the config's goodstype. marshal writes the nested LimitItem first, then the int and the byte,
 * and unmarshal reads them back in that order.
 */
package ares.logic.shop.mall.levellimititem;

import ares.logic.shop.mall.LimitItem;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LevelLimitItem implements Marshal, Comparable<LevelLimitItem> {

	public LimitItem limitinfo;
	public int sortnum;
	public byte tagtype;

	/**
	 * The LimitItem is created here so that unmarshal can fill it in place; without it, limitinfo
	 * would be null during decoding.
	 */
	public LevelLimitItem()
	{
		this.limitinfo = new LimitItem();
	}

	public LevelLimitItem(LimitItem _limitinfo_, int _sortnum_, byte _tagtype_)
	{
		this.limitinfo = _limitinfo_;
		this.sortnum = _sortnum_;
		this.tagtype = _tagtype_;
	}

	/**
	 * An entry is valid exactly when its nested LimitItem is valid; sortnum and tagtype are not
	 * constrained.
	 */
	public final boolean _validator_() {
		if (!limitinfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(limitinfo);
		_os_.marshal(sortnum);
		_os_.marshal(tagtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		limitinfo.unmarshal(_os_);
		sortnum = _os_.unmarshal_int();
		tagtype = _os_.unmarshal_byte();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof LevelLimitItem) {
			LevelLimitItem _o_ = (LevelLimitItem)_o1_;
			if (!limitinfo.equals(_o_.limitinfo)) return false;
			if (sortnum != _o_.sortnum) return false;
			if (tagtype != _o_.tagtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += limitinfo.hashCode();
		_h_ += sortnum;
		_h_ += tagtype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(limitinfo).append(",");
		_sb_.append(sortnum).append(",");
		_sb_.append(tagtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Entries are ordered by limitinfo first, then sortnum, then tagtype.
	 */
	@Override
	public int compareTo(LevelLimitItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = limitinfo.compareTo(_o_.limitinfo);
		if (0 != _c_) return _c_;
		_c_ = sortnum - _o_.sortnum;
		if (0 != _c_) return _c_;
		_c_ = tagtype - _o_.tagtype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
