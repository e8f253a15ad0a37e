/*
 * Team-task variant whose round counter lives in the team's school check-points record, not in the
 * task bean. With no team the round reads as 0 and writes are ignored. Rewards are refused, and
 * the round is hidden from client data.
 */
package ares.logic.task;

import ares.logic.activity.schoolcheckpoints.SchoolCheckPoints;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

/**
 * 学派闯关任务
 */
public class SchoolCheckPointsTask extends TeamTask {

    public SchoolCheckPointsTask(long roleId, xbean.Task taskBean) {
	super(roleId, taskBean);
    }

    @Override
    public int getRound() {
	Team team = TeamManager.selectTeamByRoleId(getRoleId());
	if (team == null) {
	    return 0;
	}
	SchoolCheckPoints s = SchoolCheckPoints.getSchoolCheckPoints(team.getTeamId(), true);
	return s.getCurrentNum();
    }

    @Override
    protected void setRound(int round) {
	Team team = TeamManager.selectTeamByRoleId(getRoleId());
	if (team == null) {
	    return;
	}
	SchoolCheckPoints s = SchoolCheckPoints.getSchoolCheckPoints(team.getTeamId(), false);

	// A null bean means no record to update. Only the leader's write changes the shared counter,
	// so members never overwrite it.
	if (s.getSchoolCheckPointsBean() != null && team.getTeamLeaderId() == getRoleId()) {
	    s.setCurrentNum(round);
	}
    }

    @Override
    protected boolean canGetReward() {
	return false;
    }

    @Override
    protected TaskInfo toProtocolData() {
	TaskInfo taskInfo = super.toProtocolData();
	taskInfo.round = 0;// 隐藏轮数
	return taskInfo;
    }

}
