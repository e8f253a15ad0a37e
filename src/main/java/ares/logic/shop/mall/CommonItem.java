/*
 * Value record for a mall entry with six fields. marshal writes them in declaration order, five
 * ints followed by tiptype as a byte, and unmarshal reads them back in the same order. Any field
 * added or moved must change both methods together, and FashionItem inherits this layout because
 * it nests a CommonItem. equals and compareTo look at all six fields, and hashCode adds them up.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CommonItem implements Marshal, Comparable<CommonItem>
{
	public int confid;
	public int itemid;
	public int price;
	public int yuanjia;
	public int buytype;
	/**
	 * Held as a byte and sent as one byte, so only values in -128..127 can be carried.
	 */
	public byte tiptype;

	public CommonItem()
	{
	}

	public CommonItem(int _confid_, int _itemid_, int _price_, int _yuanjia_, int _buytype_, byte _tiptype_)
	{
		this.confid = _confid_;
		this.itemid = _itemid_;
		this.price = _price_;
		this.yuanjia = _yuanjia_;
		this.buytype = _buytype_;
		this.tiptype = _tiptype_;
	}

	public final boolean _validator_()
	{
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.confid);
		_os_.marshal(this.itemid);
		_os_.marshal(this.price);
		_os_.marshal(this.yuanjia);
		_os_.marshal(this.buytype);
		_os_.marshal(this.tiptype);
		return _os_;
	}

	/**
	 * Fills this instance in place; FashionItem depends on this when it unmarshals its nested
	 * item.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.confid = _os_.unmarshal_int();
		this.itemid = _os_.unmarshal_int();
		this.price = _os_.unmarshal_int();
		this.yuanjia = _os_.unmarshal_int();
		this.buytype = _os_.unmarshal_int();
		this.tiptype = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		} 
		else if (_o1_ instanceof CommonItem)
		{
			CommonItem _o_ = (CommonItem)_o1_;
			if (confid != _o_.confid) return false;
			if (itemid != _o_.itemid) return false;
			if (price != _o_.price) return false;
			if (yuanjia != _o_.yuanjia) return false;
			if (buytype != _o_.buytype) return false;
			if (tiptype != _o_.tiptype) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Sums all six fields, so items such as price 10 with buytype 1 and price 1 with buytype 10
	 * can collide; equals separates them.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.confid;
		_h_ += this.itemid;
		_h_ += this.price;
		_h_ += this.yuanjia;
		_h_ += this.buytype;
		_h_ += this.tiptype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.confid).append(",");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.price).append(",");
		_sb_.append(this.yuanjia).append(",");
		_sb_.append(this.buytype).append(",");
		_sb_.append(this.tiptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Field-by-field order: confid, itemid, price, yuanjia, buytype, then tiptype, each as a
	 * difference.
	 */
	public int compareTo(CommonItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.confid - _o_.confid;
		if (0 != _c_) return _c_;
		_c_ = this.itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = this.price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = this.yuanjia - _o_.yuanjia;
		if (0 != _c_) return _c_;
		_c_ = this.buytype - _o_.buytype;
		if (0 != _c_) return _c_;
		_c_ = this.tiptype - _o_.tiptype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
