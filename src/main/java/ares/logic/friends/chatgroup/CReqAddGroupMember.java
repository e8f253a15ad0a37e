/*
 * Carries a request to invite role ids into an existing chat group. It is encoded as a compact
 * count and one long per invitee, followed by the group id. process finds the sending role from
 * its connection and passes the invitees and group to PAddGroupMember. Fields must be read back in
 * the order they are written, or the group id would be taken from the id list.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CReqAddGroupMember
	extends
		__CReqAddGroupMember__
{
	public static final int PROTOCOL_TYPE = 4399846;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public LinkedList<Long> invitationedids;
	public long groupid;

	public CReqAddGroupMember()
	{
		invitationedids = new LinkedList<Long>();
	}

	public CReqAddGroupMember(LinkedList<Long> _invitationedids_, long _groupid_)
	{
		invitationedids = _invitationedids_;
		groupid = _groupid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.compact_uint32(invitationedids.size());
		for (Long _v_ : invitationedids)
			_os_.marshal(_v_.longValue());
		_os_.marshal(groupid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to the current list, and a count of zero leaves the list unchanged
		// and moves straight on to the group id.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			invitationedids.add(Long.valueOf(_v_));
		}
		groupid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqAddGroupMember)
		{
			CReqAddGroupMember _o_ = (CReqAddGroupMember)_o1_;
			if (!invitationedids.equals(_o_.invitationedids)) return false;
			if (groupid != _o_.groupid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += invitationedids.hashCode();
		// The cast keeps only the low 32 bits, so a group id of 4294967301 adds 5.
		_h_ += (int)groupid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(invitationedids).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
		// Requests whose connection has no role above zero are ignored.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PAddGroupMember(roleid, invitationedids, groupid).submit();
	}
}
