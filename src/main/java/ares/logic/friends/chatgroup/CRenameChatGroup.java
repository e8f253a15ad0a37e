/*
 * Client request to rename a chat group, carrying a long group id and the new name. Marshal writes
 * the id and then the name as UTF-16LE, and unmarshal reads them back in that order. Process
 * resolves the sender's role and, when the id is positive, submits a PRenameChatGroup with the
 * role, group id and name. No length or content check on the name happens here.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRenameChatGroup
	extends
		__CRenameChatGroup__
{
	public static final int PROTOCOL_TYPE = 4399843;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long groupid;
	public String groupname;

	public CRenameChatGroup()
	{
		// The default name is empty rather than null, so equals, hashCode and toString work on a
		// freshly built instance.
		groupname = "";
	}

	public CRenameChatGroup(long _groupid_, String _groupname_)
	{
		groupid = _groupid_;
		groupname = _groupname_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(groupid);
		_os_.marshal(groupname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		groupid = _os_.unmarshal_long();
		groupname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRenameChatGroup)
		{
			CRenameChatGroup _o_ = (CRenameChatGroup)_o1_;
			if (groupid != _o_.groupid) return false;
			if (!groupname.equals(_o_.groupname)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)groupid;
		_h_ += groupname.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		// The name is printed only as T and its length, for example T4 for a four-character name.
		_sb_.append("T").append(groupname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PRenameChatGroup(roleid, groupid, groupname).submit();
	}
}
