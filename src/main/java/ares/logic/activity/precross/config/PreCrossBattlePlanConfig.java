/*
 * Builds the ordered battle stages of one schedule. Each entry in rawPlanConf.Schedule becomes a
 * stage whose 1-based id is its position. Stages 1 to 3 are group matches, stage 4 is the
 * semi-final and stage 5 is the final. Each stage also receives the next entry's schedule, so the
 * list position, the stage id and the stage type stay tied together.
 */
package ares.logic.activity.precross.config;

import ares.logic.WorldTime;
import ares.logic.game.SScheduleTime;
import ares.logic.game.SServerCivilWarSchedule;

import java.util.LinkedList;
import java.util.List;

/**
 * 跨服-服内战对战计划配置
 *
 */
public class PreCrossBattlePlanConfig {

    /**
     * 对应的跨服-服内战配置id
     */
    private int preCrossConfigId;
    /**
     * 对战阶段列表
     */
    private List<AbStageBattlePlanConfig> stagePlans;


    public PreCrossBattlePlanConfig(SServerCivilWarSchedule rawPlanConf) {
        this.stagePlans = new LinkedList<>();

        this.preCrossConfigId = rawPlanConf.id;

        initBattlePlans(rawPlanConf);
    }


    private void initBattlePlans(SServerCivilWarSchedule rawPlanConf) {
        int stageNum = rawPlanConf.Schedule.size();

        // The last stage gets a null nextSchedule because nothing follows it.
        for (int idx = 0; idx < stageNum; idx++) {
            SScheduleTime curSchedule = rawPlanConf.Schedule.get(idx);

            SScheduleTime nextSchedule = null;
            if(idx + 1 < stageNum){
                nextSchedule = rawPlanConf.Schedule.get(idx + 1);
            }

            stagePlans.add(createStagePlanConfig(idx + 1,  curSchedule, nextSchedule));
        }
    }


    private AbStageBattlePlanConfig createStagePlanConfig(int stageId, SScheduleTime curSchedule, SScheduleTime nextSchedule){
        switch (stageId){
            // 小组赛第一、二、三轮
            case 1:
            case 2:
            case 3:
                return new GroupMatchStagePlanConfig(preCrossConfigId, stageId, curSchedule, nextSchedule);

            // 半决赛
            case 4:
                return new SemiFinalStagePlanConfig(preCrossConfigId, stageId, curSchedule, nextSchedule);

            // 决赛
            case 5:
                return new FinalStagePlanConfig(preCrossConfigId, stageId, curSchedule, nextSchedule);

            default:
                // A schedule with more than five entries fails here, so the whole config is
                // rejected at load.
                throw new RuntimeException("无效的对战阶段id，preCrossConfigId="+preCrossConfigId + ", stageId=" + stageId);
        }
    }


    /**
     * 设置决赛的结束时间
     */
    public void setFinalPlanEndTime(long endTime){
        // The last list element is taken to be the final, which holds when the schedule has
        // exactly five entries.
        AbStageBattlePlanConfig finalPlan = stagePlans.get(stagePlans.size() - 1);
        finalPlan.endTime = endTime;
    }


    /**
     * 获取当前的对战阶段计划
     */
    public AbStageBattlePlanConfig getCurStageBattle(){
        long now = WorldTime.getInstance().getTimeInMillis();
        // The first stage with startTime <= now < endTime wins. Null means the current time falls
        // in a gap, or before or after every stage.
        for (AbStageBattlePlanConfig planConf : stagePlans) {
            if(now < planConf.startTime) continue;
            if(now >= planConf.endTime) continue;

            return planConf;
        }

        return null;
    }

    /**
     * 获取对战阶段计划配置
     */
    public AbStageBattlePlanConfig getStageBattleById(int stageId){
        if(stageId <= 0 || stageId > stagePlans.size()){
            return null;
        }

        // Stage ids are 1-based, so stage 4 is at list index 3.
        return stagePlans.get(stageId - 1);
    }

    void onServerOpen(){
        // Stages run in list order, so round 3's hand-off of semi-final candidates happens before
        // stage 4 passes on the final candidates.
        for (AbStageBattlePlanConfig stageConf : stagePlans) {
            stageConf.onServerOpen();
        }
    }
}
