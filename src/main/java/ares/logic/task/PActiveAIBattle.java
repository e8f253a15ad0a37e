/*
 * Starts a boss battle for a role's task against a given NPC. Task-chain tasks go to
 * PTaskChainDynamicBattle and area AI tasks go to PAreaAiBattleProc. Every other task must pass
 * buff, NPC, task status and enter-battle checks before a TaskBattle is built with a
 * TaskAIBattleEndHandler and run. A failed check returns false without a battle; a missing config
 * throws.
 */
package ares.logic.task;

import ares.logic.activity.precross.PreCrossManager;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.npc.NpcServiceManager;
import ares.logic.task.taskchain.PTaskChainDynamicBattle;
import ares.logic.task.taskchain.TaskChainManager;

import xdb.Procedure;

/**
 * 发起任务boss战
 * 
 */
public class PActiveAIBattle extends Procedure {
	
	public final long roleId;// 谁发起的
	public final int taskid;// 哪个任务
	public final long npckey;// 跟哪个npc
	
	public PActiveAIBattle(long roleId, int taskid, long npckey) {
		this.roleId = roleId;
		this.taskid = taskid;
		this.npckey = npckey;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Checked before the config lookup, so chain tasks need no TaskConf entry here.
		if (TaskChainManager.isTaskChainTask(taskid)) {
			return new PTaskChainDynamicBattle(roleId, taskid, npckey).call();
		}
		
		TaskConf conf = TaskManager.getInstance().getTaskConfig(taskid);
		if (null == conf) {
			throw new NullPointerException("CActiveAIBattle FAILED, taskid=" + taskid
					+ "\u7684\u914d\u7f6e\u4e3anull, roleId=" + roleId);
		}
		// 处于特定buff状态时不能战斗
		BuffAgent roleAgent = new BuffRoleImpl(roleId, true);
		// Either of these two buff states blocks every non-chain battle, including area battles.
		if (roleAgent.existState(506004) || roleAgent.existState(506005)) {
			return false;
		}
		
		if (AreaAiBattleManager.isAreaAiBattleTask(taskid)) {// 区域ai战
			return new PAreaAiBattleProc(roleId, conf).call();
		}
		
		// 根据npc创建key，获取npc id
		int npcId = NpcServiceManager.getNpcIdByKey(npckey);
		// -1 marks an npckey with no NPC; the error is logged and false is returned.
		if (-1 == npcId) {
			Module.logger.error("CActiveAIBattle FAILED, ILLEGAL npcid npckey=" + npckey
					+ ", roleId=" + roleId + ", taskId=" + taskid);
			return false;
		}
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
		ScenarioTask task = taskColumn.getTask(taskid);
		if (null == task) {
			Module.logger.debug("CActiveAIBattle FAILED, no task exist, roleId=" + roleId
					+ ", taskId=" + taskid);
			return false;
		}
		int status = task.getTaskStatus();

		// 有目标npcKey时按key匹配，否则按npcId匹配
		boolean npcCheck = task.getDstNpcKey() > 0 ? task.getDstNpcKey() == npckey : task.getDstNpcId() == npcId;
		// The status must be 4 and the NPC must match; otherwise false is returned with nothing
		// logged.
		if (npcCheck && 4 == status) {
			// 检查能否进入战斗
			if (!CActiveAIBattle.checkEnterBattle(roleId, conf, npcId)) {
				return false;
			}
			int battleId = conf.battleAreaConf.battleId;
			// 特殊任务执行前处理逻辑
			if (!processSpecialTask(roleId)) { 
				return false;
			}
			PNewBattle battle = new TaskBattle(roleId, battleId, new TaskAIBattleEndHandler(taskid,
					conf.aiConf.battleResult, roleId), conf.animationConf.animationId);
			// Instance-zone tasks take precedence over pre-cross tasks when the battle type is
			// set; other tasks keep the type TaskBattle gave them.
			if (TaskUtil.isInstanceZoneTask(taskid)) {
				battle.setBattleType(100);
			}
			else if (PreCrossManager.getInstance().isPreCrossTask(taskid)) {
				battle.setBattleType(BattleType.BATTLE_PRECROSSPVE);
			}
			return battle.call();
		}
		return false;
	}

	/**
	 * 特殊任务执行前处理逻辑
	 */
	private boolean processSpecialTask(long roleId) {
		// 跨服地图任务前置逻辑
		if(PreCrossManager.getInstance().isPreCrossTask(taskid)){
			return PreCrossManager.getInstance().onPreCrossTaskBattleStart(roleId);
		}
		return true;
	}
}
