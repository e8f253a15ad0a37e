/*
 * Accepts the five-ghost team task for the GM role's team inside one procedure. It checks
 * eligibility and accepts team task 601001, then builds five random points on the team's seal and
 * sends them to every member. Every member except the leader is then set to state 2, and finally
 * the seal's creation message goes to the team. exec returns false whatever the procedure does,
 * because the procedure is only submitted and never awaited.
 */
package ares.logic.gm;

import ares.logic.activity.fiveghost.FiveGhostManager;
import ares.logic.activity.fiveghost.FiveGhostSeal;
import ares.logic.activity.fiveghost.SFiveGhostRoleFormation;
import ares.logic.task.TeamTaskManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class Cmd_acceptfiveghosttask extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleId = getGmroleid();
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				if (!FiveGhostManager.canAcceptFiveGhostTask(roleId, true)) {
					return false;
				}
				// The task is accepted before the team is looked up, so a failed acceptance
				// returns before the seal is touched.
				boolean acceptRet = TeamTaskManager.getInstance().acceptTeamTask(roleId, 601001, true);
				if (!acceptRet) {
					return false;
				}
				Team team = TeamManager.getTeamByRoleId(roleId);
				FiveGhostSeal fiveGhostSeal = FiveGhostSeal.getFiveGhostSeal(team.getTeamId(), false);
				fiveGhostSeal.createPoints(FiveGhostManager.genRandomFivePoint(5));
				//下发消息
				SFiveGhostRoleFormation snd = fiveGhostSeal.buildPointsInfo(false);
				CommonUtil.sendProtocol(team.getAllMemberIds(),snd);
				for (long memberId : team.getAllMemberIds()) {
					if (team.isTeamLeader(memberId)) {
						continue;
					}
					// The first member whose state change fails ends the procedure with false, so
					// sendCreateMsg is skipped.
					if (!team.setTeamMemberState(memberId, 2)) {
						return false;
					}
				}
				fiveGhostSeal.sendCreateMsg(team);
				return true;
			}
		}.submit();
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
