/*
 * Client request that sets the sender's formation. In one transaction it stores formation on the
 * sender's PropRole and queues SSetMyFormation back to the sender for commit. When the sender
 * leads a team, it also switches the team's formation, at the level the sender has for that
 * formation. The body is a single int, formation.
 */
package ares.logic.team;

import ares.logic.PropRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * The sender's own formation becomes formation (SSetMyFormation); a leader's team takes it too
 * (Team.changeFormationWithSP).
 */
public class CRequestSetFormation extends __CRequestSetFormation__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The team is fetched first but used only at the end, so a role without a team
				// still gets its own formation stored and confirmed.
				Team team = TeamManager.getTeamByRoleId(roleid);
				PropRole prole = PropRole.getPropRole(roleid, false);
				prole.setFormId(formation);
				// The reply is queued to go out when the transaction commits, so it is not sent if
				// the procedure throws afterwards.
				psendWhileCommit(roleid, new SSetMyFormation(formation, (byte)0));
				// Only a leader's choice changes the team; a member's choice stays with the
				// member. The level is read from the leader's PropRole for that same formation id.
				if (team != null && team.isTeamLeader(roleid))
					team.changeFormationWithSP(formation, prole.getFormLevel(formation), true);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394251;

	/**
	 * Formation id as sent, stored and echoed without any check in this class.
	 */
	public int formation;

	public CRequestSetFormation() {
	}

	public CRequestSetFormation(int _formation_) {
		this.formation = _formation_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(formation);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formation = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRequestSetFormation) {
			CRequestSetFormation _o_ = (CRequestSetFormation)_o1_;
			if (formation != _o_.formation) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += formation;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formation).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRequestSetFormation _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = formation - _o_.formation;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
