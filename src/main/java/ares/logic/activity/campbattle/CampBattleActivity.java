/*
 * Scheduled activity hook for the camp battle. init hands the activity start and end times to
 * CampBattleManager.init, both stopActivity and endActivity call CampBattleManager.endActivity,
 * and preset does nothing. A role takes part when its level is at least the open level configured
 * for 209; the same rule filters the online role set and the single-role check.
 */
package ares.logic.activity.campbattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xtable.Properties;

public class CampBattleActivity  extends AbstractScheduledActivity
{

	public CampBattleActivity(int baseid, int id, long startTime, long endTime)
	{
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception
	{
		CampBattleManager.init(activityStartTime, activityEndTime);
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles()
	{
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(209);
		// Iterates over a copy of the online roles, not over the collection Onlines returns.
		Collection<Role> coll = new ArrayList<Role>(Onlines.getInstance().getRoles());

			Set<Long> roleIds = new HashSet<Long>();
			for (Role r : coll)
			{
				int level = Properties.selectLevel(r.getRoleid());
				// Roles below the open level are left out of the activity set.
				if(level < minLevel) continue;		
				roleIds.add(r.getRoleid());
			}

		return roleIds;

	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId)
	{

		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(209);
		int level = Properties.selectLevel(roleId);
		if(level < minLevel) return false;
		return true;

	}

	@Override
	protected boolean stopActivity()
	{
		CampBattleManager.endActivity();
		return true;

	}
	@Override
	protected boolean endActivity()
	{
		CampBattleManager.endActivity();
		return true;
	}

	@Override
	protected boolean preset(long now) throws Exception
	{
		return true;
	}

}
