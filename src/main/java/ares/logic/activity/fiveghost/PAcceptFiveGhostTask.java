/*
 * Runs the team leader's acceptance of the seal task as a procedure. After the team checks and the
 * team-task acceptance, it draws FIVE_GHOST_POINT_NUM points and stores them for the team. It then
 * sends the layout without names to every member and sets each non-leader's member state to 2.
 */
package ares.logic.activity.fiveghost;

import ares.logic.task.TeamTaskManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PAcceptFiveGhostTask extends Procedure
{
	private final long roleId;
	
	public PAcceptFiveGhostTask(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FiveGhostManager.canAcceptFiveGhostTask(roleId, false)) {
			return false;
		}
		//接任务
		boolean acceptRet = TeamTaskManager.getInstance().acceptTeamTask(roleId, FiveGhostManager.FIVE_GHOST_TASK_ID, false);
		if (!acceptRet) {
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		//生成点
		FiveGhostSeal fiveGhostSeal = FiveGhostSeal.getFiveGhostSeal(team.getTeamId(), false);
		fiveGhostSeal.createPoints(FiveGhostManager.genRandomFivePoint(FiveGhostManager.FIVE_GHOST_POINT_NUM));
		SFiveGhostRoleFormation snd = fiveGhostSeal.buildPointsInfo(false);
		CommonUtil.sendProtocol(team.getAllMemberIds(), snd);
		//修改非队长队员的状态
		for(long memberId:team.getAllMemberIds()){
			if(!team.isTeamLeader(memberId)){
				// A failed state change ends the procedure with false, and the creation notice is
				// then not sent.
				if(!team.setTeamMemberStateWithSP(memberId, 2)){
					return false;
				}
			}
		}
		//发提示信息
		fiveGhostSeal.sendCreateMsg(team);
		return true;
	}

}
