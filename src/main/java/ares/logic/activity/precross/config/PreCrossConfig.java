/*
 * Builds the timeline for one cross-server civil war from its raw config. Each raw timeConfig
 * entry becomes an open session, and an idle session is inserted before it, so the list alternates
 * idle and open sessions. The list position of each session equals its SESSION_* constant. Overall
 * start and end times are read from the sign-up session and the final session. The current
 * session, its NPC services and the server-open hook are all routed through whichever session is
 * running at the time.
 */
package ares.logic.activity.precross.config;

import ares.logic.WorldTime;
import ares.logic.game.SServerCivilWar;
import ares.logic.game.SServerCivilWarConfig;

import java.util.LinkedList;
import java.util.List;

/**
 * 跨服-服内战配置
 *
 */
public class PreCrossConfig {

    private int id;

    /**
     * 开始时间（等同于报名阶段的开始时间）
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 阶段配置列表（含各开放阶段前的待机阶段）
     */
    private List<AbSessionConfig> sessionConfigs;

    /**
     * 进入跨服战方式
     */
    private int joinType;

    /**
     * 小组赛名额
     */
    private int groupJoinNum;


    public PreCrossConfig(SServerCivilWar rawConfig) {
        this.sessionConfigs = new LinkedList<>();

        this.id = rawConfig.id;
        this.joinType = rawConfig.jointype;
        this.groupJoinNum = rawConfig.promotionNum;

        initSessionConfigs(rawConfig);

        // Index 7 exists only if there are at least four raw entries; with fewer, these get calls
        // throw IndexOutOfBoundsException.
        this.startTime = sessionConfigs.get(SESSION_SIGN_UP).getStartTime();      // 报名阶段开始
        this.endTime = sessionConfigs.get(SESSION_FINAL_BATTLE).getEndTime();          // 决赛阶段结束

        // 配置有效性检查
        if(startTime > endTime){
            throw new RuntimeException("跨服-服内战时间配置错误！ ConfigId=" + this.id);
        }
    }


    private void initSessionConfigs(SServerCivilWar rawConfig){
        int sessionNum = rawConfig.timeConfig.size();
        // The first idle session starts at 0, so it covers all time before the first open session.
        long lastSessionEndTime = 0;

        for (int sessionIdx = 0; sessionIdx < sessionNum; sessionIdx++) {
            SServerCivilWarConfig sessionConf = rawConfig.timeConfig.get(sessionIdx);

            // 每个具体开启阶段前的待机阶段也要加进来
            // 待机阶段 idx: 0, 2, 4, 6
            // 具体开启阶段 idx: 1, 3, 5, 7
            AbSessionConfig normalSession = createSessionConfig(sessionIdx * 2 + 1,  sessionConf);

            // 检查时间配置
            if(normalSession.getStartTime() > normalSession.getEndTime()){
                throw new RuntimeException("跨服-服内战"+ normalSession.getName() +"时间配置错误！ 总配置id=" + this.id);
            }

            // 待机阶段实际时间区间 = 上一个开放阶段的[结束时间, 当前开放阶段的开始时间]
            AbSessionConfig beforeSession = createSessionConfig(sessionIdx * 2,  null);
            beforeSession.setStartTime(lastSessionEndTime);
            beforeSession.setEndTime(normalSession.getStartTime());
            // Adding the idle session before the open one keeps each list position equal to its
            // SESSION_* index.
            sessionConfigs.add(beforeSession);

            sessionConfigs.add(normalSession);


            lastSessionEndTime = normalSession.getEndTime();
        }
    }


    /**
     * 获取当前阶段配置
     */
    public AbSessionConfig getCurSessionConfig(){
        // The first running session in list order is returned. If none is running, a new
        // NullSessionConfig with no raw config is built on each call.
        for (AbSessionConfig sessionConf : sessionConfigs) {
            if(sessionConf.isRunning()){
                return sessionConf;
            }
        }

        return new NullSessionConfig(this.id, null);
    }


    /**
     * 获取玩家当前可做的动态NPC服务
     */
    public List<Integer> getDynamicNpcServices(long roleId){
        AbSessionConfig curSessionConf = getCurSessionConfig();
        return curSessionConf.getDynamicNpcServices(roleId);
    }

    /**
     * 获取跨服-服内战在线成员当前所有npc服务
     */
    public List<Integer> getAllNpcServices(long roleId){
        // Returns the same list as getDynamicNpcServices.
        return getDynamicNpcServices(roleId);
    }


    /**
     * 服务启动时需要执行
     */
    public void onServerOpen() {
        // Once the war has ended, no session's onServerOpen runs, so no timers or battle plans are
        // set up.
        if(isEnd()) return;

        for (AbSessionConfig sessionConf : sessionConfigs) {
            sessionConf.onServerOpen();
        }
    }


    /**
     * 是否已经结束
     */
    public boolean isEnd(){
        long now = WorldTime.getInstance().getTimeInMillis();

        return now >= endTime;
    }

    /**
     * 是否正在进行中
     */
    public boolean isRunning(){
        long now = WorldTime.getInstance().getTimeInMillis();

        return now >= startTime && now < endTime;
    }

    public int getId() {
        return id;
    }

    public void setPreCrossConfigId(int id) {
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

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getGroupJoinNum() {
        return groupJoinNum;
    }

    public void setGroupJoinNum(int groupJoinNum) {
        this.groupJoinNum = groupJoinNum;
    }

    /*----------------- 跨服-服内战阶段配置 -----------*/

    /**
     * 无阶段(index=-1)
     */
    public static final int SESSION_NULL = -1;

    /**
     * 开服待机
     */
    public static final int SESSION_BEFORE_SIGN_UP = 0;

    /**
     * 报名、筛选
     */
    public static final int SESSION_SIGN_UP = 1;

    /**
     * 报名结束待机
     */
    public static final int SESSION_BEFORE_SUPPORT = 2;

    /**
     * 全民支持
     */
    public static final int SESSION_SUPPORT = 3;

    /**
     * 全民支持结束待机
     */
    public static final int SESSION_BEFORE_GROUP_BATTLE = 4;

    /**
     * 小组赛、半决赛
     */
    public static final int SESSION_GROUP_BATTLE = 5;

    /**
     * 小组赛、半决赛结束待机
     */
    public static final int SESSION_BEFORE_FINAL_BATTLE = 6;

    /**
     * 决赛
     */
    public static final int SESSION_FINAL_BATTLE = 7;


    /**
     * The index passed in is the list position computed in initSessionConfigs. Idle sessions get a
     * null raw config, and their times are set afterwards.
     */
    private AbSessionConfig createSessionConfig(int sessionIdx, SServerCivilWarConfig sessionConfig){
        switch (sessionIdx){
            case SESSION_BEFORE_SIGN_UP:
                return new BeforeSignupSessionConfig(id, sessionConfig);
            case SESSION_SIGN_UP:
                return new SignupSessionConfig(id, sessionConfig);
            case SESSION_BEFORE_SUPPORT:
                return new BeforeSupportSessionConfig(id, sessionConfig);
            case SESSION_SUPPORT:
                return new SupportSessionConfig(id, sessionConfig);
            case SESSION_BEFORE_GROUP_BATTLE:
                return new BeforeGroupBattleSessionConfig(id, sessionConfig);
            case SESSION_GROUP_BATTLE:
                return new GroupBattleSessionConfig(id, sessionConfig);
            case SESSION_BEFORE_FINAL_BATTLE:
                return new BeforeFinalBattleSessionConfig(id, sessionConfig);
            case SESSION_FINAL_BATTLE:
                return new FinalBattleSessionConfig(id, sessionConfig);

            default:
                return new NullSessionConfig(id, sessionConfig);
        }
    }
}
