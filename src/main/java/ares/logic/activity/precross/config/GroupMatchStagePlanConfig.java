/*
 * Describes the three group-match rounds (stages 1 to 3), which share one candidate list per group
 * from PreCrossRankManager.getGroupCandidates. The pairings come from the inherited matchTeamIdxs
 * table of 1-based positions into that list. Filling the plan protocol marks each team's knockout
 * state against the semi-final candidates. Once round 3 is set up on server open, it passes
 * candidates on to the next stage.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossBattlePlan;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossSimpleTeamInfo;
import ares.logic.game.SScheduleTime;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小组赛
 * (包含小组赛第一、二、三轮)
 */
public class GroupMatchStagePlanConfig extends AbStageBattlePlanConfig{

    protected GroupMatchStagePlanConfig(int preCrossConfigId, int stageId, SScheduleTime curSchedule, SScheduleTime nextSchedule) {
        super(preCrossConfigId, stageId, curSchedule, nextSchedule);
    }


    @Override
    public Map<Long, Long> getMatchTeamIdsMap(int group) {
        Map<Long, Long> result = new HashMap<>();

        List<Long> allTeamIds = getCandidates(group);
        for (Map.Entry<Integer, Integer> entry : matchTeamIdxs.entrySet()) {
            // Positions in matchTeamIdxs are 1-based. With 3 candidates, the pair (2, 4) gives
            // candidate[1] against 0, because position 4 is out of range.
            long leftTeamId = getElementByIndex(entry.getKey() - 1, allTeamIds);
            long rightTeamId = getElementByIndex(entry.getValue() - 1, allTeamIds);

            // 保证1个以上有效
            if(leftTeamId > 0 || rightTeamId > 0){
                result.put(leftTeamId, rightTeamId);
            }
        }

        return result;
    }

    private long getElementByIndex(int idx, List<Long> list){
        // Any index outside 0..size-1 yields 0, which stands for no team.
        if(idx < 0 || idx > list.size() - 1){
            return 0;
        }

        return list.get(idx);
    }

    @Override
    public void fillStageInfo2PlanProtocol(PreCrossBattlePlan battlePlan, int group){
        battlePlan.groupbattle.starttime = startTime;


        List<Long> allTeamIds = getCandidates(group);
        List<Long> semiFinalTeams = PreCrossRankManager.getSemiFinalCandidates(preCrossConfigId, group);
        for (long teamId : allTeamIds) {
            PreCrossSimpleTeamInfo teamInfo = PreCrossRankManager.xCandidate2PlanTeamInfo(teamId, stageId, true);
            // While the semi-final list is empty, isknockout stays unset. Once the list exists, 1
            // marks a team that did not advance and 2 marks one that did.
            if(CommonUtil.isNotEmpty(semiFinalTeams)){
                if(!semiFinalTeams.contains(teamId)){
                    teamInfo.isknockout = 1;
                }else{
                    teamInfo.isknockout = 2;
                }
            }

            battlePlan.groupbattle.groupteams.add(teamInfo);
        }
    }


    @Override
    protected List<Long> getCandidates(int group) {
        return PreCrossRankManager.getGroupCandidates(preCrossConfigId, group);
    }

    @Override
    void onServerOpen() {
        super.onServerOpen();

        // Only stage 3, the last group round, passes candidates on to the next stage. Rounds 1 and
        // 2 run only the base setup.
        if(3 != stageId){
            return;
        }

        // 如果是小组赛第三轮创建完毕，需要设置一下半决赛的候选人
        notifyNextStageCandidates();
    }
}
