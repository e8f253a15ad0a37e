/*
 * Timer job fired ahead of an activity, running as a plain TimerTask rather than a procedure. It
 * broadcasts a warning built from the activity's minimum level and the configured warning time. It
 * then asks the manager to schedule the open step, so the opening follows this warning.
 */
package ares.logic.activity.magician.task;

import ares.logic.EnumerManager;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.msg.Message;

import java.util.TimerTask;

public class PreActivityMsgTask extends TimerTask {
	private final int activityId;

	public PreActivityMsgTask(int activityId) {
		this.activityId = activityId;
	}

	@Override
	public void run() {
		int minLevel = MagicianActivityManager.getInstance().getActivityMinLevelByActivityId(activityId);
		Message.broadcastMsgNotify(
				EnumerManager.getIntegerValue("MQXS_WARNMESSAGE_ID"),
				0,
				Message.getStringList(minLevel,
						EnumerManager.getIntegerValue("MQXS_WARNMESSAGE_TIME")));
		MagicianActivityManager.getInstance().createActivityOpenSchedule(activityId);
	}
}
