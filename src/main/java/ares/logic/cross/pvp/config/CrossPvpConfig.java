/*
 * Builds the nine-stage schedule of one cross-server PvP event from a raw config entry. Stages 1–4
 * are RandomBattleStage, and stages 5–9 are knockout rounds. Each stage gets a pre-stage start
 * equal to the end of the stage before it. The event runs from stage 1's pre-stage start to stage
 * 9's end. Stage lookups that miss return a fresh CrossPvpNullStage instead of null. onServerOpen
 * recovers state after a restart, and the activity manager and the stage classes read the stages
 * through getStageConfigById.
 */
package ares.logic.cross.pvp.config;

import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.cross.pvp.CrossPvpActivityInfos;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.PSendCrossTeam2CrossGs;
import ares.logic.game.SFengshenBattleConfig;
import ares.logic.game.SScheduleInformation;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class CrossPvpConfig {
    private int id;
    private int relatedPreCross; // 关联的预选赛id
    private long startTime;
    private long endTime;
    /**
     * After construction the list holds 10 entries, and the index equals the stage id: 0 is a
     * placeholder and 1–9 are the real stages.
     */
    private List<AbCrossPvpStageConfig> stageConfigs = new LinkedList<>();

    public CrossPvpConfig(SFengshenBattleConfig rawConfig) {
        id = rawConfig.id;
        relatedPreCross = rawConfig.ServerCivilWarid;

        // This call must run before the two lookups below, because on an empty list
        // getStageConfigById returns a null stage.
        initStageConfigs(rawConfig);
        startTime = getStageConfigById(1).getPrestageStartTime();
        endTime = getStageConfigById(9).getEndTime();
        if (startTime > endTime) {
            throw new RuntimeException("跨服战时间配置错误！ ConfigId=" + id);
        }
    }

    /**
     * The raw schedule must hold exactly 9 entries. Each entry must start no later than it ends,
     * or the constructor throws.
     */
    private void initStageConfigs(SFengshenBattleConfig rawConfig) {
        int stageNum = rawConfig.Schedule.size();
        if (9 != stageNum) {
            throw new RuntimeException("跨服战阶段数量配置错误！ 总配置id="+id);
        }

        int index = 0;
        long lastStageEndTime = 0;
        while (index < stageNum) {
            SScheduleInformation stageConf = rawConfig.Schedule.get(index);
            AbCrossPvpStageConfig normalStage = createStageConfig(index + 1, stageConf);
            long startTime = normalStage.getStartTime();
            if (startTime > normalStage.getEndTime()) {
                throw new RuntimeException("跨服战" + normalStage.getStageName() + "时间配置错误！ 总配置id="+id);
            }
            // Stage n's pre-stage opens when stage n-1 ends. Stage 1 has no predecessor, so its
            // pre-stage opens at 12:00 in the default time zone on the day it starts. For example,
            // a stage 1 starting on some day at 20:00 gets a pre-stage start of 12:00 that same
            // day.
            long preStartTime = lastStageEndTime;
            if (lastStageEndTime <= 0) {
                Calendar preDate = Calendar.getInstance();
                preDate.setTimeInMillis(startTime);
                preDate.set(Calendar.HOUR_OF_DAY, 12);
                preDate.set(Calendar.MINUTE, 0);
                preDate.set(Calendar.SECOND, 0);
                preStartTime = preDate.getTimeInMillis();
            }
            normalStage.setPrestageStartTime(preStartTime);
            stageConfigs.add(normalStage);
            lastStageEndTime = normalStage.getEndTime();
            index++;
        }
        // The placeholder goes in at index 0 only after the loop, which shifts the real stages so
        // that get(stageId) returns stage stageId.
        stageConfigs.add(0, createStageConfig(0, null));
    }


    /**
     * Scans the list in order, starting with the index 0 placeholder, and returns the first stage
     * that reports running. If none is running, it returns a new null stage with id 0.
     */
    public AbCrossPvpStageConfig getCurStageConfig() {
        for (AbCrossPvpStageConfig stageConf : stageConfigs) {
            if (stageConf.isRunning()) {
                return stageConf;
            }
        }
        return new CrossPvpNullStage(id, 0, null);
    }

    public AbCrossPvpStageConfig getStageConfigById(int stageId) {
        // Ids outside 1..9 yield a new null stage. Id 0 also does, so the stored placeholder is
        // never handed out here.
        if (stageId < 1 || stageId >= stageConfigs.size()) {
            return new CrossPvpNullStage(id, 0, null);
        }
        return stageConfigs.get(stageId);
    }

    /**
     * NPC services depend only on the stage that is running now. With no stage running, the result
     * comes from the null stage.
     */
    public List<Integer> getDynamicNpcServices(long roleId) {
        AbCrossPvpStageConfig curStageConf = getCurStageConfig();
        return curStageConf.getDynamicNpcServices(roleId);
    }

    /**
     * This currently gives the same list as the dynamic services.
     */
    public List<Integer> getAllNpcServices(long roleId) {
        return getDynamicNpcServices(roleId);
    }

    // 服务器开启后跨服战异常恢复逻辑
    public void onServerOpen() {
        // A finished event is closed through the manager and skips all further recovery.
        if (isEnd()) {
            CrossPvpManager.onCrossPvpActivityEnd(id);
            return;
        }

        for (AbCrossPvpStageConfig stageConf : stageConfigs) {
            stageConf.onServerOpen();
        }

        // The candidates of the linked pre-selection are handed to the manager again, so that team
        // data is rebuilt after a restart.
        CrossPvpManager.onPreCrossActivityEnd(PreCrossRankManager.getCrossPvpCandidates(relatedPreCross));

        CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(id, true);
        // If the activity has no teams recorded, sending teams to the cross server is retried
        // once, 10 minutes later.
        if (crossPvpAct.getAllTeamIds().size() <= 0) {
            Executor.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    new PSendCrossTeam2CrossGs(id, relatedPreCross).submit();
                }
            }, 10, TimeUnit.MINUTES);
        }
    }

    /**
     * Before startTime this returns false, and from endTime on it returns true. In between, the
     * event counts as ended only once stage 9 reports all of its battles finished.
     */
    public boolean isEnd() {
        long now = WorldTime.getInstance().getTimeInMillis();

        if (now < startTime) {
            return false;
        }
        if (now >= endTime) {
            return true;
        }
        AbCrossPvpStageConfig finalStage = getStageConfigById(9);
        return finalStage.isStageAllBattleEnd();
    }

    /**
     * This uses a half-open window: it is true at startTime and false at endTime.
     */
    public boolean isRunning() {
        long now = WorldTime.getInstance().getTimeInMillis();
        return now >= startTime && now < endTime;
    }

    public int getId() {
        return id;
    }

    public void setCrossPvpConfigId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getRelatedPreCross() {
        return relatedPreCross;
    }

    /**
     * Maps a stage id to its stage type. Ids outside 1..9, such as 0, give a CrossPvpNullStage
     * with no raw schedule.
     */
    private AbCrossPvpStageConfig createStageConfig(int stageId, SScheduleInformation stageConfig) {
        switch (stageId) {
            case 1:
            case 2:
            case 3:
            case 4:
                return new RandomBattleStage(id, stageId, stageConfig);
            case 5:
                return new KnockOut32Stage(id, stageId, stageConfig);
            case 6:
                return new KnockOut16Stage(id, stageId, stageConfig);
            case 7:
                return new KnockOut8Stage(id, stageId, stageConfig);
            case 8:
                return new KnockOut4Stage(id, stageId, stageConfig);
            case 9:
                return new KnockOut1Stage(id, stageId, stageConfig);
            default:
                return new CrossPvpNullStage(id, stageId, null);
        }
    }
}
