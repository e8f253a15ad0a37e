/*
 * Transaction for a role leaving its team, run from CQuitTeam. It locks all members. It then
 * either dismisses the team through PDisMissTeam with the leader reason, or removes the role with
 * the true flag.
 */
package ares.logic.team;

import xdb.Procedure;

import xtable.Locks;

/**
 * A role leaves its team. A leader first hands the team to a member who can lead; when no one
 * can, or no one else is left, the team is dismissed. Fails when the role has no team.
 */
public class PQuitTeamProc extends Procedure {
	private final long roleId;

	public PQuitTeamProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null)
			return false;
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		if (team.isTeamLeader(roleId)) {
			// -1 leaves the old leader's slot as it is: it is removed right after.
			if (team.getMemberIds().isEmpty() || !team.passiveSwitchLeaderWithSP(-1)) {
				// The dismissal's result becomes this procedure's result; the leader is not
				// removed separately.
				return new PDisMissTeam(team.getTeamId(), PDisMissTeam.REASON_LEADER).call();
			}
		}
		// Reached by members who are not leader, and by a leader after a successful handover.
		return team.removeTeamMemberWithSP(roleId, true);
	}
}
