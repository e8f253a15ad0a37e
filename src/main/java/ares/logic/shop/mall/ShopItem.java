/*
 * Wire entry that pairs common item data with a sort number within its mall section. It marshals
 * commoninfo and then sortnum. Items are ordered by commoninfo first and sortnum second, and an
 * item is valid whenever its commoninfo is.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShopItem implements Marshal, Comparable<ShopItem> {
	/* 物品通用信息 */
	public CommonItem commoninfo;
	/* 模块内排序号 */
	public int sortnum;

	/**
	 * The default instance gets an empty CommonItem so that unmarshal can fill it in place.
	 */
	public ShopItem()
	{
		commoninfo = new CommonItem();
	}

	public ShopItem(CommonItem _commoninfo_,int _sortnum_)
	{
		commoninfo=_commoninfo_;
		sortnum=_sortnum_;
	}

	public final boolean _validator_()
	{
		if (!commoninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(commoninfo);
		_os_.marshal(sortnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Fields are read in the order marshal writes them, with sortnum as a plain int.
		commoninfo.unmarshal(_os_);
		sortnum=_os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShopItem)
		{
			ShopItem _o_ = (ShopItem)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (sortnum != _o_.sortnum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_ += commoninfo.hashCode();
		_h_ += sortnum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commoninfo).append(",");
		_sb_.append(sortnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ShopItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		// Ties on commoninfo fall to the sortnum difference; 3 against 7 gives -4, so the lower
		// number sorts first.
		_c_ = sortnum - _o_.sortnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
