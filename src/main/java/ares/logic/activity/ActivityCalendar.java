/*
 * Records which activities a role finished on each day of the current week, keeping one status
 * object per role in the Activitycalendar table.
 */
package ares.logic.activity;

import ares.logic.util.TimeUtils;

import java.util.Calendar;

import xbean.ActivityCalendarStatus;
import xbean.DayFinishTask;
import xbean.Pod;

import xtable.Activitycalendar;

public class ActivityCalendar {
	/**
	 * 完成活动ID
	 *
	 * @param roleid
	 * @param activityCalendarid
	 */
	public static void finishOnedayTask(long roleid, int activityCalendarid) {
		// The first finish for a role creates an empty status and inserts it, so the later steps
		// can change it in place.
		ActivityCalendarStatus status = Activitycalendar.get(roleid);
		if (status == null) {
			status = Pod.newActivityCalendarStatus();
			Activitycalendar.insert(roleid, status);
		}
		Calendar now = Calendar.getInstance();
		int currentWeek = TimeUtils.getCurrentWeek(now.getTimeInMillis());
		// When the week number changes, every stored day is cleared, so only the current week's
		// days are kept.
		if (currentWeek != status.getWeek()) {
			// 清空历史数据
			status.getDaystatus().clear();
			status.setWeek(currentWeek);
		}
		int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so keys run from 0 to 6; for
		// example, a Wednesday gives 4 - 1 = 3.
		int key = dayOfWeek - 1;
		DayFinishTask dayFinishTask = status.getDaystatus().get(key);
		if (dayFinishTask == null) {
			dayFinishTask = Pod.newDayFinishTask();
			status.getDaystatus().put(key, dayFinishTask);
		}
		// Appends the id without checking whether it is already present for that day.
		dayFinishTask.getTasklist().add(activityCalendarid);
	}
}
