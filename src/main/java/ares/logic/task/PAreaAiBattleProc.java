/*
 * Runs a task's area AI battle once the role holds the task in status 4 and checkEnterBattle
 * agrees. The battle uses the config's battle id, AI battle result and animation.
 */
package ares.logic.task;

import ares.logic.battle.PNewBattle;

import xdb.Procedure;

/**
 * 任务区域ai战
 * 
 */
public class PAreaAiBattleProc extends Procedure {
	
	private final long roleId;
	private final TaskConf taskConf;
	
	public PAreaAiBattleProc(long roleId, TaskConf taskConf) {
		this.roleId = roleId;
		this.taskConf = taskConf;
	}
	
	@Override
	protected boolean process() throws Exception {
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
		ScenarioTask task = taskColumn.getTask(taskConf.taskId);
		if (null == task) {
			Module.logger.debug("CActiveAIBattle FAILED, no task exist, roleId="
					+ roleId + ", taskId=" + taskConf.taskId);
			return false;
		}
		int status = task.getTaskStatus();
		if (4 != status) {
			return false;
		}
		// Passes 0 where PActiveAIBattle passes the target NPC id, because this procedure receives
		// no NPC.
		if (!CActiveAIBattle.checkEnterBattle(roleId, taskConf, 0)) {
			return false;
		}
		int battleId = taskConf.battleAreaConf.battleId;
		PNewBattle battle = new TaskBattle(roleId, battleId, new TaskAIBattleEndHandler(
				taskConf.taskId, taskConf.aiConf.battleResult, roleId),
				taskConf.animationConf.animationId);
		return battle.call();
	}
	
}
