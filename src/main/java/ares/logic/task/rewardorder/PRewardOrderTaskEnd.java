/*
 * Finishes a reward order scenario task, whether it succeeded or failed. It maps the task id back
 * to its SRewardOrder config through the task line and grants the configured reward only on
 * success. Whenever a config is found, it then clears the running flag, removes the task's entry
 * from the role's map and removes the reward order buff.
 */
package ares.logic.task.rewardorder;

import ares.logic.EnumerManager;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.game.SRewardOrder;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

public class PRewardOrderTaskEnd extends Procedure {
	
	private long roleId;
	private int taskId;
	private boolean isSucceed;

	public PRewardOrderTaskEnd(long roleId, int taskId, boolean isSucceed) {
		this.roleId = roleId;
		this.taskId = taskId;
		this.isSucceed = isSucceed;
	}

	@Override
	protected boolean process() throws Exception {
		RewardOrderRole rewardOrderRole = RewardOrderRole.getRewardOrderRole(roleId, false);
		int confId = RewardOrderManager.getIndexByTaskId(taskId);
		if (confId == 0) {
			RewardOrderManager.logger.error("悬赏令SRewardOrder表中未找到该任务的对应配置,roleId="+roleId+",taskId="+taskId);
			return false;
		}
		SRewardOrder config = RewardOrderManager.getSRewardOrderById(confId);
		if (config == null) {
			RewardOrderManager.logger.error("悬赏令SRewardOrder表未查到对应配置,confId="+confId+",roleId="+roleId);
			return false;
		}
		// A reward id of zero means the config grants nothing, so a success with it also skips the
		// activity credit and the remaining-count message.
		if (isSucceed && config.getRewardid() != 0) {
			String beginTime = EnumerManager.getStringValue("REWORD_ORDER_START_TIME");
			String endTime = EnumerManager.getStringValue("REWORD_ORDER_END_TIME");
			boolean isDoubleAward = TimeUtils.isInTimeSubsection(beginTime, endTime);
			Map<String, Object> paras = new HashMap<String, Object>();
			// The award gets doubleAward as 1 when the current time falls between the two
			// configured times and as 0 otherwise.
			paras.put("doubleAward", (isDoubleAward ? 1 : 0));
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, config.getRewardid(), ItemFromEnum.REWARD_ORDER_TASK).setParas(paras).builder());
			PlayActiveRole actRole = PlayActiveRole.getPlayActiveRole_False(roleId);
			actRole.addActive(288);
			SContinueRewardOrderTask send = new SContinueRewardOrderTask();
			send.remainnum = rewardOrderRole.getRemainCount();
			CommonUtil.sendProtocol(roleId, send);
		}
		rewardOrderRole.setRun(false);
		// Removing the entry frees its index, so a later cost request for it rolls a fresh price.
		rewardOrderRole.refreshTaskInfo(confId);
		BuffRoleImpl buffRole = new BuffRoleImpl(roleId);
		buffRole.removeCBuff(RewardOrderManager.REWARD_ORDER_BUFF);
		return true;
	}

}
