/*
 * Carries a purchase request for one score-shop item, made up of itemid, itemnum, price and
 * moneytype. When processed, it resolves the role id for this protocol and, for a positive id,
 * submits an xdb Procedure. That procedure's result is ScoreShopManager.buyScoreItem called with
 * the role id and the four fields. marshal and unmarshal keep the fields in one order and consult
 * the validator on both sides.
 */
package ares.logic.shop.scoreshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CBuyScoreShopItem extends __CBuyScoreShopItem__
{
	public static final int PROTOCOL_TYPE = 4398014;

	public int itemid;
	public int itemnum;
	public int price;
	public byte moneytype;

	protected void process()	
	{
		// A role id of zero or below ends processing here, so no purchase procedure is created or
		// submitted.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId <= 0)		
			return;
		// roleId is final so the anonymous Procedure can capture it; the four request fields are
		// read from this protocol object when the procedure runs.
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				return ScoreShopManager.buyScoreItem(roleId, itemid, itemnum, price, moneytype);
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		// Returns the same value as PROTOCOL_TYPE.
		return 4398014;
	}

	public CBuyScoreShopItem()
	{
	}

	public CBuyScoreShopItem(int _itemid_, int _itemnum_, int _price_, byte _moneytype_)
	{
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.price = _price_;
		this.moneytype = _moneytype_;
	}

	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// The validator has no checks, so this VerifyError branch is not reached for any field
		// values.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(price);
		_os_.marshal(moneytype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		moneytype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBuyScoreShopItem)
		{
			CBuyScoreShopItem _o_ = (CBuyScoreShopItem)_o1_;
			if (itemid != _o_.itemid) return false;
			if (itemnum != _o_.itemnum) return false;
			if (price != _o_.price) return false;
			if (moneytype != _o_.moneytype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += price;
		_h_ += moneytype;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append(price).append(",");
		_sb_.append(moneytype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyScoreShopItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares itemid, then itemnum, price and moneytype in order, returning the first nonzero
		// difference; equal itemids with itemnum 2 against 5 give -3.
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = itemnum - _o_.itemnum;
		if (0 != _c_) return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
