/*
 * Handles a client request in which a team leader picks a team target. The sender's role id is
 * looked up from the connection, then a submitted xdb procedure checks that this role leads a team
 * and that the target has a match config. Only then does it store the target and send STeamTarget
 * to every member. The single int field target is the whole wire payload.
 */
package ares.logic.team;

import ares.logic.team.fastteam.FastTeamManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSetTeamTarget
    extends __CSetTeamTarget__
{

	@Override
	protected void process() {
		// A result of zero or below means no role is bound to this connection, so no procedure is
		// submitted.
		final long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0)
            return;
        new Procedure()
        {
            protected boolean process() throws Exception
            {
                Team team = TeamManager.getTeamByRoleId(roleid);
                // Only the leader may change the target. A role with no team, or one that is just
                // a member, makes the procedure return false without touching the team.
                if (null == team || !team.isTeamLeader(roleid)) {
                	return false;
                }
                // A target with no match config entry is refused, so a stored target always has
                // one.
                STeamMatchConfig config = FastTeamManager.getTeamMatchConfig(target);
                if (null == config) {
                	return false;
                }
                team.setTarget(target);
                psendWhileCommit(team.getAllMemberIds(), new STeamTarget(target));
                return true;
            }
        }.submit();
	}

	public static final int PROTOCOL_TYPE = 4394257;

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int target;

	public CSetTeamTarget() {
	}

	public CSetTeamTarget(int _target_) {
		this.target = _target_;
	}

	/**
	 * Always returns true, so the checks in marshal and unmarshal never throw.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(target);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		target = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSetTeamTarget) {
			CSetTeamTarget _o_ = (CSetTeamTarget)_o1_;
			if (target != _o_.target) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += target;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(target).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSetTeamTarget _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = target - _o_.target;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
