/*
 * Treasure map task whose round is the role's daily treasure map count and whose reward depends on
 * a configured percentage chance. When a line completes, it chains straight into the next treasure
 * map task until the daily maximum is reached.
 */
package ares.logic.task;

import ares.logic.activity.AwardLimitByDay;
import ares.logic.activity.treasuremap.PProcessTreasureMapTask;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.msg.Message;
import ares.logic.specialquest.STreasureMapTaskConfig;
import ares.logic.util.Misc;

import java.util.Arrays;
import java.util.HashSet;
import xbean.AwardLimitByDayType;

/**
 * 藏宝图任务
 *
 */
public class TreasureMapTask extends BranchScenarioTask {

	public TreasureMapTask(long roleId,xbean.Task taskBean)
	{
		super(roleId,taskBean);
	}
	
	/**
	 * Read from the role's daily counter rather than the task bean, so toProtocolData shows the
	 * count plus one.
	 */
	@Override
	public int getRound() {
		AwardLimitByDay dailyValue = AwardLimitByDay.getAwardLimitByDay(getRoleId(), true);
		return dailyValue.getCurrentValueByType(AwardLimitByDayType.TREASUREMAP);
	}
	
	@Override
	protected boolean canGetReward()
	{
		// The config is found by the first step of this task's line, so every step shares one
		// awardweight; with no config, no reward is given.
		int taskLine = TaskUtil.getTaskLineId(getTaskId());
		int firstStep = TaskUtil.getTaskId(taskLine, TaskUtil.getFirstStep());
		STreasureMapTaskConfig taskConfig = TreasureMapManager.getTaskConfById(firstStep);
		if (null == taskConfig)
		{
			Module.logger.error("TreasureMap task config is NULL, taskId="+firstStep);
			return false;
		}
		return Misc.checkRatePercent(taskConfig.awardweight);
	}
	
	@Override
	protected TaskInfo toProtocolData()
	{
		TaskInfo taskInfo = super.toProtocolData();
		taskInfo.round = this.getRound() + 1;
		return taskInfo;
	}
	
	@Override
	protected boolean onTaskLineCompleted()
	{
		//未达每日上限则继续处理下一个藏宝图任务，否则提示已达上限
		int maxNum = TreasureMapManager.getDailyMax();
		AwardLimitByDay awardLimit = AwardLimitByDay.getAwardLimitByDay(getRoleId(), true);
		// Below the daily maximum the next task is started synchronously, and a failed start sends
		// notice code 6 to this role; at or above it, message 161006 carries the maximum. In both
		// cases the finished-count event is dispatched before the base handling.
		if (maxNum > awardLimit.getCurrentValueByType(AwardLimitByDayType.TREASUREMAP))
		{
			if (!(new PProcessTreasureMapTask(getRoleId())).call())
			{
				TaskUtil.notifyNextTaskAcceptFail(new HashSet<Long>(Arrays.asList(roleId)),
						6);
			}
		}
		else
		{
			Message.psendMsgNotifyWhileCommit(this.getRoleId(), 161006, Message.getStringList(maxNum));
		}
		Poster.getPoster().dispatchEvent(new FinishedCountEvent(this.roleId, 20, 0));
		return super.onTaskLineCompleted();
	}
}
