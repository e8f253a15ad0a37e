/*
 * Client request to buy one limited pet good, identified by a single int that is also its whole
 * wire format. On receipt, process looks up the sender's role and submits an xdb Procedure, which
 * loads or creates that role's purchase record and runs the purchase on it.
 */
package ares.logic.yuanbao.petlimitsell;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 元宝相关 点击购买宠物
 */

public class CPetLimitBuy extends __CPetLimitBuy__
{
	public static final int PROTOCOL_TYPE = 4400607;

	public int goodid;

	protected void process()
	{
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means the connection has no role bound to it, so the request is
		// dropped without reply.
		if (roleId <= 0)
		{
			return;
		}

		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				// Passing false makes the lookup writable, inserting an empty purchase record for
				// a role that has none yet.
				return PetLimitBuyRole.getPetLimitBuyRole(roleId, false).buy(goodid);
			}
		}.submit();

	}

	public int getType()
	{
		// Same value as PROTOCOL_TYPE.
		return 4400607;
	}

	public CPetLimitBuy()
	{
	}

	public CPetLimitBuy(int _goodid_)
	{
		this.goodid = _goodid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The only field on the wire; unmarshal reads it back as one int.
		_os_.marshal(goodid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		goodid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPetLimitBuy)
		{
			CPetLimitBuy _o_ = (CPetLimitBuy) _o1_;
			if (goodid != _o_.goodid) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is simply goodid, matching equals, which compares only that field.
		_h_ += goodid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goodid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPetLimitBuy _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = goodid - _o_.goodid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
