/*
 * Client request to leave a chat group, identified by a long group id. On arrival, process looks
 * up the sender's role id. If that id is positive, it submits a PQuitChatGroup built from the role
 * and the group id. The message itself only carries and compares the id.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CQuitChatGroup
	extends
		__CQuitChatGroup__
{
	public static final int PROTOCOL_TYPE = 4399836;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long groupid;

	public CQuitChatGroup()
	{
	}

	public CQuitChatGroup(long _groupid_)
	{
		groupid = _groupid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(groupid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		groupid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CQuitChatGroup)
		{
			CQuitChatGroup _o_ = (CQuitChatGroup)_o1_;
			if (groupid != _o_.groupid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)groupid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CQuitChatGroup _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum turns the long difference into -1, 0 or 1. For example, group 10 against
		// group 3 gives 1, so the result always fits the int return type.
		_c_ = Long.signum(groupid - _o_.groupid);
		if (0 != _c_) return _c_;
		return _c_;
	}

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PQuitChatGroup(roleid, groupid).submit();
	}
}
