/*
 * Handles a role leaving scene 1032 during the faction money-steal activity. An unfinished type-11
 * branch task is abandoned when no steal config exists for its task line, or when the task is
 * still processing and is not that line's last id. Abandoning also clears the opposing faction
 * key, removes the task award and sends a notice on commit. Aid and steal buffs are then removed
 * and the diplomacy type reset; a failed abandon returns false before this cleanup.
 */
package ares.logic.activity.faction.moneystolen;

import ares.log.Module;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.SFactionSteal;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;

import xdb.Procedure;

public class PRoleLeaveOtherFactionScene extends Procedure {
	private final long roleId;
	private final long sceneId;
	
	public PRoleLeaveOtherFactionScene(long roleId, long sceneId) {
		this.roleId = roleId;
		this.sceneId = sceneId;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(1032 != (int)sceneId){
			return false;
		}
		ScenarioTask task = new ScenarioTaskColumn(roleId, false)
			.getBranchTaskByType(11);
		FactionMoneyStolenRole moneyStolenRole = FactionMoneyStolenRole
				.getFactionMoneyStolenRole(roleId, false);
		if(null != task){
			int curTaskId = task.getTaskId();
			SFactionSteal stealConfig = 
					ConfigManager.getInstance().getConf(SFactionSteal.class)
					.get(TaskUtil.getTaskLineId(curTaskId));
			if(stealConfig == null || (task.isProccessing() && 
					curTaskId != stealConfig.getLastid())){
				if(!new PAbandonScenarioTask(roleId, curTaskId).call()){
					Module.logger.error("PRoleLeaveOtherFactionScene ERROR, abandon factionmoneystolen"
							+ " fail, taskId=" + curTaskId);
					return false;
				}
				moneyStolenRole.setOppoFactionKey(0);
				FactionMoneyStealManager.removeTaskAward(roleId, curTaskId);
				Message.psendMsgNotifyWhileCommit(roleId, 
						162481, null);
			}
		}
		// Reached whether or not a task was abandoned, so leaving the scene strips both activity
		// buffs.
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId, false);
		buffRole.removeCBuff(FactionMoneyStealManager.getAidBuffId());
		buffRole.removeCBuff(FactionMoneyStealManager.getStealBuffId());
		moneyStolenRole.setDiplomacyType(0);
		return true;
	}
}
