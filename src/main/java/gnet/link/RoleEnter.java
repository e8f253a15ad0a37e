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

	protected void process()
	{
		final Xio link = getConnection();
		Integer owner = Properties.selectUserid(roleid);
		if (null == owner || owner.intValue() != userid) {
			Link.logger.warn("RoleEnter: role " + roleid + " is not of user " + userid);
			Onlines.getInstance().kick(link, linksid, 2057);
			return;
		}
		if (!Onlines.getInstance().getOnlineUsers().online(userid, link, this::enter)) {
			Link.logger.info("RoleEnter: the server is full, user " + userid + " refused");
			Onlines.getInstance().kick(link, linksid, 2057);
		}
	}

	private void enter()
	{
		final long roleid = this.roleid;
		final Collection<Role> old = Onlines.getInstance().enter(getConnection(), linksid, userid, roleid,
				trigger -> new PRoleOffline(roleid, trigger).call());
		if (null == old)
			return;
		final PRoleOnline online = new PRoleOnline(userid, roleid);
		Executor.getInstance().execute(() -> {
			for (Role r : old)
				r.offline(2);
			online.call();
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
