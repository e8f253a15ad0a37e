/*
 * Abandons a role's running YaBiao task when the role goes offline while in a team of more than
 * one member. A solo role, a role with no running task, or a level with no config leaves the task
 * untouched. The abandon runs as a separate procedure.
 */
package ares.logic.task.yabiao;

import ares.logic.game.SYaBiaoRandom;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRoleOffLine extends Procedure {

	private long roleId;

	public PRoleOffLine(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		// 组队押镖中玩家下线则放弃任务
		if (team == null || team.getAllMemberIds().size() == 1)
			return true;
		YaBiaoRole yaBiaoRole = YaBiaoRole.getYaBiaoRole(roleId, false);
		if (!yaBiaoRole.isRun()) {
			return true;
		}
		SYaBiaoRandom conf = YaBiaoManager.getInstance().getYaBiaoConfByLevel(yaBiaoRole.getLevel());
		if (conf == null) {
			return true;
		}
		CommonUtil.executeProcedure(new PAbandonScenarioTask(roleId, yaBiaoRole.getTaskid()));
		return true;
	}
}
