/*
 * Looks up the activity for its id in ActivityManager's map and does nothing if the activity is no
 * longer there. resume returns the milliseconds left to run. A value above 0 schedules an
 * ActivityEndThread on the Xdb executor after that delay and stores the future on the activity. 0
 * or less ends it at once, and any exception is only logged.
 */
package ares.logic.timer;

import java.util.concurrent.TimeUnit;

import xdb.Xdb;

/**
 * Resumes an activity rebuilt from its Activitytable row after a restart: if the activity says it
 * still runs, its end is scheduled after the time it gives; otherwise it is ended at once.
 */
public class ActivityResumeThread implements Runnable {
	private final int id;
	private final boolean gm;
	private final long lastStartTime, lastEndTime, costTime;

	public ActivityResumeThread(int id, boolean gm, long lastStartTime, long lastEndTime, long costTime) {
		this.id = id;
		this.gm = gm;
		this.lastStartTime = lastStartTime;
		this.lastEndTime = lastEndTime;
		this.costTime = costTime;
	}

	@Override
	public void run() {
		AbstractScheduledActivity activity = ActivityManager.getActivitymap().get(id);
		if (activity == null)
			return;
		try {
			long remain = activity.resume(gm, lastStartTime, lastEndTime, costTime);
			if (remain > 0) {
				activity.setEndActivityFuture(Xdb.executor().schedule(new ActivityEndThread(id, true, false), remain, TimeUnit.MILLISECONDS));
			} else {
				// The activity is removed from the map before end runs, so lookups by id no longer
				// find it while it tears down.
				ActivityManager.getActivitymap().remove(id);
				activity.end(true);
			}
		} catch (Exception e) {
			IScheduledActivity.logger.error("Exception happened when resuming activity:" + id, e);
		}
	}
}
