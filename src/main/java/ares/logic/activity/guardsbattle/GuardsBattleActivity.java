/*
 * Scheduled activity that starts the guards battle through GuardsBattleManager.init with its start
 * and end times, and ends it the same way whether it is stopped or finishes. Eligibility is by
 * level alone: a role must reach the open level configured for id 263.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GuardsBattleActivity extends AbstractScheduledActivity {

	public GuardsBattleActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		GuardsBattleManager.init(this.activityStartTime, this.activityEndTime);
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(263);

		// Iterates over a snapshot of the online roles rather than the live collection.
		Collection<Role> coll = new ArrayList<Role>(Onlines.getInstance().getRoles());
		Set<Long> roleIds = new HashSet<Long>();
		for (Role r : coll) {
			int level = xtable.Properties.selectLevel(r.getRoleid());
			// Roles below the open level are skipped; all others are included.
			if (level < minLevel)
				continue;
			roleIds.add(r.getRoleid());
		}
		return roleIds;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(263);
		int level = xtable.Properties.selectLevel(roleId);
		if (level < minLevel) {
			return false;
		}
		return true;
	}

	/**
	 * A stop and a normal end both run the same manager cleanup.
	 */
	@Override
	protected boolean stopActivity() {
		GuardsBattleManager.endActivity();
		return true;
	}

	@Override
	protected boolean endActivity() {
		GuardsBattleManager.endActivity();
		return true;
	}

	/**
	 * No preparation is done; always reports success.
	 */
	@Override
	protected boolean preset(long now) throws Exception {
		return true;
	}

}
