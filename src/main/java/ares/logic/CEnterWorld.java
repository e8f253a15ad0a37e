/*
 * Client request to enter the world with roleid, carried as one long. process passes the link
 * session id, the account id and the role to RoleEnter.enter and reports any code other than OK as
 * SEnterWorldError. If the account then holds a place in the online users' wait queue, it sends
 * that place and the queue length.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.OnlineUsers;
import gnet.link.Onlines;
import gnet.link.RoleEnter;

/**
 * Enters the world with a role of the link's account, as RoleEnter does. A refusal or a failed
 * online is answered with SEnterWorldError; a user made to wait while the server is full gets
 * SSendQueueInfo (sending this again tells the turn again).
 */
public class CEnterWorld extends __CEnterWorld__
{
	public static final int PROTOCOL_TYPE = 4390980;
	// tag_property_def_begin
	public long                roleid;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
		// The context is the Dispatch of the link that delivered the message, so the account and
		// session come from the link and not from the client's data.
		final Dispatch d = (Dispatch) getContext();
		final Onlines onlines = Onlines.getInstance();
		// The lambda is what RoleEnter runs to answer ONLINE_FAIL; the returned code covers the
		// refusals it decides at once.
		final int err = RoleEnter.enter(getConnection(), d.linksid, d.userid, roleid,
				() -> onlines.sendResponse(this, new SEnterWorldError(SEnterWorldError.ONLINE_FAIL)));
		if (RoleEnter.OK != err) {
			onlines.sendResponse(this, new SEnterWorldError(err));
			return;
		}
		final OnlineUsers users = onlines.getOnlineUsers();
		// Only a position above zero sends anything. For example, third place in a queue of ten
		// sends SSendQueueInfo(3, 10); zero or below adds no further reply.
		final int position = users.getQueuePosition(d.userid);
		if (position > 0)
			onlines.sendResponse(this, new SSendQueueInfo(position, users.getUserNumInQueue()));
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// This returns the literal rather than PROTOCOL_TYPE, so the two must be kept equal.
		return 4390980;
	}
	public CEnterWorld()
	{
	}
	public CEnterWorld(long _roleid_)
	{
		this.roleid = _roleid_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CEnterWorld)
		{
			CEnterWorld _o_ = (CEnterWorld)_o1_;
			if ( roleid != _o_.roleid ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of roleid enter the hash. That is enough for equal messages to hash
		// equally, as equals requires.
		_h_ += (int)roleid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
