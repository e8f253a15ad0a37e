/*
 * Answers a role's request to see the group-stage draw, and only during the support session. It
 * sends the first stage's start time and both groups' teams. Each group is split further into an A
 * side and a B side, with every team's name and its members' total power.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PPreCrossShowGroupMatchTeams extends Procedure {

    private long roleId;

    public PPreCrossShowGroupMatchTeams(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
        if (null == curConfig) {
            PreCrossRankManager.logger.error("PPreCrossShowGroupMatchTeams: 不在活动时间内，roleId=" + roleId);
            return false;
        }
        AbSessionConfig curSession = curConfig.getCurSessionConfig();
        // Every other session index, signup included, is rejected with a log and false.
        if (curSession.getIndex() != PreCrossConfig.SESSION_SUPPORT) {
            // 当前不是全名支持阶段，不能查看小组赛的详细信息
            PreCrossRankManager.logger.error("PPreCrossShowGroupMatchTeams: 当前不是全名支持阶段不应该能够查看小组赛的分组信息，roleId=" + roleId
                    + ", curSession=" + curSession.getName());
            return false;
        }
        PreCrossBattlePlanConfig planConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
        AbStageBattlePlanConfig firstStage = planConf.getStageBattleById(1);
        SShowPreCrossBattleGroup send = new SShowPreCrossBattleGroup();
        send.starttime = firstStage.getStartTime();
        send.onegroup = getGroupMatchTeamInfos(curConfig.getId(), 1);
        send.twogroup = getGroupMatchTeamInfos(curConfig.getId(), 2);
        CommonUtil.sendProtocol(roleId, send);
        return true;
    }

    /**
     * Builds one group's view from the candidates PreCrossRankManager returns for that group, in
     * their order. For candidates [t1, t2, t3], groupa holds t1 and t3 and groupb holds t2.
     */
    private static PreCrossGroupBattle getGroupMatchTeamInfos(int preCrossConfId, int group) {
        PreCrossGroupBattle teamInfos = new PreCrossGroupBattle();
        List<Long> teamIds = PreCrossRankManager.getGroupCandidates(preCrossConfId, group);
        int idx = 1;
        for (long teamId : teamIds) {
            PreCrossGroupBattleTeam teamInfo = new PreCrossGroupBattleTeam();
            PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
            teamInfo.teamid = teamId;
            teamInfo.teamname = pCrossTeam.getTeamName();
            // Power is summed over the current member list on each request, not read from the rank
            // record.
            teamInfo.totalpower = PreCrossRankManager.getTeamTotalPower(pCrossTeam.getMemberIdList());
            // 按顺序交替放入 A、B 两组：奇数位进 A 组，偶数位进 B 组
            if (idx % 2 == 1) {
                teamInfos.groupa.add(teamInfo);
            } else {
                teamInfos.groupb.add(teamInfo);
            }
            idx++;
        }
        return teamInfos;
    }
}
