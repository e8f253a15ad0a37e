/*
 * Transaction that pushes a role's new level to its team. It reads the team with
 * selectTeamByRoleId, sets the level on the member's basics and queues SUpdateTeamMemberBasic to
 * the team's broadcast set for commit. A role without a team makes it fail.
 */
package ares.logic.team;

import xdb.Procedure;

/**
 * After a level up, the role's teammates get its refreshed basics with the new level.
 */
public class PRoleLevelUp extends Procedure {
	private final long roleId;
	private final int level;

	public PRoleLevelUp(long roleId, int level) {
		this.roleId = roleId;
		this.level = level;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team == null)
			return false;
		TeamMemberBasic basic = team.getTeamMemeberBasic(roleId);
		basic.level = level;
		psendWhileCommit(team.getTeamBroadcastSet(), new SUpdateTeamMemberBasic(basic));
		return true;
	}
}
