/*
 * Runs the gourmet feast as a scheduled activity. init hands the activity start and end times to
 * FeastManager, and both stopActivity and endActivity call FeastManager.activityEnd. Eligibility
 * only compares a role's stored level with the open level configured for id 264, both in the scan
 * of online roles and in the single-role check.
 */
package ares.logic.activity.gourmetfeast;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xtable.Properties;

public class FeastActivity extends AbstractScheduledActivity {

	public FeastActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		//活动初始化
		FeastManager.activityStart(this.activityStartTime, this.activityEndTime);
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(264);
		// The loop runs over a copy of the online roles, not over the live collection.
		Collection<Role> coll = new ArrayList<Role>(Onlines.getInstance().getRoles());
    	Set<Long> roleIds = new HashSet<Long>();
    	for(Role role : coll){
    		int roleLevel = Properties.selectLevel(role.getRoleid());
    		// Roles below minLevel are skipped, and a role exactly at minLevel is kept, the same
    		// boundary that checkRoleIsMeetActivity uses.
    		if(roleLevel < minLevel){
    			continue;
    		}
    		roleIds.add(role.getRoleid());
    	}
		return roleIds;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(264);
		int roleLevel = Properties.selectLevel(roleId);
		return roleLevel >= minLevel;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		// No preparation step is needed, so preset always returns true.
		return true;
	}

	@Override
	protected boolean stopActivity() {
		//活动下线判断
		FeastManager.activityEnd();
		return true;
	}

	@Override
	protected boolean endActivity() {
		//活动结束清理
		FeastManager.activityEnd();
		return true;
	}

}
