/*
 * Transaction that moves a team member between away (state 2) and back. It locks every member,
 * reads the member's old state and writes the new one through setTeamMemberStateWithSP. On a
 * return from any state other than returning, it has the mount team take the member in. It then
 * pushes the member's basics to the others.
 */
package ares.logic.team;

import ares.logic.buff.Module;
import ares.logic.zuoqi.ZuoqiTeam;

import xdb.Procedure;

import xtable.Locks;

/**
 * A member steps away from its team (absent 1) or comes back to it (anything else). Coming back
 * while the leader is in a battle (states 506004, 506005) only marks the member returning (3);
 * otherwise it is a normal member again. isNewMember marks a role that joined away and now comes
 * in for the first time.
 */
public class PAbsentReturnTeam extends Procedure {
	private final long memberRoleId;
	private final byte absent;
	private final boolean isNewMember;

	public PAbsentReturnTeam(long memberRoleId, byte absent, boolean isNewMember) {
		this.memberRoleId = memberRoleId;
		this.absent = absent;
		this.isNewMember = isNewMember;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(memberRoleId);
		// Fails for a role with no team, or one that is not a member of the team found.
		if (team == null || !team.isTeamMember(memberRoleId))
			return false;
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		int oldState = team.getTeamMemberState(memberRoleId);
		if (absent == 1)
			return oldState != 2 && team.setTeamMemberStateWithSP(memberRoleId, 2);
		// A member already in state 1 cannot come back again.
		if (oldState == 1)
			return false;
		long leaderId = team.getTeamLeaderId();
		// Example: if the leader has state 506004 or 506005, the result is 3 and the member is
		// marked returning; with neither state, the result is 1.
		int state = Module.existState(leaderId, 506004) || Module.existState(leaderId, 506005) ? 3 : 1;
		if (!team.setTeamMemberStateWithSP(memberRoleId, state))
			return false;
		// Coming back from returning (3) the mount team already took the member back.
		if (oldState != 3) {
			ZuoqiTeam zuoqiTeam = new ZuoqiTeam(team);
			if (isNewMember)
				zuoqiTeam.addNewMemberWithSP(memberRoleId);
			else
				zuoqiTeam.back(memberRoleId);
		}
		// Reached for both new states, 1 and 3.
		team.updateTeamMemberBasic2Others(memberRoleId);
		return true;
	}
}
