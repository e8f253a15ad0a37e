/*
 * Writes one player's current details and today's score into the live camp battle ranking. Robot
 * ids and calls made outside the battle's run time return false and change nothing. Otherwise a
 * rank info is built from the role's camp, name and school and the Role2camp today score, then
 * handed to addCampBattleRole.
 */
package ares.logic.activity.campbattle;

import ares.logic.PropRole;
import ares.logic.robot.RobotManager;

import xbean.Pod;

import xdb.Procedure;

import xtable.Role2camp;

public class PUpdateRankRole extends Procedure {

    public long roleId;
    public PUpdateRankRole(long roleId){
        this.roleId = roleId;
    }
    @Override
    protected boolean process() throws Exception {

        if (RobotManager.isRobot(roleId)) {
            return false;
        }

        if (!CampBattleManager.isRunTime()) {
            return false;
        }

        PropRole role = PropRole.getPropRole(roleId, true);
        xbean.CampBattleRankInfo info = Pod.newCampBattleRankInfo();
        info.setCamp(role.getCamp());
        info.setName(role.getName());
        info.setRoleid(roleId);
        info.setSchool(role.getSchool());
        // The score comes from Role2camp, not from PropRole, so it reflects today's stored camp
        // score at the moment this runs.
        info.setScore(Role2camp.selectTodayscore(roleId));

        CampBattleRanks rank = CampBattleRanks.getCampBattleRank(false);
        rank.addCampBattleRole(info);
        return true;
    }
}
