/*
 * Scheduled activity that connects the manager to the timer's lifecycle: preset passes the planned
 * start and end times, init starts the activity, resume decides how long a restarted activity
 * still runs, and end closes it. Start and end are submitted as separate procedures rather than
 * run inline. Roles qualify by level.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityManager;

import java.util.Set;

import xdb.Procedure;

public class SchoolCheckPointsActivity extends AbstractScheduledActivity {

    public SchoolCheckPointsActivity(int baseid, int id, long startTime, long endTime) {
        super(baseid, id, startTime, endTime);
    }

    @Override
    protected boolean init() throws Exception {
        // Starts only when more than 60 seconds, 60000 ms, remain before the end time.
        if (activityEndTime - WorldTime.getInstance().getTimeInMillis() > 60000) {
            new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    SchoolCheckPointsManager.getInstance().activityStart();
                    return true;
                }
            }.submit();
        }
        return true;
    }

    @Override
    protected long resumeActivity(
            boolean gm, long lastStartTime, long lastEndTime, long costTime) throws Exception {
        // Returns the remaining milliseconds to continue, or 0 when 60 seconds or less are left.
        if (activityEndTime - WorldTime.getInstance().getTimeInMillis() > 60000) {
            // 剩余时间超过60s才继续活动
            return activityEndTime - WorldTime.getInstance().getTimeInMillis();
        }
        return 0;
    }

    @Override
    protected boolean stopActivity() {
        return false;
    }

    @Override
    protected boolean endActivity() {
        // End handling is skipped, returning false, when ActivityManager.checkOtherRes rejects
        // this id.
        if (!ActivityManager.checkOtherRes(id)) {
            return false;
        }
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                SchoolCheckPointsManager.getInstance().activityEnd();
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    protected Set<Long> getActivityRoles() {
        Set<Long> roleIds = SchoolCheckPointsManager.getStandardRoleIds();
        return roleIds;
    }

    @Override
    public boolean checkRoleIsMeetActivity(long roleId) {
        // Roles below the open level configured for id 208 do not qualify; an equal level passes.
        int minLevel = ActivityOpenLimitUtil.getOpenLevelById(208);
        PropRole propRole = PropRole.getPropRole(roleId, true);
        if (propRole.getLevel() < minLevel) {
            return false;
        }
        return true;
    }

    //预设活动开放标识
    @Override
    protected boolean preset(long now) throws Exception {
        SchoolCheckPointsManager.getInstance().preset(now, activityStartTime, activityEndTime);
        return true;
    }

}
