/*
 * Sends one role the active stage-goal activity: its ID, its deadline, this role's per-stage
 * states for the active aim and the stage award list, or returns false without sending when no
 * stage config is active.
 */
package ares.logic.ranklist.contest;

import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAimAward;

import xdb.Procedure;

public class PGetStageGoal extends Procedure {
	private final long roleId;
	
	public PGetStageGoal(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		SAimAward config = ContestManager.getStageConfig();
		if (null == config) {
			return false;
		}
		
		ContestRole contestRole = ContestRole.getInstance(roleId, false);
		
		SGetStageGoal snd = new SGetStageGoal();
		
		//活动ID
		snd.activityid = config.getId();
		
		//活动截止时间
		snd.deadline = ContestManager.getTime(config.getEndDay(), config.getEndTime(), config.getTimeType());
		// States are keyed by stage ID and read from the role's record for this config's aim ID.
		snd.states.putAll(contestRole.getStageGoalMap(config.getAimID()));
		
		snd.awardlist.addAll(ContestManager.getStageAwardListProtocol());

		//向客户端发送活动目标
		CommonUtil.sendProtocol(roleId, snd);
		
		return true;
	}
}
