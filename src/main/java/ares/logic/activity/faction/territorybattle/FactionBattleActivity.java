/*
 * Scheduled faction territory battle. init hands the activity's start and end times to
 * TerritoryManager, and both stop and end call TerritoryManager.stop. The taking-part roles are
 * the online roles that belong to a faction and pass the level check.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.timer.AbstractScheduledActivity;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xtable.Properties;

/**
 * 门派领地战逻辑
 */
public class FactionBattleActivity extends AbstractScheduledActivity {

    public FactionBattleActivity(int baseid, int id, long startTime, long endTime) {
        super(baseid, id, startTime, endTime);
    }

    @Override
    protected boolean preset(long now) throws Exception {
        // Does no preset work and returns false.
        return false;
    }

    @Override
    protected boolean init() throws Exception {
        TerritoryManager.init(activityStartTime, activityEndTime);
        return true;
    }

    @Override
    protected Set<Long> getActivityRoles() {
        // Copies the online role collection before iterating over it.
        Collection<Role> onlineRoles = new ArrayList<>(Onlines.getInstance().getRoles());
        Set<Long> activityRoles = new HashSet<>();
        for (Role role : onlineRoles) {
           if(checkRoleIsMeetActivity(role.getRoleid())){
               activityRoles.add(role.getRoleid());
           }
        }
        return activityRoles;
    }

    /**
     * 检测是否满足活动要求
     */
    @Override
    public boolean checkRoleIsMeetActivity(long roleId) {
        Long factionKey = Properties.selectFactionkey(roleId);
        // A missing or non-positive faction key means the role has no faction and cannot take
        // part.
        if (factionKey == null || factionKey <= 0) {
            return false;
        }
        // 等级限制
        if (!ActivityOpenLimitUtil.checkOpenLevel(roleId, 267)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean stopActivity() {
        TerritoryManager.stop();
        return true;
    }

    @Override
    protected boolean endActivity() {
        TerritoryManager.stop();
        return true;
    }
}
