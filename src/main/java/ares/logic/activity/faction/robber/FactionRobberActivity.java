/*
 * Binds the faction robber activity to the scheduled-activity framework by forwarding its init,
 * end, role-list and eligibility hooks to the FactionRobberManager singleton.
 */
package ares.logic.activity.faction.robber;

import ares.logic.timer.AbstractScheduledActivity;

import java.util.Set;

public class FactionRobberActivity extends AbstractScheduledActivity{
	
	public FactionRobberActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}

	@Override
	protected boolean init() throws Exception {
		// The base class's id and time fields are passed on, so the manager records the window
		// that isRunTime and the NPC lifetimes rely on.
		return FactionRobberManager.getInstance().initAct(id, activityStartTime, activityEndTime);
	}

	@Override
	protected Set<Long> getActivityRoles() {
		return FactionRobberManager.getInstance().getActivityRoles();
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		return FactionRobberManager.getInstance().checkRoleIsMeetAct(roleId);
	}
	
	@Override
	protected boolean stopActivity() {
		return false;
	}

	@Override
	protected boolean endActivity() {
		return FactionRobberManager.getInstance().endAct();
	}


	
}
