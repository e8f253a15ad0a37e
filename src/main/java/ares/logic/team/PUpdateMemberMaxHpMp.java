/*
 * Transaction that pushes a role's new maximum HP and MP to its team, in the same way as
 * PRoleLevelUp. It reads the team with selectTeamByRoleId, sets both maxima on the member's basics
 * and queues SUpdateTeamMemberBasic to the broadcast set for commit. A role with no team makes it
 * fail.
 */
package ares.logic.team;

import xdb.Procedure;

/**
 * After the role's max HP or MP changed, its teammates get its refreshed basics with the new
 * maxima.
 */
public class PUpdateMemberMaxHpMp extends Procedure {
	private final long roleId;
	private final int maxHp;
	private final int maxMp;

	public PUpdateMemberMaxHpMp(long roleId, int maxHp, int maxMp) {
		this.roleId = roleId;
		this.maxHp = maxHp;
		this.maxMp = maxMp;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team == null)
			return false;
		TeamMemberBasic basic = team.getTeamMemeberBasic(roleId);
		basic.maxhp = maxHp;
		basic.maxmp = maxMp;
		psendWhileCommit(team.getTeamBroadcastSet(), new SUpdateTeamMemberBasic(basic));
		return true;
	}
}
