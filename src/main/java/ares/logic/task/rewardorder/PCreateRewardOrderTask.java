/*
 * Accepts the reward order entry at index for a role, all within one procedure. It repeats the
 * open-level, team, running and limit checks from CGetRewardCost. It then requires that
 * getRewardOrderCost already created an entry for index and that the SRewardOrder config exists.
 * It charges the stored cost, records the mission id on the entry, marks the role as running and
 * accepts the scenario task. Only after that succeeds does it count the task, mark the entry state
 * 2, send the refreshed panel and apply the reward order buff.
 */
package ares.logic.task.rewardorder;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.game.SRewardOrder;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;

import xbean.RewardTaskInfo;

import xdb.Procedure;

public class PCreateRewardOrderTask extends Procedure {

	private final long roleId;
	private final int index;
	
	public PCreateRewardOrderTask(long roleId, int index) {
		this.roleId = roleId;
		this.index = index;
	}

	@Override
	protected boolean process() throws Exception {
		boolean isOpen = ActivityOpenLimitUtil.checkOpenLevel(roleId, 288);
		if (!isOpen) {
			Message.psendMsgNotifyWhileRollback(roleId, 163725, null);
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			Message.sendMsgNotify(roleId, 163724, null);
			return false;
		}
		RewardOrderRole rewardOrderRole = RewardOrderRole.getRewardOrderRole(roleId, false);
		if (rewardOrderRole.isRun()) {
			Message.sendMsgNotify(roleId, 163726, null);
			return false;
		}
		int maxLimitNum = ActivityOpenLimitUtil.getOnePeriodSysNum(288);
		if (rewardOrderRole.getCount() >= maxLimitNum) {
			Message.sendMsgNotify(roleId, 163723, null);
			return false;
		}
		// A missing entry means no cost was requested first; the cost lookup and setters used
		// below depend on this entry existing.
		RewardTaskInfo taskInfo = rewardOrderRole.getTaskInfoByIndex(index);
		if (taskInfo == null) {
			RewardOrderManager.logger.error("玩家接取悬赏令任务时未先获取花费,roleId="+roleId+",confId="+index);
			return false;
		}
		SRewardOrder config = RewardOrderManager.getSRewardOrderById(index);
		if (config == null) {
			RewardOrderManager.logger.error("悬赏令SRewardOrder表未查到对应配置,confId="+index+",roleId="+roleId);
			return false;
		}
		// cost type 0 means the task is free
		if (config.getCosttype() != 0) {
			ItemFromEnum from = getItemFromEnum(config.getCosttype());
			if (from == null) {
				throw new Exception("SRewardOrder悬赏令货币消耗类型配置有误,roleId="+roleId);
			}
			// The amount charged is the cost rolled earlier and stored on the entry, not one
			// recomputed from the config now.
			boolean success = BagUtil.deleteMoney(roleId, config.getCosttype(), rewardOrderRole.getTaskCostByIndex(index)
					, from);
			if (!success) {
				return false;
			}
		}
		int taskId = config.getMissionid();
		// Task id and running flag are set before the scenario task is accepted; any false return
		// after this point fails the whole procedure.
		rewardOrderRole.setTaskId(index, taskId);
		rewardOrderRole.setRun(true);
		PAcceptScenarioTask p = new PAcceptScenarioTask(roleId, taskId, false);
		boolean suc = p.call();
		if (!suc) {
			return false;
		}
		rewardOrderRole.addCount();
		rewardOrderRole.setTaskState(index, 2);
		CommonUtil.sendProtocol(roleId, rewardOrderRole.getRewardTaskInfo());
		return rewardOrderRole.addBuff(RewardOrderManager.REWARD_ORDER_BUFF);
	}
	
	private ItemFromEnum getItemFromEnum(int costType) {
		if (costType == 1) {
			return ItemFromEnum.REWARD_ORDER_COST_COPPER;
		}
		if (costType == 2) {
			return ItemFromEnum.REWARD_ORDER_COST_SILVER;
		}
		if (costType == 13) {
			return ItemFromEnum.REWARD_ORDER_COST_GOLD;
		}
		return null;
	}

}
