/*
 * TimerTask whose run submits the rank list and camp end-of-day procedures, then hands the ids of
 * the roles online now, with the current world time, to StatisticUtil.
 */
package ares.logic.timer;

import ares.logic.WorldTime;
import ares.logic.camp.PEndOfDayProc;
import ares.logic.ranklist.PEndOfDayTask;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;

import java.util.TimerTask;

/**
 * 每天结束时的定时任务: logs the rank lists, updates the camp offices and counts the online time
 * of the roles still online into their activity statistics.
 */
public class EndOfDayTask extends TimerTask {
	@Override
	public void run() {
		new PEndOfDayTask().submit();
		new PEndOfDayProc().submit();
		StatisticUtil.updateOnTheEndOfDay(CommonUtil.getOnlineRoleIds(), WorldTime.getInstance().getTimeInMillis());
	}
}
