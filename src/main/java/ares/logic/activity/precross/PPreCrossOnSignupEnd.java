/*
 * Runs once signup closes for the current cross-server contest. It reads the contest's rank list
 * and, when no grouping is stored yet, splits the teams into group one and group two. It then
 * schedules the daily signup-end broadcasts, mails each grouped team's members their group-stage
 * opponents when the grouping was just made, and has stages 1 to 3 of the battle plan notify their
 * candidates. The group record is created on first use, so a rerun finds the stored groups and
 * skips both the split and the mails.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.activity.precross.timer.PreCrossTimer;
import ares.logic.msg.mail.MailManager;
import ares.logic.timer.Module;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xbean.Pod;
import xbean.PreCrossGroupMatch;
import xbean.PreCrossRankData;
import xbean.PreCrossTeamRankData;

import xdb.Executor;
import xdb.Procedure;

import xtable.Precrossgroupmatch;
import xtable.Precrossrank;

public class PPreCrossOnSignupEnd extends Procedure {

    @Override
    protected boolean process() throws Exception {
        PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
        int preCrossConfigId = curConfig.getId();
        PreCrossRankData xRankData = Precrossrank.get(preCrossConfigId);
        if (null == xRankData) {
            PreCrossRankManager.logger.error("PPreCrossOnSignupEnd: 本届比赛没有任何战队参与？ PreCrossConfigId=" + preCrossConfigId);
            // A missing rank record means no team joined this contest; returning false ends the
            // procedure with no grouping or broadcast.
            return false;
        }
        PreCrossGroupMatch xGroupMatch = Precrossgroupmatch.get(preCrossConfigId);
        if (null == xGroupMatch) {
            xGroupMatch = Pod.newPreCrossGroupMatch();
            Precrossgroupmatch.insert(preCrossConfigId, xGroupMatch);
        }
        // Set only when this call fills the groups, so the opponent mails go out once per
        // grouping.
        boolean needMail = false;
        // 两组都为空时才分组，已分过组则无需重算
        if (xGroupMatch.getOnegroup().size() <= 0 && xGroupMatch.getTwogroup().size() <= 0) {
            List<PreCrossTeamRankData> rankList = xRankData.getRanklist();
            PreCrossTeam preCrossTeam = null;
            int groupJoinNum = curConfig.getGroupJoinNum();
            int remain;
            for (int i = 0; i < rankList.size(); i++) {
                PreCrossTeamRankData xTeamRank = rankList.get(i);
                long teamId = xTeamRank.getTeamid();
                preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, false);
                // remain is 1 for even i and 0 for odd i, so ranks alternate between group one and
                // group two. With groupJoinNum 2 and five teams: i0 goes to one, i1 to two, i2 to
                // one, i3 to two, and i4 targets group one, which is full, so it stays ungrouped.
                // An odd-index team that finds group two full falls through to group one if that
                // group still has room.
                remain = (i + 1) % 2;
                if (remain == 0 && xGroupMatch.getTwogroup().size() < groupJoinNum) {
                    xGroupMatch.getTwogroup().add(teamId);
                    preCrossTeam.setGroup(2);
                } else if (xGroupMatch.getOnegroup().size() < groupJoinNum) {
                    xGroupMatch.getOnegroup().add(teamId);
                    preCrossTeam.setGroup(1);
                }
            }
            needMail = true;
        }
        // 开启报名结束后信息播报
        broadcastOnSignupSessionEnd(curConfig.getId(), needMail);
        return true;
    }

    private void broadcastOnSignupSessionEnd(int preCrossConfId, boolean needMail) {
        try {
            // 第一次每日播报
            int hour1 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_1");
            // Each timer repeats every 86400000 ms (24 hours) and first fires after the delay
            // Module.getDelayMills gives for the configured hour. Every call of this method adds
            // three more such tasks.
            Executor.getInstance().scheduleAtFixedRate(
                    new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Signup_End_Broadcast),
                    Module.getDelayMills(hour1, 0, 0),
                    86400000L, TimeUnit.MILLISECONDS);
            // 第二次每日播报
            int hour2 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_2");
            Executor.getInstance().scheduleAtFixedRate(
                    new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Signup_End_Broadcast),
                    Module.getDelayMills(hour2, 0, 0),
                    86400000L, TimeUnit.MILLISECONDS);
            // 第三次每日播报
            int hour3 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_3");
            Executor.getInstance().scheduleAtFixedRate(
                    new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Signup_End_Broadcast),
                    Module.getDelayMills(hour3, 0, 0),
                    86400000L, TimeUnit.MILLISECONDS);
            // 邮件通知本届比赛晋级者
            if (needMail) {
                for (int group = 1; group <= 2; group++) {
                    // Candidates are read back per group through PreCrossRankManager, not taken
                    // from the lists just built.
                    List<Long> candidates = PreCrossRankManager.getGroupCandidates(preCrossConfId, group);
                    for (long teamId : candidates) {
                        sendGroupMatchMail(preCrossConfId, group, teamId);
                    }
                }
            }
            long now = WorldTime.getInstance().getTimeInMillis();
            PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
            // 通知各小组赛阶段的参赛战队
            for (int groupStageId = 1; groupStageId <= 3; groupStageId++) {
                AbStageBattlePlanConfig groupStage = battlePlanConf.getStageBattleById(groupStageId);
                groupStage.notifyCandidatesOnStageStart(now);
            }
        } catch (Exception e) {
            // Failures here are only printed, so process still returns true once the grouping is
            // done.
            e.printStackTrace();
        }
    }

    /**
     * 跨服比赛小组赛赛程发送邮件
     */
    private void sendGroupMatchMail(int preCrossConfId, int group, long preCrossTeamId) {
        PreCrossTeam notifyTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, true);
        if (null == notifyTeam) {
            return;
        }
        List<String> contextParams = new LinkedList<>();
        contextParams.add(notifyTeam.getTeamName());
        PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
        StringBuffer aimNames = new StringBuffer();
        for (int stageId = 1; stageId <= 3; stageId++) {
            AbStageBattlePlanConfig stage = battlePlan.getStageBattleById(stageId);
            // A stage's aim team id that resolves to no team adds no name.
            long aimTeamId = stage.getAimTeamId(preCrossTeamId, group);
            PreCrossTeam aimTeam = PreCrossTeam.getPreCrossTeam(aimTeamId, true);
            if (null != aimTeam) {
                aimNames.append(aimTeam.getTeamName());
                aimNames.append('、');
            }
        }
        Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
        // The list goes into the map before the opponent names are appended. The map holds the
        // same list, so the later add still reaches the mail.
        mailParams.put(3, contextParams);
        int mailId = 188;
        // With no opponent found, mail 188 is sent with only the team name. Otherwise mail 183
        // also gets the names joined by '、' with the trailing separator cut, so "A、B、" becomes
        // "A、B".
        if (CommonUtil.isNotEmpty(aimNames.toString())) {
            mailId = 183;
            contextParams.add(aimNames.substring(0, aimNames.length() - 1));
        }
        for (long memId : notifyTeam.getMemberIdList()) {
            MailManager.getInstance().pSendWhileCommit(memId, mailId, mailParams);
        }
    }
}
