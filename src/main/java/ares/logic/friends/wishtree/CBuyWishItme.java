/*
 * Incoming request to buy another role's wished item. process looks up the sender's role id from
 * this protocol's connection and drops the request when the sender is not found or the other role
 * has no level record. Otherwise it hands both ids to PBuyWishItemProc, which does the checks and
 * updates under lock. The payload is a single long, otherroleid.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CBuyWishItme extends __CBuyWishItme__
{
	public static final int PROTOCOL_TYPE = 4399878;

	public long otherroleid;

	@Override
	protected void process()
	{
		//确保玩家在线且对方存在
		long roleid = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no online role owns this connection, so nothing is submitted.
		if(roleid <= 0)
			return;
		
		// A null level from Properties is treated as proof that the other role does not exist.
		Integer IsOtherExist = Properties.selectLevel(otherroleid);
		if(null == IsOtherExist)
			return;
		
		//进入帮助买入流程
		new PBuyWishItemProc(roleid, otherroleid).submit();
	}

	@Override
	public int getType()
	{
		return 4399878;
	}

	public CBuyWishItme()
	{
	}

	public CBuyWishItme(long _otherroleid_)
	{
		this.otherroleid = _otherroleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// The wire format is one long, read back in the same order by unmarshal.
		_os_.marshal(otherroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		otherroleid = _os_.unmarshal_long();
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBuyWishItme)
		{
			CBuyWishItme _o_ = (CBuyWishItme)_o1_;
			if (otherroleid != _o_.otherroleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The long is truncated to its low 32 bits, so ids differing only in the high bits share a
		// hash.
		_h_ += (int)otherroleid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CBuyWishItme _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
