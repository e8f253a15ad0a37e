/*
 * Scheduled activity that ties an experience rain to its own id. Init starts the rain, ending at
 * the activity's end time, and both stop and end destroy it. It reports no participating roles,
 * admits no role and presets nothing.
 */
package ares.logic.activity.exprain;

import ares.logic.timer.AbstractScheduledActivity;

import java.util.Set;

public class ExpRainActivity extends AbstractScheduledActivity {

	public ExpRainActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		// Returns false when a running rain already holds any of the configured maps.
		return ExpRainManager.createExpRain(id, activityEndTime);
	}

	@Override
	protected Set<Long> getActivityRoles() {
		return null;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		return false;
	}

	@Override
	protected boolean stopActivity() {
		ExpRainManager.destroyExpRain(id);
		return false;
	}

	@Override
	protected boolean endActivity() {
		ExpRainManager.destroyExpRain(id);
		return true;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}

}
