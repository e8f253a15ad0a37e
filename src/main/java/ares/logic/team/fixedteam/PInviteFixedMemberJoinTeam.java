/*
 * Lets a role invite the other members of its fixed team into its current team. A role in a team
 * must be that team's leader, while a role with no team passes this check. Every fixed-team member
 * other than the caller who is in no team gets its own PInviteJoinTeam, run once this procedure
 * commits.
 */
package ares.logic.team.fixedteam;

import ares.logic.msg.Message;
import ares.logic.team.PInviteJoinTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PInviteFixedMemberJoinTeam extends Procedure {
	private long roleid;

	public PInviteFixedMemberJoinTeam(long roleid) {
		this.roleid = roleid;

	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.selectTeamByRoleId(roleid);
		// 发起邀请人不是队长,提示无权
		if (team != null && !team.isTeamLeader(roleid)) {
			Message.sendMsgNotify(roleid, 141206, null);
			return false;
		}
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(roleid, true);
		if (!fixedTeamRole.isInFixedTeam()) {
			return false;
		}

		FixedTeam fixedTeam = FixedTeam.getInstance(
				fixedTeamRole.getFixedTeamid(), true);
		// 有固定队成员没有队伍
		for (long memberRoleid : fixedTeam.getAllRoleids()) {
			if (memberRoleid == roleid
					|| TeamManager.isInTeam(memberRoleid) == true) {
				continue;
			}
			Procedure.pexecuteWhileCommit(new PInviteJoinTeam(roleid,
					memberRoleid, 0));
		}
		return true;
	}

}
