/*
 * Carries a client's request to create a chat group from a list of friend role ids. The ids are
 * encoded as a compact count followed by one long per id. When the request arrives, process maps
 * the connection to a role and hands the ids to PCreateChatGroup. Equality, hashing and printing
 * all depend on the friend list alone.
 */
package ares.logic.friends.chatgroup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CCreateChatGroup
	extends
		__CCreateChatGroup__
{
	public static final int PROTOCOL_TYPE = 4399835;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Role ids of the friends, kept in the order they were decoded or supplied.
	 */
	public LinkedList<Long> friendids;

	public CCreateChatGroup()
	{
		friendids = new LinkedList<Long>();
	}

	public CCreateChatGroup(LinkedList<Long> _friendids_)
	{
		friendids = _friendids_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.compact_uint32(friendids.size());
		for (Long _v_ : friendids)
			_os_.marshal(_v_.longValue());
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded ids are appended to the list, so it should start empty, as the no-argument
		// constructor leaves it.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			long _v_ = _os_.unmarshal_long();
			friendids.add(Long.valueOf(_v_));
		}
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCreateChatGroup)
		{
			CCreateChatGroup _o_ = (CCreateChatGroup)_o1_;
			if (!friendids.equals(_o_.friendids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += friendids.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
		// The role comes from the session, not from the message, and a result of zero or below
		// drops the request.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PCreateChatGroup(roleid, friendids).submit();
	}
}
