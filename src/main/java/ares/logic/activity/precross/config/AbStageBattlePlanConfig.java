/*
 * Base for one fighting stage of the pre-cross bracket. It reads the stage name, start time and
 * rank pairings from a schedule row, and takes its end time from the next row's start. Subclasses
 * turn the pairings into team-id pairs per group (1 and 2) through getMatchTeamIdsMap. The base
 * uses those pairs to judge whether a stage is over, to find opponents and to notify teams.
 * onServerOpen arms executor jobs for the start announcement, the end timeout, a chain of
 * pre-start warnings and a 10-second poll that checks matches until every pair is done.
 */
package ares.logic.activity.precross.config;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PPreCrossCheckMatchTeams;
import ares.logic.activity.precross.PPreCrossStageBattleEnd;
import ares.logic.activity.precross.PSendCandidates2CrossServer;
import ares.logic.activity.precross.PSortCanCrossPvpTeams;
import ares.logic.activity.precross.PreCrossBattleColumn;
import ares.logic.activity.precross.PreCrossBattlePlan;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.activity.precross.timer.PreCrossTimer;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.cross.CrossManager;
import ares.logic.game.SScheduleTime;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;

/**
 * 战区之战的阶段配置
 */
public abstract class AbStageBattlePlanConfig {
    protected final int preCrossConfigId; // 跨服配置表的id
    protected final int stageId; // 战斗阶段
    protected String stageName;
    protected long startTime; // 这个阶段开始的时间
    protected long endTime; // 此阶段结束的时间
    // 阶段定时器
    Future<?> stageFuture;
    // 记录对阵图中双方的名次
    protected Map<Integer,Integer> matchTeamIdxs = new HashMap<>();

    /**
     * Throws RuntimeException on a blank name, on a start later than the next stage's start, on a
     * pair that is not exactly two numbers, or on a pair whose left minus right rank leaves
     * remainder 1 mod 2, e.g. "3,2". With no next schedule, this constructor leaves endTime at 0.
     */
    protected AbStageBattlePlanConfig(int preCrossConfigId, int stageId, SScheduleTime curSchedule,SScheduleTime nextSchedule) {
        this.preCrossConfigId = preCrossConfigId;
        this.stageId = stageId;
        //这个阶段名称
        stageName = curSchedule.ScheduleName;
        if(CommonUtil.isEmpty(stageName))
            throw new RuntimeException("服内战对战阶段没有配置阶段名称！preCrossConfId="+preCrossConfigId+", stageId="+stageId);

        startTime = TimeUtils.parseDate(curSchedule.startTime);
        if(null!=nextSchedule){
            endTime = TimeUtils.parseDate(nextSchedule.startTime);
            if(startTime>endTime)
                throw new RuntimeException("服内战对战阶段的时间配置错误！preCrossConfId="+preCrossConfigId+", startTime="+curSchedule.startTime+", endTime="+nextSchedule.startTime);
        }

        if(CommonUtil.isEmpty(curSchedule.ScheduleMessage))
            return;
        // 阶段的对阵配置，格式如“1,2;3,4”
        String[] teamRankStrs = curSchedule.ScheduleMessage.split(";");
        for(String teamRankStr:teamRankStrs){
            String[] teamRanks = teamRankStr.split(",");
            if(teamRanks.length!=2){
                throw new RuntimeException("服内战对战阶段的配置错误！preCrossConfId="+preCrossConfigId+", rawStageConf="+curSchedule.ScheduleMessage);
            }
            // A non-numeric rank throws NumberFormatException here instead of the RuntimeException
            // above.
            int leftRank = Integer.valueOf(teamRanks[0]);
            int rightRank = Integer.valueOf(teamRanks[1]);
            if(1==(leftRank-rightRank)%2) {
                throw new RuntimeException("服内战对战阶段的对战阵容错误，A组与B组对战！preCrossConfId=" + preCrossConfigId + ", rawStageConf=" + curSchedule.ScheduleMessage);
            }
            matchTeamIdxs.put(leftRank,rightRank);
        }
    }

    /**
     * 获取当前阶段指定分组中两两对阵的teamId
     * @param group
     * @return
     */
    public abstract Map<Long,Long> getMatchTeamIdsMap(int group);

    public abstract void fillStageInfo2PlanProtocol(PreCrossBattlePlan stageBattle, int group);

    /**
     * 获取通过本阶段比赛的队伍id
     * @param group
     * @return
     */
    protected abstract List<Long> getCandidates(int group);

    /**
     * Both groups must be finished; groups are always numbered 1 and 2 in this class.
     */
    public boolean isStageAllBattleEnd(){
        return isStageBattleEnd(1) && isStageBattleEnd(2);
    }

    /**
     * 当前阶段的战斗是否均已结束
     * @return
     */
    public boolean isStageBattleEnd(int group){
        // Before startTime a group never counts as finished, and from endTime on it always does.
        // In between, it is unfinished while some pair has both teams loaded and neither has
        // completed all battles of this stage, so a pair with a missing team counts as done.
        long now = WorldTime.getInstance().getTimeInMillis();
        if(now<startTime)
            return false;
        if(now>=endTime)
            return true;

        // 判读本阶段双方是否均已战斗结束
        for(Map.Entry<Long,Long> entry : getMatchTeamIdsMap(group).entrySet()){
            PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(entry.getKey(),true);
            PreCrossTeam aimPreCrossTeam = PreCrossTeam.getPreCrossTeam(entry.getValue(),true);
            if(null!=preCrossTeam && !preCrossTeam.isStageAllBattleEnd(stageId) && null!=aimPreCrossTeam && !aimPreCrossTeam.isStageAllBattleEnd(stageId)){
                return false;
            }
        }

        return true;
    }

    /**
     * 队伍在本阶段是否有对阵
     */
    public boolean checkCandidate(long teamId, int camp){
        // True when the team is on either side of a pair. A team paired with a bye gets the
        // partner value back, so it counts whenever that value is not negative.
        return getAimTeamId(teamId,camp)>=0;
    }

    /**
     * Scans the group's pairs in order and returns the id opposite myTeamId in the first pair
     * holding it, or -1 when none does.
     */
    public long getAimTeamId(long myTeamId, int group){
        Map<Long,Long> allTeamsMap = getMatchTeamIdsMap(group);
        for(Map.Entry<Long,Long> entry : allTeamsMap.entrySet()){
            if(myTeamId==entry.getKey())
                return entry.getValue();
            else if(myTeamId==entry.getValue())
                return entry.getKey();
        }
        return -1;
    }

    void onServerOpen(){
        // Nothing is armed once endTime has passed. Otherwise every delay is measured from this
        // one reading of now.
        long now = WorldTime.getInstance().getTimeInMillis();
        // 如果此阶段已错过，就不设闹钟去定时结束了
        if(now>endTime)
            return;

        if(now<startTime) {
            // At startTime the final stage pushes candidates to the cross server. On the cross
            // server it also sorts eligible teams 300000 ms (5 minutes) later. Then the start
            // notice 162186 is broadcast with the stage name.
            Executor.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    // 如果是总决赛，现在就可以取候选人了
                    if (PreCrossRankManager.isFinalStage(stageId))
                        CommonUtil.executeProcedure(new PSendCandidates2CrossServer(preCrossConfigId));

                    if(CrossManager.isCrossServer() && PreCrossRankManager.isFinalStage(stageId)) {
                        Executor.getInstance().schedule(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtil.executeProcedure(new PSortCanCrossPvpTeams(preCrossConfigId));
                            }
                        }, 300000L, TimeUnit.MILLISECONDS);
                    }

                    // 播报该阶段开始
                    Message.broadcastMsgNotify(162186,0,Message.getStringList(stageName));
                    Message.broadcastMsgNotify(162186,0,Message.getStringList(stageName));
                    Message.broadcastMsgNotify(162186,0,Message.getStringList(stageName));
                }
            }, startTime - now, TimeUnit.MILLISECONDS);
            // 广播下次阶段定时器
            tryBroadcastBefore30Minutes(now);
        }

        // 凡过了结束时间的，均清空自动匹配，不能再加入到对战中去了
        Executor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                PreCrossBattleColumn.getBattleColumn(true).onStageTimeOut();
            }
        }, endTime - now, TimeUnit.MILLISECONDS);

        // 每隔10秒检查本阶段的对战情况
        long futureDelay = (startTime - now);
        if(futureDelay<=0)
            futureDelay = 1000;
        stageFuture = Executor.getInstance().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Each tick either stops the poll, or submits one PPreCrossCheckMatchTeams per
                // pair in both groups. Exceptions are printed and do not leave the tick.
                try {
                    // 先判断当前阶段的战斗是否结束了
                    if (isStageAllBattleEnd()) {
                        // 关闭时间轮
                        if (null != stageFuture && !stageFuture.isCancelled())
                            stageFuture.cancel(false);

                        // Only stage 3 triggers the group exchange, which is submitted as its own
                        // procedure when that stage is over.
                        if (stageId == 3) {
                            // 分组交换
                            new Procedure() {
                                @Override
                                protected boolean process() throws Exception {
                                    return PPreCrossStageBattleEnd.exchangeGroup(preCrossConfigId);
                                }
                            }.submit();
                        }

                        return;
                    }

                    for(int group=1;group<=2;++group) {
                        // 本分组的候选队伍对
                        Map<Long,Long> matchTeamIdsMap = getMatchTeamIdsMap(group);
                        // 所有队伍每隔多一段时间去检查一下，是否还有最新的对阵情况
                        for(Map.Entry<Long,Long> entry : matchTeamIdsMap.entrySet()) {
                            new PPreCrossCheckMatchTeams(entry.getKey(), entry.getValue(),stageId).submit();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, futureDelay, 10000, TimeUnit.MILLISECONDS);
    }

    public void notifyCandidatesOnStageStart(long now) {
        // delay is the time left until this stage starts, and is zero or negative once it has
        // begun. It drives both the pre-stage mail and the prepare timer.
        long delay = startTime-now;
        for(int group=1;group<=2;++group) {
            // 阶段已开始且本组已经结束的，就不用开启了
            if (delay <= 0 && isStageBattleEnd(group))
                continue;

            // 每队给所有参与阶段的成员发消息
            Map<Long, Long> matchTeamIdsMap = getMatchTeamIdsMap(group);
            for (Map.Entry<Long, Long> entry : matchTeamIdsMap.entrySet()) {
                final long hostTeamId = entry.getKey();
                final long guestTeamId = entry.getValue();

                // 在需要参赛之前给各队各参赛成员发送邮件及提示
                trySendMailBeforeStage(hostTeamId, guestTeamId, delay);

                // 轮空时有一方的队伍id无效，不参与对战
                if (hostTeamId <= 0 || guestTeamId <= 0)
                    continue;
                // Each pair runs in its own procedure that holds PRECROSSTEAMLOCK on both ids, so
                // both teams are read and reset together.
                CommonUtil.executeProcedure(new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostTeamId, guestTeamId));
                        PreCrossTeam hostCrossTeam = PreCrossTeam.getPreCrossTeam(hostTeamId, false);
                        PreCrossTeam guestCrossTeam = PreCrossTeam.getPreCrossTeam(guestTeamId, false);

                        // 战斗信息置为初始状态
                        long broadcastDelay = delay;
                        if (delay <= 0) {
                            // When the start has already passed, both teams are reset from now if
                            // either has left its initial state for this stage. The prepare notice
                            // then fires after 1000 ms instead of after a past delay.
                            if (!hostCrossTeam.isStageBattleInitial(stageId) || !guestCrossTeam.isStageBattleInitial(stageId)) {
                                hostCrossTeam.resetFightInfoOnSeverOpen(now);
                                guestCrossTeam.resetFightInfoOnSeverOpen(now);
                            }
                            // 如果服务器开起来就给通知的，广播几乎同时
                            broadcastDelay = 1000;
                        }

                        // Only the host team gets the prepare timer, which is passed this stage
                        // and the guest id. It is skipped once either team has finished the stage.
                        if (!hostCrossTeam.isStageAllBattleEnd(stageId) && !guestCrossTeam.isStageAllBattleEnd(stageId)) {
                            hostCrossTeam.startCanPrepareTimer(AbStageBattlePlanConfig.this, guestTeamId, broadcastDelay);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * 在参赛之前给各队各参赛成员发送邮件、提示
     * @param hostTeamId
     * @param guestTeamId
     * @param delay
     */
    protected void trySendMailBeforeStage(final long hostTeamId, final long guestTeamId, final long delay) {
        // 离开始不足一分钟的就不发了
        if(delay<=60000)
            return;

        // KUAFU_MAIL_TIME is read in minutes. The mail goes that long before the start, or after
        // 1000 ms if the start is nearer. E.g. a value of 10 with 25 minutes left sends after 15
        // minutes; with 5 minutes left it sends after 1 second.
        long maxBeforeTime = EnumerManager.getIntegerValue("KUAFU_MAIL_TIME")*60000L;

        long sendMailDelay = delay-maxBeforeTime;
        if(sendMailDelay<=0)
            sendMailDelay = 1000;

        Executor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                // Teams are looked up when the timer fires. A host missing then gets no mail, and
                // a missing opponent leads to the short mail.
                PreCrossTeam hostCrossTeam = PreCrossTeam.getPreCrossTeam(hostTeamId,true);
                PreCrossTeam guestCrossTeam = PreCrossTeam.getPreCrossTeam(guestTeamId,true);
                // 发邮件
                sendNotifyMail(hostCrossTeam, guestCrossTeam);
                sendNotifyMail(guestCrossTeam, hostCrossTeam);
            }
        },sendMailDelay, TimeUnit.MILLISECONDS);
    }

    /**
     * 给队伍各成员发指定的邮件
     * @param team1 本方队伍
     * @param team2 对方队伍
     */
    protected void sendNotifyMail(PreCrossTeam team1, PreCrossTeam team2) {
        if (null == team1)
            return;

        // Mail 185 carries only the own team name. With an opponent it becomes 184 with own name,
        // stage name, formatted start time and opponent name, in that order. All values sit under
        // key 3, and the same map goes to every member.
        int mailId = 185;
        SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
        final String startTimeStr = format.format(new Date(startTime));

        Map<Integer, List<String>> hostMailParams = new HashMap<>();
        List<String> hostContextParams = new LinkedList<>();
        hostMailParams.put(3, hostContextParams);
        hostContextParams.add(team1.getTeamName());
        if (null != team2) {
            hostContextParams.add(stageName);
            hostContextParams.add(startTimeStr);
            hostContextParams.add(team2.getTeamName());
            mailId = 184;
        }

        for (long memId : team1.getMemberIdList()) {
            MailManager.getInstance().asynSend(memId, mailId, hostMailParams);
        }
    }

    /**
     * 一些判读，以确保阶段开启时间定时器不重复、正确
     * @param now
     */
    private void tryBroadcastBefore30Minutes(long now) {
        // With more than 30 minutes to go, the first warning is set for exactly 30 minutes before
        // start. Otherwise the whole minutes left plus one are taken, e.g. 17.5 minutes gives 18.
        // The next mark below is 10, so the warning is set 8 minutes later. With 5 or fewer
        // minutes left, none is set.
        long broadcastTime = startTime-30*60000L;
        if(now<broadcastTime){
            startBefore30MinutesTimer(stageId,startTime,broadcastTime-now);
        }else{
            int realLeftMinutes = Conv.toInt((startTime-now)/60000L)+1;
            int nextLeftMinutes = getBroadcastMsgNextMinutes(realLeftMinutes);
            if(nextLeftMinutes<=0)
                return;
            long delay = (realLeftMinutes-nextLeftMinutes)*60000L;
            startBefore30MinutesTimer(stageId,startTime,delay);
        }
    }

    /**
     * The timer's endTime holds the stage start passed in by startBefore30MinutesTimer, so nothing
     * is sent once the stage has begun. The stage is looked up in the current config by id, notice
     * 162185 is broadcast with its name and start time, and the next warning is chained as in
     * tryBroadcastBefore30Minutes.
     */
    public static void broadcastBefore30Minutes(PreCrossTimerParams timerParams){
        long now = WorldTime.getInstance().getTimeInMillis();
        if(now>timerParams.getEndTime())
            return;
        PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
        if(null==curConfig)
            return;
        PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
        final int stageId = timerParams.getStageId();
        final AbStageBattlePlanConfig curStageConf = battlePlan.getStageBattleById(stageId);
        if(null==curStageConf)
            return;

        SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
        String startTimeStr = format.format(new Date(curStageConf.getStartTime()));

        Message.broadcastMsgNotify(162185,0, Message.getStringList(curStageConf.getStageName(),startTimeStr));

        int leftMinutes = timerParams.getLeftTimeMinutes(now);
        int nextBroadcastMinutes = getBroadcastMsgNextMinutes(leftMinutes);
        if(nextBroadcastMinutes<=0)
            return;
        long delay = (leftMinutes-nextBroadcastMinutes)*60000L;
        startBefore30MinutesTimer(stageId,timerParams.getEndTime(),delay);
    }
    /**
     * Maps the minutes left to the next mark strictly below them: 45 gives 30, 25 gives 20, 11
     * gives 10, 6 gives 5, and 5 or less gives 0, which ends the chain.
     */
    private static int getBroadcastMsgNextMinutes(int curMinutes){
        if(curMinutes>30)
            return 30;
        if(curMinutes>20)
            return 20;
        if(curMinutes>10)
            return 10;
        if(curMinutes>5)
            return 5;
        return 0;
    }
    /**
     * Each warning is a separate one-shot PreCrossTimer whose params carry the stage id and, under
     * endTime, the stage start.
     */
    private static void startBefore30MinutesTimer(int stageId, long endTime, long delay) {
        PreCrossTimerParams params = new PreCrossTimerParams();
        params.setStageId(stageId);
        params.setEndTime(endTime);
        PreCrossTimer timer = new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Before_30_minutes);
        timer.setParams(params);
        Executor.getInstance().schedule(timer, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 当前阶段结束后，需要告诉下一阶段参赛选手
     */
    protected void notifyNextStageCandidates() {
        // Acts only once every pair of this stage is done, and only for a next stage (stageId + 1)
        // that has not yet started.
        if(!isStageAllBattleEnd())
            return;
        PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfigId);
        AbStageBattlePlanConfig nextStage = battlePlan.getStageBattleById(stageId+1);
        long now = WorldTime.getInstance().getTimeInMillis();
        // 凡是过期的就不去管了
        if(null==nextStage || nextStage.getStartTime()<now)
            return;
        nextStage.notifyCandidatesOnStageStart(now);
    }

    public int getStageId(){
        return stageId;
    }

    public String getStageName(){
        return stageName;
    }

    public long getStartTime(){
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
