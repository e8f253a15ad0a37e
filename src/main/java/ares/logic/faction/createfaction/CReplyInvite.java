/*
 * Receives a role's reply to an invitation as one int option. When the sender resolves to an
 * online role, it passes that option to a POperateOption it submits. The option is marshalled as a
 * single int, _validator_ accepts any value, and compareTo orders replies by option.
 */
package ares.logic.faction.createfaction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReplyInvite extends __CReplyInvite__
{
	public static final int PROTOCOL_TYPE = 4399965;
	public int option;

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// A sender with no positive role id is ignored silently.
		if(roleid <= 0)
			return;

		new POperateOption(roleid, option).submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CReplyInvite()
	{
	}

	/**
	 * These are named values for option. Nothing in this class limits option to them, so any other
	 * int is also passed through unchanged.
	 */
	public static final int AGREE = 1;
	public static final int REFUSE = 2;

	public CReplyInvite(int _option_)
	{
		option = _option_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.marshal(option);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		option = _os_.unmarshal_int();
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReplyInvite)
		{
			CReplyInvite _o_ = (CReplyInvite)_o1_;
			if (option != _o_.option) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += option;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(option).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReplyInvite _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = option - _o_.option;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
