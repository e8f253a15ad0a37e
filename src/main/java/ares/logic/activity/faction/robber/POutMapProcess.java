/*
 * Runs when a role leaves the activity map. Under the same run-time and opened checks used on
 * entry, it abandons the activity task through a separately executed PAbandonScenarioTask. Outside
 * run time, or before the faction's event opens, it does nothing and still returns true.
 */
package ares.logic.activity.faction.robber;

import ares.logic.EnumerManager;
import ares.logic.task.PAbandonScenarioTask;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 离开地图那刻，自动放弃任务
 */
public class POutMapProcess extends Procedure {
	private final long roleId;
	
	public POutMapProcess(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	public boolean process() throws Exception {
		long factionKey = Properties.selectFactionkey(roleId);
		FactionRobber faRobber = FactionRobber.getFactionRobber(factionKey,true);
		if(FactionRobberManager.getInstance().isRunTime() && faRobber.isOpened()){
			int taskId = EnumerManager.getIntegerValue("ACTIVITY_MISSION_ID");
			CommonUtil.executeProcedure(new PAbandonScenarioTask(roleId, taskId));
		}
		return true;
	}

}
