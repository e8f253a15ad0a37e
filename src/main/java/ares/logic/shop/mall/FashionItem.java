/*
 * Wraps a CommonItem together with two ints, sortnum and goodid. marshal writes the nested item
 * through its own marshal first, then sortnum, then goodid. unmarshal fills the existing
 * commoninfo in place, so commoninfo must not be null; the no-arg constructor creates one.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FashionItem implements Marshal, Comparable<FashionItem>
{
	public CommonItem commoninfo;
	public int sortnum;
	public int goodid;

	public FashionItem()
	{
		this.commoninfo = new CommonItem();
	}

	/**
	 * Stores the given CommonItem reference as it is; if it is null, validation, equals and
	 * hashCode would throw.
	 */
	public FashionItem(CommonItem _commoninfo_, int _sortnum_, int _goodid_)
	{
		this.commoninfo = _commoninfo_;
		this.sortnum = _sortnum_;
		this.goodid = _goodid_;
	}

	/**
	 * Valid only when the nested CommonItem is valid.
	 */
	public final boolean _validator_()
	{
		boolean _ret_ = true;
		if (!commoninfo._validator_()) return false;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.commoninfo);
		_os_.marshal(this.sortnum);
		_os_.marshal(this.goodid);
		return _os_;
	}

	/**
	 * Reads in marshal's order: the nested item's six fields, then sortnum, then goodid.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.commoninfo.unmarshal(_os_);
		this.sortnum = _os_.unmarshal_int();
		this.goodid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		} 
		else if (_o1_ instanceof FashionItem)
		{
			FashionItem _o_ = (FashionItem)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (sortnum != _o_.sortnum) return false;
			if (goodid != _o_.goodid) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.commoninfo.hashCode();
		_h_ += this.sortnum;
		_h_ += this.goodid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.commoninfo).append(",");
		_sb_.append(this.sortnum).append(",");
		_sb_.append(this.goodid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the nested item's compareTo first, then by sortnum, then by goodid.
	 */
	public int compareTo(FashionItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		_c_ = this.sortnum - _o_.sortnum;
		if (0 != _c_) return _c_;
		_c_ = this.goodid - _o_.goodid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
