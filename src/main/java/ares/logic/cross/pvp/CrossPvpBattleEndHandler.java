/*
 * Settles a cross PVP stage battle between a host team and a guest team. handleDeath reads the
 * battle type, result and replay id from battleBean and hands a Procedure to pexecuteWhileCommit.
 * That procedure locks both teams and all their members, records the result on both teams and
 * settles bets. It then starts a rest-notice timer when more rounds remain, broadcasts the result,
 * queues follow-up procedures, mails the battle award and broadcasts the replay to the cross
 * group. A battle result of 1 counts as a host win; any other value counts as a guest win.
 */
package ares.logic.cross.pvp;

import ares.logic.battle.BasicEndHandler;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.msg.CrossMailManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.cross.pvp.config.CrossPvpNullStage;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.pvp.SBroadcastBattleReplyInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.BattleReply;

import xdb.Procedure;
import xdb.TTable;

import xtable.Battlereplys;
import xtable.Locks;

public class CrossPvpBattleEndHandler extends BasicEndHandler {

    private long hostCrossTeamId;
    private long guestCrossTeamId;
    /**
     * Stage whose per-stage team data, bets and award this battle settles.
     */
    private int stageId;

    public CrossPvpBattleEndHandler(long hostCrossTeamId, long guestCrossTeamId, int stageId) {
        this.hostCrossTeamId = hostCrossTeamId;
        this.guestCrossTeamId = guestCrossTeamId;
        this.stageId = stageId;
    }

    @Override
    public boolean handleDeath() {
        // Read now, before the deferred procedure runs, so that procedure uses these captured
        // values.
        int battleType = battleBean.getBattletype();
        int battleResult = battleBean.getBattleresult();
        long battleReplyId = battleBean.getReplyid();

        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // Team locks are taken first because the set of role ids to lock can only be built
                // from the locked teams' member lists.
                lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostCrossTeamId, guestCrossTeamId));
                CrossPvpTeam hostCrossTeam = CrossPvpTeam.getCrossPvpTeam(hostCrossTeamId, false);
                CrossPvpTeam guestCrossTeam = CrossPvpTeam.getCrossPvpTeam(guestCrossTeamId, false);
                // The HashSet merges both rosters and drops any role id that appears twice.
                Set<Long> allRoles = new HashSet<Long>(hostCrossTeam.getMemberIdList());
                allRoles.addAll(guestCrossTeam.getMemberIdList());

                lock(Locks.ROLELOCK, allRoles);

                boolean hostWin = (1 == battleResult);
                hostCrossTeam.onStageBattleEnd(stageId, hostWin);
                guestCrossTeam.onStageBattleEnd(stageId, !hostWin);

                // curRound is read after both onStageBattleEnd calls and comes from the host team;
                // the same value keys both teams' bet settlement.
                int curRound = hostCrossTeam.getBattleFinishNum(stageId);

                if (hostWin) {
                    // The winner's bets are settled with the loser's total stake for the same
                    // stage and round as the pool; the loser's bets go through
                    // dealBetOnBattleLose.
                    hostCrossTeam.dealBetOnBattleWin(stageId, curRound, guestCrossTeam.getStageBetTotalMoney(stageId, curRound));
                    guestCrossTeam.dealBetOnBattleLose(stageId, curRound);
                } else {
                    guestCrossTeam.dealBetOnBattleWin(stageId, curRound, hostCrossTeam.getStageBetTotalMoney(stageId, curRound));
                    hostCrossTeam.dealBetOnBattleLose(stageId, curRound);
                }
                CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
                AbCrossPvpStageConfig stageConfig = curConfig.getStageConfigById(stageId);

                /**
                 * 双方本阶段比赛均未结束时，启动下一轮开始前的休息提示定时器
                 */
                if (!hostCrossTeam.isStageAllBattleEnd(stageId) && !guestCrossTeam.isStageAllBattleEnd(stageId)) {
                    // The next prepare time comes from the host team and the stage start time;
                    // 30000L is passed as the timer's last argument.
                    long nextPrepareTime = hostCrossTeam.getPrepareStartTime(stageId, stageConfig.getStartTime());
                    CrossPvpMsgManager.startRestMsgTimer(hostCrossTeamId, guestCrossTeamId, stageId, nextPrepareTime, 30000L);
                }
                broadcastBattleResult(hostCrossTeam, guestCrossTeam, hostWin);
                // Both follow-ups are queued with pexecuteWhileCommit instead of being run here.
                pexecuteWhileCommit(new PCrossPvpStageAllBattleEnd(hostCrossTeamId, guestCrossTeamId, stageId));
                pexecuteWhileCommit(new PCrossPvpRefreshTeamInfos(Arrays.asList(hostCrossTeamId, guestCrossTeamId)));
                // Every member of both teams is mailed, winners and losers alike.
                sendBattleAward(allRoles, stageId);
                saveBattleReply(curConfig.getId(), hostCrossTeam, guestCrossTeam, hostWin);
                return true;
            }

            private void broadcastBattleResult(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
                String hostTeamName = hostCrossTeam.getTeamNameWithServer();
                String guestTeamName = guestCrossTeam.getTeamNameWithServer();
                String winTeamName = hostWin ? hostTeamName : guestTeamName;
                String loseTeamName = hostWin ? guestTeamName : hostTeamName;


                /**
                 * 胜利队伍采用xxx战队战胜xx战队
                 */

                if (CrossPvpManager.isRandomBattleStage(stageId)) {

                    CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_RANDOM_BATTLE_WIN, Message.getStringList(winTeamName,loseTeamName));

                } else if (CrossPvpManager.isKnockOutStage(stageId)) {
                    /**
                     * 淘汰赛附带比分：xx战队战胜xx战队3：1
                     */
                    int hostScore = hostWin ? hostCrossTeam.getBattleStageScore(stageId) : guestCrossTeam.getBattleStageScore(stageId);
                    int guestScore = hostWin ? guestCrossTeam.getBattleStageScore(stageId) : hostCrossTeam.getBattleStageScore(stageId);

                    CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_KNOCK_OUT_BATTLE_WIN, Message.getStringList(winTeamName,loseTeamName, hostScore, guestScore));

                }
            }

            private void saveBattleReply(int seasonId, CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
                String hostTeamName = hostCrossTeam.getTeamNameWithServer();
                String guestTeamName = guestCrossTeam.getTeamNameWithServer();

                // If the replay record is missing, the error is logged and only the replay
                // broadcast is skipped.
                BattleReply xReply = Battlereplys.select(battleReplyId);
                if (null == xReply) {
                    CrossPvpManager.logger.error("跨服PVP对战结束广播录像时，录像信息不存在？？？ configId=" + seasonId
                            + ", teamNames: " + hostTeamName + ", " + guestTeamName);
                    return;
                }
                SBroadcastBattleReplyInfo replyData = new SBroadcastBattleReplyInfo();

                // The key is marshalled by the battlereplys table and the record by its own
                // marshal, so receivers get both in table form.
                TTable<Object, Object> table = CopyDataManager.getTable("battlereplys");
                replyData.replyid = table.marshalKey(battleReplyId);
                replyData.replydata = xReply.marshal(new OctetsStream());
                replyData.battletype = battleType;
                replyData.actseasonid = seasonId;

                // Conv.toByte narrows the stage id and the finished-battle count to the protocol's
                // byte fields.
                replyData.stageid = Conv.toByte(stageId);
                replyData.round = Conv.toByte(hostCrossTeam.getBattleFinishNum(stageId));
                replyData.winner.leaderid = hostWin ? hostCrossTeam.getLeaderId(): guestCrossTeam.getLeaderId();
                replyData.winner.teamname = hostWin ? hostTeamName : guestTeamName;
                replyData.loser.leaderid = hostWin ? guestCrossTeam.getLeaderId() : hostCrossTeam.getLeaderId();
                replyData.loser.teamname = hostWin ? guestTeamName : hostTeamName;

                CrossClient.getInstance().broadcastMyGroup(replyData);
                CrossPvpManager.logger.error("广播跨服PVP战队录像， 协议内容：" + replyData);
            }
        });

        return true;
    }

    public static final void sendBattleAward(Collection<Long> awardRoleIds, int stageId) {
        try {
            // With no role ids, nothing is mailed.
            if (CommonUtil.isEmpty(awardRoleIds)) {
                return;
            }
            CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
            if (null == curConfig) {
                CrossPvpManager.logger.error("sendBattleAward FAILED! 当前没有跨服PVP活动， roleIds=" + awardRoleIds);
                return;
            }

            AbCrossPvpStageConfig curStage = curConfig.getStageConfigById(stageId);

            // A CrossPvpNullStage result means stageId has no real stage in the current config, so
            // the award is skipped.
            if (curStage instanceof CrossPvpNullStage) {
                CrossPvpManager.logger.error("sendBattleAward FAILED! 期望发奖的阶段为null阶段， roleIds=" + awardRoleIds + ", configId=" + curConfig.getId() + ", stageId=" + stageId);
                return;
            }

            Map<Integer, List<String>> params = new HashMap<Integer, List<String>>(1);
            // Mail parameter slot 3 carries the stage name.
            params.put(3, Message.getStringList(curStage.getStageName()));
            Set<Long> allRoleIds = new HashSet<Long>(awardRoleIds);

            CrossMailManager.psendMailWhileCommit(allRoleIds, CrossPvpMsgManager.MAIL_PVP_BATTLE_AWARD, 0, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
