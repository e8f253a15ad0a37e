/*
 * State 6 performs the full logout of a role. enter accepts trigger 4 with stored marker 4, or
 * trigger 1 with stored marker 2; it then clears the marker, records state 6 and runs execute.
 * execute ends battle watching, team, buff, map and live-chat membership, and saves the role's
 * last scene and position. When the trigger was 1 it also writes logout logs. It then queues many
 * offline procedures, clears two item columns and, again only for trigger 1, schedules a
 * ten-minute team protection task. Errors are only logged, and execute always finishes by firing
 * the done trigger.
 */
package ares.logic.state;

import ares.log.LogDataType;
import ares.logic.GsClient;
import ares.logic.POnlineBegin;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.faction.moneystolen.FactionMoneyStolenRole;
import ares.logic.activity.onlinerewards.OnlineRewardsRole;
import ares.logic.activity.pettravel.play.PClearPairInfo;
import ares.logic.activity.pettravel.play.PDelTimerFuture;
import ares.logic.activity.pettravel.play.PRemoveRecruitInfo;
import ares.logic.activity.randombattle.PGiveOrDropAward;
import ares.logic.battle.spvp.PRoleofflineInPk;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.event.LastofflinetimeEvent;
import ares.logic.event.Poster;
import ares.logic.faction.PFreshOnlineRoleNum;
import ares.logic.friends.OnlineNameRoleManager;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.item.Module;
import ares.logic.item.PRoleKiteExpOffline;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.LiveChatManager;
import ares.logic.task.notify.TuiSongNotifyManager;
import ares.logic.task.rewardorder.PRewardOrderOffLine;
import ares.logic.task.yabiao.PRoleOffLine;
import ares.logic.team.TeamOfflineProtectTask;
import ares.logic.util.CommonUtil;
import ares.maplogic.GRoleOfflineGs;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.FestivalGift;
import xbean.OfflineFuture;
import xbean.Pod;

import xdb.Procedure;
import xdb.Xdb;

import xtable.Festival;
import xtable.Offlinefuture;
import xtable.Properties;
import xtable.Roleonoffstate;
import xtable.Rolequitstatistics;
import xtable.Watcherid2battleid;

/**
 * 结束托管状态
 */
public class EndTrusteeShipState extends State {
    /**
     * Trigger that started the logout; the value 1 enables the logout logs and the delayed team
     * protection task, and any other value skips both.
     */
    private final int trigger;

    public EndTrusteeShipState(long roleId, int trigger) {
        super(roleId);
        this.trigger = trigger;
    }

    @Override
    public boolean enter(int trigger) {
        // A missing marker reads as 0, which matches neither accepted pair.
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null)
            oldstate = 0;
        boolean valid = false;
        if (trigger == 4 && oldstate == 4)
            valid = true;
        else if (trigger == 1 && oldstate == 2)
            valid = true;
        if (!valid) {
            enterErrorLog(oldstate, trigger);
            return false;
        }
        Roleonoffstate.remove(roleId);

        StateManager.setState(roleId, getState());
        StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + getClass());

        return execute();
    }

    @Override
    public boolean execute() {
        try {
            // Battle watching is ended only when the role is registered as a watcher of some
            // battle.
            if (Watcherid2battleid.select(roleId) != null)
                new PEndWatchBattle(roleId).call();

            // The team and buff offline procedures run synchronously through call, before the
            // map-side offline notice is sent.
            new ares.logic.team.PRoleOffline(roleId).call();
            new ares.logic.buff.PRoleOffline(roleId).call();

            GRoleOfflineGs snd = new GRoleOfflineGs();
            snd.roleid = roleId;
            GsClient.pSendWhileCommit(snd);

            // GM消息推送 角色移出在线列表
            TuiSongNotifyManager.getInstance().roleLogout(roleId);

            Procedure.pexecuteWhileCommit(new PRoleKiteExpOffline(roleId));

            PropRole pro = PropRole.getPropRole(roleId, false);
            // The event carries the previous offline time, which is read before it is overwritten
            // below with the current world time; swapping the two steps would report the new time
            // instead.
            Poster.getPoster().dispatchEvent(new LastofflinetimeEvent(roleId, pro.getLastOfflineTime()));

            CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleId, false, 0));

            // This new value is also the end point of the session length written to the logout
            // log.
            pro.setLastOfflineTime(WorldTime.getInstance().getTimeInMillis());

            // 直播信息
            LiveChatManager.getInstance().removeLiveChatRole(roleId);
            // Removing the map role returns its last scene and position, which are copied into the
            // properties; when the role was not on a map, nothing is saved or logged here.
            Role maprole = RoleManager.getInstance().removeRoleById(roleId);
            if (maprole != null) {
                pro.getProperties().setSceneid(maprole.getScene());
                Position pos = maprole.getPos();
                pro.getProperties().setPosx(pos.getX());
                pro.getProperties().setPosy(pos.getY());
                pro.getProperties().setPosz(pos.getZ());
                if (maprole.getMapId() == 9999999) {
                    new PRoleofflineInPk(pro.getRoleId()).call();
                }


                // 退出 log
                StateManager.logger.info("玩家 " + pro.getProperties().getRolename() + " 下线，门派：" + pro.getSchool() + "，等级 ：" + pro.getLevel() + "，下线坐标：" + maprole.getScene() + ","
                        + pos.getX() / 1000 + ":" + pos.getY() / 1000 + pos.getZ() / 1000 + "。");
            }

            // The session length is the new last offline time minus the online time; e.g. 7200000
            // - 3600000 = 3600000 ms.
            if (trigger == 1) {
                String roleName = pro.getName();
                String roleClass = String.valueOf(pro.getSchool());
                String roleRace = "";
                Properties2Role properties2Role = Properties2Role.getPropRole(roleId, true);
                LogDataType.PLAYROLE_REG_LOGIN_EXIT.logWhileCommit(
                        roleId,
                        LogDataType.PLAYROLE_REG_LOGIN_EXIT.LoginType.TrueExit, pro.getLastOfflineTime() - pro.getOnLineTime(), roleName, roleClass, roleRace,
                        pro.getSchool(), pro.getShape(), properties2Role.getSociatycard());

                // 角色每次退出都要添加埋点log
                Long money = Rolequitstatistics.selectMoney(roleId);
                // Total online time is converted from milliseconds to seconds, and the quit money
                // falls back to 0 when no statistics row exists.
                LogDataType.CUSTOMIZE_ROLE_LOGOUT.logWhileCommit(
                        roleId, (int) (pro.getProperties().getSumonlinetime() / 1000), (int) pro.getProperties().getSceneid(), pro.getYuanbao(), pro.getBindingYuanbao(), pro.getStone(),
                        money == null ? 0 : money);


                // 角色登出 埋点日志：到游戏结束为止的 角色登出
                PRoleOffline.doRoleLogoutLog(roleId);
            }

            // Queues the rest of the offline work. Some of it goes through pexecute, some through
            // pexecuteWhileCommit, and friend status is notified directly.
            pexecute();

            // Item column 4 and then column 5 are each cleared inside their own synchronous
            // procedure.
            new Procedure() {
                protected boolean process() {
                    Module.getInstance().getItemColumn(EndTrusteeShipState.this.roleId, 4, false).clear();
                    return true;
                }
            }.call();

            new CleanTempbagProc(roleId).call();

            if (trigger == 1) {
                // The new ten-minute task replaces any earlier one: a pending future is cancelled,
                // the OfflineFuture record is created if it is missing, and the new future is
                // stored.
                ScheduledFuture<?> fur = Xdb.executor().schedule(new TeamOfflineProtectTask(roleId), 10L, TimeUnit.MINUTES);

                OfflineFuture efur = Offlinefuture.get(roleId);
                if (null != efur && null != efur.getTimefuture()) {
                    efur.getTimefuture().cancel(true);
                }
                if (null == efur) {
                    efur = Pod.newOfflineFuture();
                    Offlinefuture.add(roleId, efur);
                }
                efur.setTimefuture(fur);
            }
        } catch (Exception e) {
            // An exception skips the remaining steps but is swallowed, so the state still advances
            // and execute still returns true.
            StateManager.logger.error("结束托管状态：" + getClass() + " 执行出错，可能有部分下线处理没有执行。", e);
        }
        // Fires the completion trigger on this state; trigger 3 moves the role to UnEntryState.
        trigger(State.TRIGGER_PROCESS_DONE);
        return true;
    }

    private void pexecute() {
        Procedure.pexecute(new ares.logic.instancezone.PRoleOffline(roleId));
        Procedure.pexecuteWhileCommit(new ares.logic.task.PRoleOffline(roleId));
        PFriendsInfoInit.notifyFriendStatus(false, roleId);
        Procedure.pexecute(new POnlineBegin(roleId, false));

        // 在线昵称注销
        Procedure.pexecute(new Procedure() {
            @Override
            protected boolean process()
                    throws Exception {
                OnlineNameRoleManager.getOnlineNameRole(false).delRoleInfo(EndTrusteeShipState.this.roleId);
                return true;
            }
        });
        //在线奖励离线处理
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                OnlineRewardsRole.getOnlineRewardsRole(EndTrusteeShipState.this.roleId, false).offline();
                return true;
            }
        });

        // Runs inline instead of being queued like the work around it.
        calcDrawFestivalGiftTimeSpace();
        //坐骑离线处理
        Procedure.pexecuteWhileCommit(new ares.logic.zuoqi.PRoleOffline(roleId));

        // 离线处理任务押镖异步
        Procedure.pexecuteWhileCommit(new PRoleOffLine(roleId));

        // 清除上线招募信息
        Procedure.pexecuteWhileCommit(new PRemoveRecruitInfo(roleId));

        // 清除双人匹配信息
        Procedure.pexecuteWhileCommit(new PClearPairInfo(roleId));

        // 清除宠物超时定时触发器
        Procedure.pexecuteWhileCommit(new PDelTimerFuture(roleId));

        // 清除帮会金帛抢劫冒险信息
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                FactionMoneyStolenRole.getFactionMoneyStolenRole(EndTrusteeShipState.this.roleId, false).offline();
                return true;
            }
        });

        // 定时下线奖励款项
        Procedure.pexecuteWhileCommit(new PGiveOrDropAward(roleId, 1, false));

        // 定时下线悬赏问答订单奖励款项
        Procedure.pexecuteWhileCommit(new PRewardOrderOffLine(roleId));
    }

    /**
     * Adds the time since the later of the last gift draw and the last login to the festival
     * online total. E.g. draw at 1000, login at 400, now 5000 and total 200 gives 5000 - 1000 +
     * 200 = 4200. A role with no record gets a new empty one, and nothing is added.
     */
    private void calcDrawFestivalGiftTimeSpace() {
        FestivalGift xbean = Festival.get(roleId);
        if (null == xbean) {
            xbean = Pod.newFestivalGift();
            Festival.insert(roleId, xbean);
            return;
        }
        long lastDrawTime = xbean.getTime();
        long lastOnlineTime = Properties.selectOnlinetime(roleId);
        long onlineTotal = xbean.getOnlinetotal();
        if (lastDrawTime > lastOnlineTime)
            xbean.setOnlinetotal(System.currentTimeMillis() - lastDrawTime + onlineTotal);
        else
            xbean.setOnlinetotal(System.currentTimeMillis() - lastOnlineTime + onlineTotal);
        return;
    }

    @Override
    public boolean trigger(int trigger) {
        if (trigger == 3) {
            return new UnEntryState(roleId).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    @Override
    public int getState() {
        return 6;
    }

    /**
     * Clears item column 5 for the given role inside its own procedure.
     */
    private class CleanTempbagProc extends Procedure {
        private final long roleid;

        public CleanTempbagProc(long roleid) {
            this.roleid = roleid;
        }

        protected boolean process() {
            Module.getInstance().getItemColumn(roleid, 5, false).clear();
            return true;
        }
    }
}
