/*
 * Settles the award step after a task-chain patrol battle by finding the role's chain for the
 * stored task id and passing it the patrol config to resolve.
 */
package ares.logic.task.taskchain;

import ares.logic.battle.BasicEndHandler;
import ares.logic.specialquest.SPatrolMap;

/**
 * 任务链巡逻战斗结束处理
 *
 */
public class TaskChainPatrolBattleEndHandler extends BasicEndHandler {
	private long roleId;
	private int taskId;
	private SPatrolMap patrolConf;

	public TaskChainPatrolBattleEndHandler(long roleId, int taskId, SPatrolMap patrolConf) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.patrolConf = patrolConf;
	}

	@Override
	protected boolean handleAward() {
		// With no patrol config there is nothing to settle, so the award step reports false.
		if (null == patrolConf) {
			return false;
		}
		
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		return taskChain.onPatrolEnd(patrolConf);
	}
}
