/*
 * Holds one shop entry of six fields and converts it to and from an OctetsStream. marshal writes
 * itemid, price, discount, moneytype, maxlimitnum and buynum in that order, and unmarshal reads
 * them back in the same order, so the two methods must change together. equals, hashCode, toString
 * and compareTo all cover the same six fields.
 */
package ares.logic.shop.randomshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShopItem	implements Marshal, Comparable<ShopItem>
{
	public int itemid;
	public int price;
	public int discount;
	public byte moneytype;
	public int maxlimitnum;
	public int buynum;

	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		// Five ints and one byte go out in declaration order; moneytype is written as a single
		// byte, matching unmarshal_byte on the read side.
		os.marshal(itemid);
		os.marshal(price);
		os.marshal(discount);
		os.marshal(moneytype);
		os.marshal(maxlimitnum);
		os.marshal(buynum);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		itemid = os.unmarshal_int();
		price = os.unmarshal_int();
		discount = os.unmarshal_int();
		moneytype = os.unmarshal_byte();
		maxlimitnum = os.unmarshal_int();
		buynum = os.unmarshal_int();
		return os;
	}

	public ShopItem()
	{
	}

	public ShopItem(int _itemid_, int _price_, int _discount_, byte _moneytype_, int _maxlimitnum_, int _buynum_)
	{
		this.itemid = _itemid_;
		this.price = _price_;
		this.discount = _discount_;
		this.moneytype = _moneytype_;
		this.maxlimitnum = _maxlimitnum_;
		this.buynum = _buynum_;
	}

	/**
	 * Performs no field checks and returns true for every instance.
	 */
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShopItem)
		{
			ShopItem _o_ = (ShopItem)_o1_;
			if (itemid != _o_.itemid) return false;
			if (price != _o_.price) return false;
			if (discount != _o_.discount) return false;
			if (moneytype != _o_.moneytype) return false;
			if (maxlimitnum != _o_.maxlimitnum) return false;
			if (buynum != _o_.buynum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Sums the six fields; for example itemid 1001, price 50, discount 0, moneytype 2,
		// maxlimitnum 5 and buynum 1 give 1059.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += price;
		_h_ += discount;
		_h_ += moneytype;
		_h_ += maxlimitnum;
		_h_ += buynum;
		return _h_;
	}

	@Override
	public String toString()
	{
		// For those same values the output is (1001,50,0,2,5,1,), with a comma after every field
		// including the last.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(discount).append(",");
		_sb_.append(moneytype).append(",");
		_sb_.append(maxlimitnum).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(ShopItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by itemid first, then by each later field as a tie-breaker; itemid 3 against 7
		// returns -4 without looking further.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = discount - _o_.discount;
		if (0 != _c_) return _c_;
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) return _c_;
		_c_ = maxlimitnum - _o_.maxlimitnum;
		if (0 != _c_) return _c_;
		_c_ = buynum - _o_.buynum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
