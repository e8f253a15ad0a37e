/*
 * Starts the battle for a patrol task. Task-chain tasks take the battle id and a
 * TaskChainPatrolBattleEndHandler from the chain's patrol map for the role, and return without a
 * battle when there is no map. Other tasks take the battle id from the task's battle-area config
 * and use a PatrolTaskBattleEndHandler.
 */
package ares.logic.task;

import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.specialquest.SPatrolMap;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainPatrolBattleEndHandler;

import xdb.Transaction;

public class PatrolTaskBattle {
	private final long roleId;
	private final int taskId;
	
	public PatrolTaskBattle(long roleId, int taskId) {
		this.roleId = roleId;
		this.taskId = taskId;
	}
	
	/**
	 * 进入巡逻任务的战斗
	 */
	public void enterBattle() {
		int battleId = 0;
		BattleEndHandler handler = null;
		if (TaskUtil.isTaskChainTask(taskId)) {
			Role role = RoleManager.getInstance().getRoleById(roleId);
			SPatrolMap patrolConf = 
			    TaskChainColumn.getTaskChainColumn(roleId, true).getTaskChain(taskId).getPatrolMap(role);
			if (null == patrolConf)
				return;
			
			battleId = patrolConf.BattleID;
			// battle end handler
			handler = new TaskChainPatrolBattleEndHandler(roleId, taskId, patrolConf);
		} else {
			TaskConf conf = TaskManager.getInstance().getTaskConfig(taskId);
			battleId = conf.battleAreaConf.battleId;
			// battle end handler
			handler = new PatrolTaskBattleEndHandler(roleId, taskId);
		}

		
		
		// Inside a running transaction the battle procedure joins it through call; with no
		// transaction it is submitted to run on its own.
		if (Transaction.current() != null) {
			new PNewBattle(roleId, battleId, handler).call();
		} else {
			new PNewBattle(roleId, battleId, handler).submit();
		}
	}
	

}
