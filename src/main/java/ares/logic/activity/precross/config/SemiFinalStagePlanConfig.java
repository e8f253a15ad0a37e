/*
 * Describes the semi-final (stage 4), with one match per group between that group's first two
 * semi-final candidates. Filling the plan protocol marks teams other than the group's final
 * candidate as knocked out. On server open it always passes the final candidates on to the next
 * stage.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossBattlePlan;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossSimpleTeamInfo;
import ares.logic.game.SScheduleTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 半决赛
 */
public class SemiFinalStagePlanConfig extends AbStageBattlePlanConfig {

    protected SemiFinalStagePlanConfig(int preCrossConfigId, int stageId, SScheduleTime curSchedule, SScheduleTime nextSchedule) {
        super(preCrossConfigId, stageId, curSchedule, nextSchedule);
    }


    @Override
    public Map<Long, Long> getMatchTeamIdsMap(int group) {
        Map<Long, Long> result = new HashMap<>();

        List<Long> allTeamIds = getCandidates(group);
        // With no candidates the map is empty. With one, that team is paired with 0, which means
        // no opponent.
        if(allTeamIds.size() < 1){
            return result;
        }

        if(allTeamIds.size() < 2){
            result.put(allTeamIds.get(0), 0L);
            return result;
        }

        // Only the first two candidates are paired; any further ones are left out of the match.
        result.put(allTeamIds.get(0), allTeamIds.get(1));

        return result;
    }

    @Override
    public void fillStageInfo2PlanProtocol(PreCrossBattlePlan battlePlan, int group){
        battlePlan.semifinal.starttime = startTime;

        int idx = 1;
        List<Long> allTeamIds = getCandidates(group);
        Long finalTeam =  PreCrossRankManager.getFinalCandidate(preCrossConfigId, group);
        for (long teamId : allTeamIds) {
            PreCrossSimpleTeamInfo teamInfo = PreCrossRankManager.xCandidate2PlanTeamInfo(teamId, stageId, true);
            // finalTeam is unboxed here. A value of 0 or below means no winner yet, so no team is
            // marked.
            if(finalTeam > 0 && teamId != finalTeam){
                // 已经被淘汰了
                teamInfo.isknockout = 1;
            }

            // With idx starting at 1, the 1st, 3rd and later odd positions go to side A and the
            // even positions go to side B. With more than two teams, the later ones replace the
            // earlier ones.
            if(idx % 2 == 1){
                battlePlan.semifinal.groupateam = teamInfo;
            }else{
                battlePlan.semifinal.groupbteam = teamInfo;
            }

            idx++;
        }
    }


    @Override
    protected List<Long> getCandidates(int group) {
        return PreCrossRankManager.getSemiFinalCandidates(preCrossConfigId, group);
    }


    @Override
    void onServerOpen() {
        super.onServerOpen();

        // 设置决赛候选人
        notifyNextStageCandidates();
    }
}
