/*
 * Describes the final round, where the winner of group 1 meets the winner of group 2. Both groups'
 * final candidates come from PreCrossRankManager.getFinalCandidate, so the pairing and the
 * stage-end test look at both groups, whichever group is asked for.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossBattlePlan;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.game.SScheduleTime;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 决赛
 */
public class FinalStagePlanConfig extends AbStageBattlePlanConfig {

    protected FinalStagePlanConfig(int preCrossConfigId, int stageId, SScheduleTime curSchedule, SScheduleTime nextSchedule) {
        super(preCrossConfigId, stageId, curSchedule, nextSchedule);
    }

    @Override
    public Map<Long, Long> getMatchTeamIdsMap(int group) {
        // The group argument is ignored: whatever group is asked for, the one-entry map pairs the
        // group 1 winner (key) with the group 2 winner (value).
        long oneGroupWinner = getCandidates(1).get(0);
        long twoGroupWinner = getCandidates(2).get(0);

        Map<Long, Long> result = new HashMap<>();
        result.put(oneGroupWinner, twoGroupWinner);

        return result;
    }

    @Override
    public void fillStageInfo2PlanProtocol(PreCrossBattlePlan battlePlan, int group) {
        battlePlan.finalbattle.starttime = startTime;

        long teamId = getCandidates(group).get(0);
        // A non-positive id means the group has no final candidate yet, so groupateam is left as
        // it was.
        if (teamId > 0) {
            battlePlan.finalbattle.groupateam = PreCrossRankManager.xCandidate2PlanTeamInfo(teamId, stageId, true);
        }
    }


    @Override
    protected List<Long> getCandidates(int group) {
        return Arrays.asList(PreCrossRankManager.getFinalCandidate(preCrossConfigId, group));
    }

    /**
     * 任一分组的对战结束即视为本阶段结束
     */
    @Override
    public boolean isStageAllBattleEnd(){
        // The stage counts as over once either group's battle has ended.
        return isStageBattleEnd(1) || isStageBattleEnd(2);
    }



}
