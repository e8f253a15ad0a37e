/*
 * Timer job that looks up an award config by id and records its aim id. It then queues one refresh
 * procedure per online role on a shared single thread. Each procedure reads the role's stage score
 * for that aim and passes it to the role's stage-goal setter.
 */
package ares.logic.ranklist.contest;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAimAward;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 阶段目标刷新定时任务
 */
public class StageGoalTimerTask extends TimerTask {
	
	private final int configId;
	/**
	 * Written by run and read later by each queued procedure when it executes.
	 */
	private int aimId;
	
	public StageGoalTimerTask(int configId){
		this.configId = configId;
	}
	
	@Override
	public void run() {
		SAimAward sAimAward = ConfigManager.getInstance().getConf(SAimAward.class).get(configId);
		// If the config is missing, nothing is queued and aimId keeps its previous value.
		if ( null == sAimAward){
			return;
		}
		aimId = sAimAward.getAimID();
		// 为所有在线角色刷新阶段目标
		for (final long roleId : CommonUtil.getOnlineRoleIds()) {
			CommonSingleThread.add(new PRefreshStageGoal(roleId));
		}
	}
	
	/**
	 * 刷新阶段目标状态
	 */
	private class PRefreshStageGoal extends Procedure{
		
		private long roleId;
		
		private PRefreshStageGoal(long roleId){
			this.roleId = roleId;
		}

		@Override
		protected boolean process() throws Exception {
			int currentValue = ContestManager.getStageScore( roleId, aimId );
			// A score of -1 skips the role; the procedure still returns true.
			if ( -1 != currentValue ){
				ContestRole contestRole = ContestRole.getInstance(roleId, false);
				contestRole.trySetStageGoal(currentValue,configId);
			}
			return true;
		}
	}

}
