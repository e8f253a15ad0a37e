/*
 * Closes entry to an activity. It sets the activity status to 2 and computes the milliseconds left
 * until the next start. It then broadcasts that value in a time map keyed by activity id, sent
 * once the procedure commits.
 */
package ares.logic.activity.magician.task;

import ares.logic.WorldTime;
import ares.logic.activity.magician.MagicianActivity;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.SMagicianTime;

import xdb.Procedure;

public class CanNotEnterTask extends Procedure implements Runnable {
	private final int activityId;

	public CanNotEnterTask(int activityId) {
		this.activityId = activityId;
	}

	@Override
	public void run() {
		this.submit();
	}

	@Override
	protected boolean process() throws Exception {
		MagicianActivity magicianActivity = MagicianActivity.getMagicianActivity(activityId, false);
		magicianActivity.setActivityStatus(2);
		SMagicianTime send = new SMagicianTime();
		// Remaining time is the next start stamp minus current world time; a stamp already past
		// gives a negative value.
		long time = magicianActivity.getNextStartTime() - WorldTime.getInstance().getTimeInMillis();
		send.times.put(activityId, time);
		Procedure.pbroadcastWhileCommit(send, 0);
		MagicianActivityManager.logger.info("MagicianActivity no enter! activityId:" + activityId);
		return true;
	}
}
