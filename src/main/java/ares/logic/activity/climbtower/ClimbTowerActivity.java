/*
 * Connects the climb tower event to the scheduled-activity framework by forwarding each lifecycle
 * hook to the ClimbTowerManager singleton. init passes the activity's start and end times, role
 * queries are answered by the manager, and both stop and end tear down through destoryActivity.
 */
package ares.logic.activity.climbtower;

import ares.logic.timer.AbstractScheduledActivity;

import java.util.Set;

public class ClimbTowerActivity extends AbstractScheduledActivity {

	public ClimbTowerActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}

	@Override
	protected boolean init() throws Exception {
		return ClimbTowerManager.getInstance().initActivity(getActivityStartTime(), getActivityEndTime());
	}

	@Override
	protected Set<Long> getActivityRoles() {
		return ClimbTowerManager.getInstance().getAllRoles();
	}
	
	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		return ClimbTowerManager.getInstance().checkRoleIsMeetActivity(roleId);
	}
	
	@Override
	protected boolean stopActivity() {
		return endActivity();
	}

	@Override
	protected boolean endActivity() {
		return ClimbTowerManager.getInstance().destoryActivity();
	}
}
