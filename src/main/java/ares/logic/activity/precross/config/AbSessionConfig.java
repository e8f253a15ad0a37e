/*
 * Holds one time window of the pre-cross activity, parsed from a civil-war config row: start and
 * end instants plus NPC service ids. isRunning checks the world time against the half-open window
 * [startTime, endTime). getDynamicNpcServices hands out the ids only while the window runs.
 * Subclasses supply the index and name, and may append services per role.
 */
package ares.logic.activity.precross.config;

import ares.logic.WorldTime;
import ares.logic.game.SServerCivilWarConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 战区之战的阶段配置
 */
public abstract class AbSessionConfig {
    protected final int preCrossConfigId; // 跨服配置表的id
    protected long startTime; // 这个阶段开始的时间
    protected long endTime;
    protected List<Integer> npcServices = new LinkedList<>();

    /**
     * A null row leaves both times at 0, so isRunning stays false. serviceId is split on ';', e.g.
     * "12;40" gives [12, 40], and a non-numeric piece throws NumberFormatException.
     */
    public AbSessionConfig(int preCrossConfigId,SServerCivilWarConfig sessionConf){
        this.preCrossConfigId = preCrossConfigId;
        if(null==sessionConf)
            return;
        startTime = TimeUtils.parseDate(sessionConf.startTime);
        endTime = TimeUtils.parseDate(sessionConf.endTime);

        if(CommonUtil.isEmpty(sessionConf.serviceId))
            return;
        for(String serviceId:sessionConf.serviceId.split(";"))
            npcServices.add(Integer.valueOf(serviceId));
    }

    /**
     * 取得该阶段的索引
     * @return
     */
    public abstract int getIndex();

    public abstract String getName();

    /**
     * 当需要按开服时间计算开始结束时间的，在此计算
     */
    protected abstract void onServerOpen();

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

    public int getPreCrossConfigId() {
        return preCrossConfigId;
    }

    public boolean isRunning(){
        long now = WorldTime.getInstance().getTimeInMillis();
        return now>=startTime && now<endTime;
    }

    /**
     * 获得给定角色的npc服务列表
     * @param roleId
     * @return
     */
    public List<Integer> getDynamicNpcServices(long roleId){
        // A new list is returned each time, so callers and subclasses can add to it without
        // changing npcServices.
        if(!isRunning())
            return new LinkedList<>();
        return new LinkedList<>(npcServices);
    }
}
