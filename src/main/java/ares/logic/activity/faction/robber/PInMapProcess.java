/*
 * Runs when a role enters the activity map. If the manager reports run time and the faction's
 * robber event is open, it accepts the activity task through a separately executed
 * PAcceptScenarioTask. It then sends the faction's robber state and the role's award count to the
 * client, and returns true in every case.
 */
package ares.logic.activity.faction.robber;

import ares.logic.EnumerManager;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 进入地图那刻，自动接任务
 */
public class PInMapProcess extends Procedure {
	private final long roleId;
	
	public PInMapProcess(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	public boolean process() throws Exception {
		long factionKey = Properties.selectFactionkey(roleId);
		FactionRobber faRobber = FactionRobber.getFactionRobber(factionKey,true);
		//runTime且开始了
		if(FactionRobberManager.getInstance().isRunTime() && faRobber.isOpened()){
			int taskId = EnumerManager.getIntegerValue("ACTIVITY_MISSION_ID");
			CommonUtil.executeProcedure(new PAcceptScenarioTask(roleId, taskId));
			CommonUtil.sendProtocol(roleId, faRobber.buildRobberMsg());
			FactionRobberRole faRobberRole = FactionRobberRole.getFactionRobberRole(roleId, true);
			faRobberRole.sendReqRobberInfoMsg();
		}
		return true;
	}

}
