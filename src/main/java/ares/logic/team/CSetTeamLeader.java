/*
 * Client request by which a team leader offers the lead to a member. The transaction checks that
 * the sender leads the team and that roleid belongs to it. It then records roleid as the pending
 * new leader in the team info and queues SAskforSetLeader, naming the current leader, to roleid
 * for commit. Leadership itself does not change here.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * The leader asks the member roleid to take the lead: the team keeps roleid as the pending new
 * leader (switchleaderid) and roleid is asked (SAskforSetLeader); CAnswerforSetLeader answers.
 */
public class CSetTeamLeader extends __CSetTeamLeader__ {

	@Override
	protected void process() {
		final long leaderid = Onlines.getInstance().findRoleid(this);
		if (leaderid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(leaderid);
				// All three checks must pass. A missing team, a sender who is not leader, or a
				// roleid outside the team aborts without a message.
				if (team == null || !team.isTeamLeader(leaderid) || !team.isTeamMember(roleid))
					return false;
				// A later offer overwrites this id, so only the most recently offered member stays
				// pending.
				team.getTeamInfo().setSwitchleaderid(roleid);
				// Sent only if the transaction commits; it carries leaderid so the asked member
				// knows who made the offer.
				psendWhileCommit(roleid, new SAskforSetLeader(leaderid));
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394248;

	/**
	 * Member offered the lead.
	 */
	public long roleid;

	public CSetTeamLeader() {
	}

	public CSetTeamLeader(long _roleid_) {
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSetTeamLeader) {
			CSetTeamLeader _o_ = (CSetTeamLeader)_o1_;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSetTeamLeader _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
