/*
 * Holds the reward order buff id and logger, and looks up SRewardOrder configs either directly by
 * id or by matching a task's line id against each config's mission.
 */
package ares.logic.task.rewardorder;

import ares.log.Logger;
import ares.logic.game.SRewardOrder;
import ares.logic.main.ConfigManager;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;

import java.util.Map;

public class RewardOrderManager {

	/**
	 * 悬赏令BUFF
	 */
	public static final int REWARD_ORDER_BUFF = 500572;

	/**
	 * 日志记录器
	 */
	public static Logger logger = Logger.getLogger(RewardOrderManager.class);
	
	public static SRewardOrder getSRewardOrderById(int confId) {
		Map<Integer, SRewardOrder> confs = ConfigManager.getInstance().getConf(SRewardOrder.class);
		if (CommonUtil.isEmpty(confs)) {
			return null;
		}
		return confs.get(confId);
	}
	
	/**
	 * Returns the id of the first config whose mission shares the task's line id, or 0 when
	 * configs are absent or none match; callers treat 0 as not found.
	 */
	public static int getIndexByTaskId(int taskId) {
		Map<Integer, SRewardOrder> confs = ConfigManager.getInstance().getConf(SRewardOrder.class);
		if (CommonUtil.isEmpty(confs)) {
			return 0;
		}
		for (Map.Entry<Integer, SRewardOrder> entry : confs.entrySet()) {
			SRewardOrder config = entry.getValue();
			if (TaskUtil.getTaskLineId(config.getMissionid()) == TaskUtil.getTaskLineId(taskId)) {
				return config.getId();
			}
		}
		return 0;
	}
}
