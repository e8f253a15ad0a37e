/*
 * Transaction that sends one role the fighting-partner list of whoever it now follows, either its
 * leader or the role itself.
 */
package ares.logic.team;

import java.util.Collections;

import xdb.Procedure;

/**
 * After the role's place in team teamId changed, it is shown the fighting partners it now goes with:
 * its leader's while it is a normal member of that team, its own otherwise.
 */
public class PshowXiakeWhileStateChange extends Procedure {
	private final long roleId;
	private final long teamId;

	public PshowXiakeWhileStateChange(long roleId, long teamId) {
		this.roleId = roleId;
		this.teamId = teamId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		// The leader is used only while the role is still a normal member of team teamId. If it
		// has left, or is now in another team, roleId itself is used.
		long leaderId = team != null && team.getTeamId() == teamId && team.isNormalMember(roleId) ? team.getTeamLeaderId() : roleId;
		TeamManager.sendLeaderXiakeBattleList(Collections.singletonList(roleId), leaderId);
		return true;
	}
}
