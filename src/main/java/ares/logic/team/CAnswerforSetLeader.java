/*
 * Member's answer to a leader-switch request, handled inside a submitted Procedure. It finds the
 * sender's team and accepts the answer only from the member recorded as switchleaderid. It then
 * locks every member's role, and either clears the pending switch or hands the lead over through
 * switchTeamLeaderWithSP. The single field, agree, travels as one byte.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;
import xtable.Locks;

/**
 * The member asked by CSetTeamLeader answers: agree 0 refuses and clears the pending new leader,
 * any other value takes the lead (Team.switchTeamLeaderWithSP).
 */
public class CAnswerforSetLeader extends __CAnswerforSetLeader__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.getTeamByRoleId(roleid);
				// Answers from a role with no team, or from anyone but the pending candidate, are
				// dropped by returning false.
				if (team == null || team.getTeamInfo().getSwitchleaderid() != roleid)
					return false;
				// Every member's role lock is taken before the team info is changed, so the clear
				// or the switch happens with all members locked.
				lock(Locks.ROLELOCK, team.getAllMemberIds());
				// Any nonzero byte counts as yes: agree 1 or -1 both take the switch path, and
				// only 0 clears the pending id.
				if (agree == 0) {
					team.getTeamInfo().setSwitchleaderid(0);
					return true;
				}
				// The procedure's result is switchTeamLeaderWithSP's own result.
				return team.switchTeamLeaderWithSP(roleid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394250;

	public byte agree;

	public CAnswerforSetLeader() {
	}

	public CAnswerforSetLeader(byte _agree_) {
		this.agree = _agree_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(agree);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		agree = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAnswerforSetLeader) {
			CAnswerforSetLeader _o_ = (CAnswerforSetLeader)_o1_;
			if (agree != _o_.agree) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += agree;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(agree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAnswerforSetLeader _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = agree - _o_.agree;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
