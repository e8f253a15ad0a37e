/*
 * Holds the result of a score-item purchase: moneytype, totalscore, itemid, maxlimitnum and
 * buynum. Its process method does nothing, so instances serve only as data. marshal writes the
 * fields in the order moneytype, totalscore, itemid, maxlimitnum, buynum, and unmarshal reads them
 * in that order. equals, hashCode, toString and compareTo cover the same five fields.
 */
package ares.logic.shop.scoreshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SBuyScoreItemSucc extends __SBuyScoreItemSucc__
{
	public static final int PROTOCOL_TYPE = 4398015;

	public byte moneytype;
	public int totalscore;
	public int itemid;
	public int maxlimitnum;
	public int buynum;

	/**
	 * Empty, so handling an instance of this protocol has no effect here.
	 */
	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4398015;
	}

	public SBuyScoreItemSucc()
	{
	}

	/**
	 * Arguments follow the wire order, starting with the byte moneytype.
	 */
	public SBuyScoreItemSucc(byte _moneytype_, int _totalscore_, int _itemid_, int _maxlimitnum_, int _buynum_)
	{
		this.moneytype = _moneytype_;
		this.totalscore = _totalscore_;
		this.itemid = _itemid_;
		this.maxlimitnum = _maxlimitnum_;
		this.buynum = _buynum_;
	}

	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The leading field is one byte and the remaining four are ints; unmarshal reads them in
		// exactly this sequence.
		_os_.marshal(moneytype);
		_os_.marshal(totalscore);
		_os_.marshal(itemid);
		_os_.marshal(maxlimitnum);
		_os_.marshal(buynum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		moneytype = _os_.unmarshal_byte();
		totalscore = _os_.unmarshal_int();
		itemid = _os_.unmarshal_int();
		maxlimitnum = _os_.unmarshal_int();
		buynum = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBuyScoreItemSucc)
		{
			SBuyScoreItemSucc _o_ = (SBuyScoreItemSucc)_o1_;
			if (moneytype != _o_.moneytype) return false;
			if (totalscore != _o_.totalscore) return false;
			if (itemid != _o_.itemid) return false;
			if (maxlimitnum != _o_.maxlimitnum) return false;
			if (buynum != _o_.buynum) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Plain sum of the fields; moneytype 1, totalscore 200, itemid 1001, maxlimitnum 5 and
		// buynum 2 give 1209.
		int _h_ = 0;
		_h_ += moneytype;
		_h_ += totalscore;
		_h_ += itemid;
		_h_ += maxlimitnum;
		_h_ += buynum;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(moneytype).append(",");
		_sb_.append(totalscore).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(maxlimitnum).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SBuyScoreItemSucc _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// moneytype leads the ordering here, unlike ScoreShopItem where itemid comes first;
		// totalscore breaks ties next.
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) return _c_;
		_c_ = totalscore - _o_.totalscore;
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = maxlimitnum - _o_.maxlimitnum;
		if (0 != _c_) return _c_;
		_c_ = buynum - _o_.buynum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
