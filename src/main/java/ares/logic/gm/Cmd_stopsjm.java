/*
 * Stops the activity stored under key 1 in the activity map. If nothing is stored there, it tells
 * the GM and returns; otherwise it calls stop(true) and then removes the entry. Any exception is
 * printed and swallowed.
 */
package ares.logic.gm;

import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityManager;

/**
 * 关闭神机门活动
 */
public class Cmd_stopsjm extends GMCommand {
	@Override
	boolean exec(String[] args) {
		try {
			AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(1);
			if (activity == null) {
				sendToGM("神机门活动尚未开始,无法停止");
				return true;
			}
			activity.stop(true);
			ActivityManager.getActivitymap().remove(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	String usage() {
		return null;
	}
}
