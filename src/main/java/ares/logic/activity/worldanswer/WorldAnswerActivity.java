/*
 * Connects the world answer rounds to the scheduled activity framework. init and resume both find
 * the next round time with calActivityStartTime, pass the activity bounds to WorldAnswerManager
 * and schedule PlanWorldAnswerTask, which then reschedules itself. The stop, end and role hooks do
 * nothing.
 */
package ares.logic.activity.worldanswer;

import ares.logic.WorldTime;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.util.CommonUtil;

import java.util.Set;

import xdb.Procedure;

public class WorldAnswerActivity extends AbstractScheduledActivity {

	public WorldAnswerActivity(int type, int id, long startTime, long endTime) {
		super(type, id, startTime, endTime);
	}

	@Override
	protected boolean init() throws Exception {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Nothing is set up when the activity has ended, when -1 says no round remains, or
				// when the next round would start at or after the activity end.
				final long now = WorldTime.getInstance().getTimeInMillis();
				if (now >= activityEndTime)
					return false;
				long startTime = WorldAnswerManager.calActivityStartTime(now);
				if (-1 == startTime || startTime >= activityEndTime) {
					return false;
				}
				WorldAnswerColumn column = WorldAnswerColumn.getWorldAnswerColumn(false);
				// Only init rebuilds the question pool; resume keeps the pool already stored.
				column.initWorldAnswer();	
				WorldAnswerManager.setStartAndEndTime(activityStartTime, activityEndTime);
				WorldAnswerManager.startPlanWorldAnswerTask(startTime);
				return true;
			}
		};

		CommonUtil.executeProcedure(p);
		return true;
	}

	@Override
	protected Set<Long> getActivityRoles() {
		return null;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleid) {
		return false;
	}

	@Override
	protected boolean stopActivity() {
		return false;
	}

	@Override
	protected boolean endActivity() {
		return false;
	}

	@Override
	public long resume(boolean isContinueGm, long prevStartTime, long prevEndTime, long sleepTime) throws Exception {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (now >= activityEndTime)
			return 0;
		super.resume(isContinueGm, prevStartTime, prevEndTime, sleepTime);
		long nextPlanTime = WorldAnswerManager.calActivityStartTime(now);
		if (-1 == nextPlanTime)
			return 0;
		WorldAnswerManager.setStartAndEndTime(activityStartTime, activityEndTime);
		WorldAnswerManager.startPlanWorldAnswerTask(nextPlanTime);
		// Returns the milliseconds left until the activity end, or 0 when the activity is over or
		// no round remains.
		return activityEndTime - now;
	}

	@Override
	protected boolean preset(long realStartTime) throws Exception {
		return false;
	}

}
