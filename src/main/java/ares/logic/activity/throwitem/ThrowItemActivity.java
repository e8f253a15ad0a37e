/*
 * Connects the throw-item activity to the scheduled-activity framework by starting and stopping
 * ThrowItemManager with the activity's end time. It resumes only when more than a minute is left.
 * Every role counts as meeting the activity.
 */
package ares.logic.activity.throwitem;

import ares.logic.timer.AbstractScheduledActivity;

import java.util.Calendar;
import java.util.Set;

public class ThrowItemActivity extends AbstractScheduledActivity {

	public ThrowItemActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		ThrowItemManager.getInstance().init(activityEndTime);
		return true;
	}

	@Override
	protected long resumeActivity(boolean gm, long lastStartTime, long lastEndTime, long costTime) throws Exception {
		// For example, with 90 seconds left it restarts and reports 90,000 ms left; with 60
		// seconds or less it returns 0 and does not start.
		if (activityEndTime - Calendar.getInstance().getTimeInMillis() > 1 * 60 * 1000) {
			ThrowItemManager.getInstance().init(activityEndTime);
			return activityEndTime - Calendar.getInstance().getTimeInMillis();
		} else
			return 0;
	}

	@Override
	protected boolean stopActivity() {
		// Stopping and ending do the same thing: they clear the end time and cancel the manager's
		// futures.
		ThrowItemManager.getInstance().stop();

		return true;
	}

	@Override
	protected boolean endActivity() {
		ThrowItemManager.getInstance().stop();
		return true;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		// Always returns false.
		return false;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		// No role set is kept for this activity, so callers get null.
		return null;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		return true;
	}

}
