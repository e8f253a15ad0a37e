/*
 * Carries a request for a new battle as a battle type plus host and guest role ids, encoded as an
 * int and two longs in that order. process forwards a received instance to BattleGsManager.
 * compareTo orders instances by battle type, then host role id, then guest role id.
 */
package cross.rsp.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class XSPNewBattle extends __XSPNewBattle__
{
	public static final int PROTOCOL_TYPE = 4457755;

	public int battletype;
	public long hostroleid;
	public long guestroleid;

	protected void process()
	{
		ares.logic.cross.battle.BattleGsManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Leaves every field at zero; unmarshal fills them from the stream.
	 */
	public XSPNewBattle()
	{
	}

	public XSPNewBattle(int _battletype_, long _hostroleid_, long _guestroleid_)
	{
		battletype = _battletype_;
		hostroleid = _hostroleid_;
		guestroleid = _guestroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(battletype);
		_os_.marshal(hostroleid);
		_os_.marshal(guestroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		battletype = _os_.unmarshal_int();
		hostroleid = _os_.unmarshal_long();
		guestroleid = _os_.unmarshal_long();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof XSPNewBattle)
		{
			XSPNewBattle _o_ = (XSPNewBattle)_o1_;
			if (battletype != _o_.battletype) return false;
			if (hostroleid != _o_.hostroleid) return false;
			if (guestroleid != _o_.guestroleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += battletype;
		_h_ += (int)hostroleid;
		_h_ += (int)guestroleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battletype).append(",");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Each key matters only when all earlier keys tie: types 2 and 2 with host ids 10 and 3 give
	 * signum(7) = 1, so the guest ids are never compared.
	 */
	public int compareTo(XSPNewBattle _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = battletype - _o_.battletype;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(hostroleid - _o_.hostroleid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(guestroleid - _o_.guestroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
