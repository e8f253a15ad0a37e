/*
 * Runs as a procedure when an activity opens: it reads the activity's minimum level, broadcasts
 * the opening notice carrying that level, then starts the activity record fetched with the flag
 * false.
 */
package ares.logic.activity.magician.task;

import ares.logic.EnumerManager;
import ares.logic.activity.magician.MagicianActivity;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.msg.Message;

import xdb.Procedure;

public class ActivityOpenTask extends Procedure implements Runnable {
	private final int activityId;

	public ActivityOpenTask(int activityId) {
		this.activityId = activityId;
	}

	@Override
	protected boolean process() throws Exception {
		int minLevel = MagicianActivityManager.getInstance().getActivityMinLevelByActivityId(activityId);
		Message.broadcastMsgNotify(EnumerManager.getIntegerValue("MQXS_ACTIVITYOPEN_ID"), 0,
				Message.getStringList(minLevel));
		MagicianActivity.getMagicianActivity(activityId, false).start();
		return true;
	}

	@Override
	public void run() {
		// run only calls submit, so a scheduler can trigger this procedure as a plain Runnable.
		this.submit();
	}
}
