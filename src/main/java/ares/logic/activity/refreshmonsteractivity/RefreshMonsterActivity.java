/*
 * Connects the monster-refresh activity to the scheduled-activity framework. Each lifecycle hook
 * fetches the RefreshMonster keyed by this activity's id, creating it through
 * RefreshMonsterManager if it is absent, and forwards the call to it. The activity applies no role
 * restriction.
 */
package ares.logic.activity.refreshmonsteractivity;

import ares.logic.timer.AbstractScheduledActivity;

import java.util.Calendar;
import java.util.Set;

public class RefreshMonsterActivity extends AbstractScheduledActivity{
	public RefreshMonsterActivity(int baseid, int id, long startTime, long endTime){
		super(baseid, id, startTime, endTime);
	}
	
	/**
	 * 开始刷怪活动
	 */
	@Override
	protected boolean init() throws Exception {
		RefreshMonsterManager.getRefreshMonsterBykey(this.id).initRefreshMonster(activityStartTime,activityEndTime,id);
		return true;
	}

	// 剩余时间超过一分钟才恢复活动
	@Override
	protected long resumeActivity(boolean gm,long lastStartTime,long lastEndTime,long costTime)throws Exception {	
		// Example: if the end is 90,000 ms away, the activity resumes and returns about 90,000 ms.
		// If 60,000 ms or less remain, it returns 0 and does not resume. The clock is read twice,
		// so the returned value can be a few ms below the tested one.
		if(this.activityEndTime-Calendar.getInstance().getTimeInMillis() > 60000){
			RefreshMonsterManager.getRefreshMonsterBykey(this.id).resumeRefreshMonster(this.activityStartTime, this.activityEndTime, this.id);
			return this.activityEndTime-Calendar.getInstance().getTimeInMillis();
		}
		return 0;
	}
	@Override
	protected boolean stopActivity() {
		// Flag 1 stops the activity without the server-wide notice.
		RefreshMonsterManager.getRefreshMonsterBykey(this.id).stopRefreshMonster(1);
		return true;
	}
	
	@Override
	protected boolean endActivity() {
		// Flag 0 makes stopRefreshMonster broadcast the end notice to all scenes.
		RefreshMonsterManager.getRefreshMonsterBykey(this.id).stopRefreshMonster(0);
		return true;
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}
	
	@Override
	protected Set<Long> getActivityRoles() {
		return null;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		// 无限制
		return true;
	}

}
