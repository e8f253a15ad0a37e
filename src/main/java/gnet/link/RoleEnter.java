/*
 * Brings a client session into the world with a role. process runs enter for a link-sent request
 * and kicks the session if it is refused. enter checks ownership, then passes online to
 * OnlineUsers as the admitted callback, which runs it at once or when the user's turn comes.
 * online registers the role in Onlines and moves the slow work to the executor: replaced roles go
 * offline with trigger 2, then PRoleOnline is called and DRoleOnlineFail receives it.
 */
package gnet.link;

import ares.logic.state.DRoleOnlineFail;
import ares.logic.state.PRoleOffline;
import ares.logic.state.PRoleOnline;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Collection;

import xdb.Executor;

import xio.Xio;

import xtable.Properties;

/**
 * A link's client session linksid of the user userid enters the world with the role roleid. The
 * role must be the user's; the user is let in, or waits its turn while the server is full (see
 * OnlineUsers). Then the role is put in Onlines and goes online in a procedure (PRoleOnline): after
 * the offline of the role it replaces, if any, and kicked again when the online fails.
 */
public class RoleEnter extends __RoleEnter__
{
	public static final int PROTOCOL_TYPE = 65550;

	/** What enter answers: the role goes online now or when its user's turn comes, or why not. */
	public static final int OK = 0;
	public static final int NOT_OWNER = 1;
	public static final int FULL = 2;

	protected void process()
	{
		// failed is null here because a link-sent entry has nothing extra to run when the online
		// fails.
		final int err = enter(getConnection(), linksid, userid, roleid, null);
		if (NOT_OWNER == err)
			Link.logger.warn("RoleEnter: role " + roleid + " is not of user " + userid);
		else if (FULL == err)
			Link.logger.info("RoleEnter: the server is full, user " + userid + " refused");
		// Any refusal, whether not owner or full, closes the client session at its link.
		if (OK != err)
			Onlines.getInstance().kick(getConnection(), linksid, 2057);
	}

	/**
	 * Lets the client session linksid of userid on link enter the world with roleid (see above), for
	 * RoleEnter and the client's own request. failed, if not null, runs before the kick when the
	 * online fails.
	 */
	public static int enter(Xio link, int linksid, int userid, long roleid, Runnable failed)
	{
		Integer owner = Properties.selectUserid(roleid);
		// A null owner, meaning no user was found for the role, counts as not owned.
		if (null == owner || owner.intValue() != userid)
			return NOT_OWNER;
		// OK covers both immediate admission and a place in the queue. In the second case online
		// runs later, on whichever thread frees a place.
		return Onlines.getInstance().getOnlineUsers().online(userid, link,
				() -> online(link, linksid, userid, roleid, failed)) ? OK : FULL;
	}

	private static void online(Xio link, int linksid, int userid, long roleid, Runnable failed)
	{
		final Collection<Role> old = Onlines.getInstance().enter(link, linksid, userid, roleid,
				trigger -> new PRoleOffline(roleid, trigger).call());
		// null means the link closed before the user's turn came, so the role never entered and
		// nothing more runs.
		if (null == old)
			return;
		final PRoleOnline online = new PRoleOnline(userid, roleid);
		// The replaced roles' offline, then PRoleOnline, are invoked in that order within one
		// task.
		Executor.getInstance().execute(() -> {
			for (Role r : old)
				r.offline(2);
			// failed runs only when PRoleOnline.call returns false. DRoleOnlineFail receives the
			// procedure in either case.
			if (!online.call() && null != failed)
				failed.run();
			new DRoleOnlineFail().doDone(online);
		});
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int linksid;
	public int userid;
	public long roleid;

	public RoleEnter()
	{
	}

	public RoleEnter(int _linksid_, int _userid_, long _roleid_)
	{
		linksid = _linksid_;
		userid = _userid_;
		roleid = _roleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(linksid);
		_os_.marshal(userid);
		// roleid is a long, so the wire layout is int, int, long.
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		linksid = _os_.unmarshal_int();
		userid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RoleEnter) {
			RoleEnter _o_ = (RoleEnter)_o1_;
			if (linksid != _o_.linksid) return false;
			if (userid != _o_.userid) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += linksid;
		_h_ += userid;
		// Only the low 32 bits of roleid enter the sum.
		_h_ += (int)roleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(linksid).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
