/*
 * Wraps a role's stored contest record, which holds the last seen config id and, per aim id, a map
 * from stage number to award state. trySetStageGoal is the main entry: it resets the stored states
 * when the active config changes, counts the stages the score reaches, and marks them claimable.
 * The states use ContestManager's NOT_DONE, DONE and AWARDED values.
 */
package ares.logic.ranklist.contest;

import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.AimAward;
import ares.logic.yuanbao.SAimAward;

import java.util.ArrayList;
import java.util.Map;

import xbean.GoalState;
import xbean.Pod;

import xtable.Openserverontest;

public class ContestRole {
	
	/**
	 * In read-only mode, a missing record is replaced by a fresh data object that is never stored.
	 * In writable mode, a new record is created and inserted into the table.
	 */
	public static ContestRole getInstance(long roleid, boolean readonly) {
		xbean.ContestRole contestRole = null;
		if(readonly) {
			contestRole = Openserverontest.select(roleid);
			if(null == contestRole) {
				contestRole = Pod.newContestRoleData();
			} 
		} else {
			contestRole = Openserverontest.get(roleid);
			if(null == contestRole) {
				contestRole = Pod.newContestRole();
				Openserverontest.insert(roleid, contestRole);
			} 
		}
		return new ContestRole(roleid, contestRole);
	}
	private final xbean.ContestRole xcontestRole;

	/**
	 * The roleid argument is not kept; only the record is held.
	 */
	private ContestRole(long roleid, xbean.ContestRole contestRole) {
		xcontestRole = contestRole;
	}

	public int getLastConfigId() {
		return xcontestRole.getLastconfigid();
	}

	public void setLastConfigId(int id) {
		xcontestRole.setLastconfigid(id);
	}

	/**
	 * 活动类型的领奖情况map
	 * @param aimID
	 * @return
	 */
	public Map<Integer, Integer> getStageGoalMap(int aimID) {
		// Creates and stores an empty GoalState for an unseen aimID, so callers always get a live
		// map.
		GoalState goalState = getAllStageGoal().get(aimID);
		if(null == goalState) {
			goalState = Pod.newGoalState();
			getAllStageGoal().put(aimID, goalState);
		}
		return goalState.getState();
	}
	
	public Map<Integer, GoalState> getAllStageGoal() {
		return xcontestRole.getStagegoal();
	}
	
	/**
	 * 尝试设置阶段目标可领奖状态
	 * @param score
	 * @param configId
	 * @return 是否有阶段状态变化，需通知客户端
	 */
	public boolean trySetStageGoal(int score, int configId) {
		boolean sendMsg = false;
		SAimAward sAimAward = ConfigManager.getInstance().getConf(SAimAward.class).get(configId);
		ArrayList<AimAward> aimList = sAimAward.getAimList();
		// A change of config wipes every aim's states before new stages are marked.
		if(getLastConfigId() != configId) {
			getAllStageGoal().clear();
			ContestManager.logger.info("已经清理阶段目标领奖状态");
			setLastConfigId(configId);
		}
		int stage = 0;
		for(AimAward entry:aimList) {
			if(score < entry.getAimCondition()) break;
			stage++;
		}

		Map<Integer, Integer> stageGoalMap = getStageGoalMap(sAimAward.getAimID());
		if(stage > 0) {
			Integer state;
			for(int i = 1; i <= stage; i++){
				state = stageGoalMap.get(i);
				if(null == state || state != ContestManager.AWARDED) {
					stageGoalMap.put(i, ContestManager.DONE);
					sendMsg = true;
				}
			}
		}
		return sendMsg;
	}
}
