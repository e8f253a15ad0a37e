/*
 * Starts a battle for a kill-monster step of a role's task chain. It finds the battle config by
 * npc key and passes a KillMonsterDynamicHandler, bound to the same role, task and npc, to the new
 * battle.
 */
package ares.logic.task.taskchain;

import ares.logic.battle.PNewBattle;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.task.Module;
import ares.logic.task.taskchain.handler.KillMonsterDynamicHandler;

import xdb.Procedure;

public class PTaskChainDynamicBattle  extends Procedure {
	private long roleId;
	private int taskId;
	private long npcKey;
	
	public PTaskChainDynamicBattle(long roleId, int taskId, long npcKey) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean process() throws Exception {
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, true).getTaskChain(taskId);
		SBattleTarget battleConf = taskChain.getKillMonsterConfByNpcKey(npcKey);
		// A missing config, or a battle id of 0 or below, is logged and returns false without
		// starting any battle.
		if (null != battleConf && battleConf.BattleID > 0) {
			PNewBattle battle = new PNewBattle(roleId, battleConf.BattleID, new KillMonsterDynamicHandler(roleId, taskId, npcKey));
			// With 4 completions recorded, the value 5.0f is stored under key 15.
			battle.putBattleData(15, (float)taskChain.getDoneNum()+1);// 已完成次数+1 作为战斗参数
			// The result of this procedure is the battle procedure's own call result.
			return battle.call();
		} else {
			Module.logger.info("PTaskChainDynamicBattle error: config can not find, npcKey="+npcKey);
			return false;
		}
	}

}
