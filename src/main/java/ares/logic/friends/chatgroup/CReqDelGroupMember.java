/*
 * Asks to remove one role from a chat group. It is sent as the kicked role id followed by the
 * group id, both longs. No field is checked, because the validator always passes. process looks up
 * the requester's role from its connection and gives the requester, target and group to
 * PDelGroupMember.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqDelGroupMember
	extends
		__CReqDelGroupMember__
{
	public static final int PROTOCOL_TYPE = 4399847;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long kickedid;
	public long groupid;

	public CReqDelGroupMember()
	{
	}

	public CReqDelGroupMember(long _kickedid_, long _groupid_)
	{
		kickedid = _kickedid_;
		groupid = _groupid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(kickedid);
		_os_.marshal(groupid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		kickedid = _os_.unmarshal_long();
		groupid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqDelGroupMember)
		{
			CReqDelGroupMember _o_ = (CReqDelGroupMember)_o1_;
			if (kickedid != _o_.kickedid) return false;
			if (groupid != _o_.groupid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Both ids are cut to their low 32 bits and summed, so swapping the two values gives the
		// same hash.
		_h_ += (int)kickedid;
		_h_ += (int)groupid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(kickedid).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares kickedid first and looks at groupid only on a tie.
	 */
	public int compareTo(CReqDelGroupMember _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(kickedid - _o_.kickedid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(groupid - _o_.groupid);
		if (0 != _c_) return _c_;
		return _c_;
	}

	protected void process()
	{
		// Senders that resolve to a role id of zero or below are dropped silently.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PDelGroupMember(roleid, kickedid, groupid).submit();
	}
}
