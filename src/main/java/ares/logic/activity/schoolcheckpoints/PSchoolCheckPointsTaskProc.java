/*
 * Accepts the next team task of the round for a role's team, but only when that role may accept it
 * and the activity is open, sending a notice if it is closed. The task is picked by the team's
 * current round index from the configured task list; on success the team is registered with the
 * manager, and the round's start time is stamped when the index is 0, which later gives the
 * completion time.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.log.Module;
import ares.logic.msg.Message;
import ares.logic.specialquest.SZhuRiTaskConfig;
import ares.logic.task.TeamTaskManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xbean.SchoolCheckPointsInfo;

import xdb.Procedure;

public class PSchoolCheckPointsTaskProc extends Procedure {
    private long roleId;
    private int npcId;
    private long curTime;

    public PSchoolCheckPointsTaskProc(long roleId, int npcId, long curTime) {
        this.roleId = roleId;
        this.npcId = npcId;
        this.curTime = curTime;
    }

    @Override
    protected boolean process() throws Exception {
        if (!SchoolCheckPointsManager.canAcceptSchoolCheckPointsTask(roleId, npcId)) {
            return false;
        }

        if (!SchoolCheckPointsManager.getInstance().checkOpenActivity(curTime, roleId)) {
            Message.sendMsgNotify(roleId, 170128, null);
            return false;
        }

        Team team = TeamManager.selectTeamByRoleId(roleId);
        long teamId = team.getTeamId();
        // readOnly false gets the team's record for writing, inserting a new one if the team has
        // none.
        SchoolCheckPoints schoolCheckPoints = SchoolCheckPoints.getSchoolCheckPoints(teamId,false);
        SchoolCheckPointsInfo schoolCheckPointsInfo = schoolCheckPoints.getSchoolCheckPointsBean();
        List<SZhuRiTaskConfig> taskConfigs = SchoolCheckPointsManager.getZhuRiTaskConfigs();
        if(null == taskConfigs.get(schoolCheckPointsInfo.getCurrentnum())){
            Module.logger.error("SZhuRiTaskConfig taskConfig not exit ! roleid = "+
                    roleId + "round = " + schoolCheckPointsInfo.getCurrentnum());
            return false;
        }
        // A failed accept ends the procedure with false before any notice, registration or start
        // time is written.
        boolean acceptRet = TeamTaskManager.getInstance().acceptTeamTask(roleId, taskConfigs.get(schoolCheckPointsInfo.getCurrentnum()).getId(), false);
        if (!acceptRet)
            return false;

        // 通知客户端
        Message.psendMsgNotifyWhileCommit(roleId, 161734);

        // 记录该队伍
        SchoolCheckPointsManager.addTeam(teamId);

        if (schoolCheckPointsInfo.getCurrentnum() == 0) {
            schoolCheckPointsInfo.setStartactivetime(curTime);
        }

        return true;
    }
}
