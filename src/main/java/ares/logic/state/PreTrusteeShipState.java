/*
 * Moves a role whose connection dropped unexpectedly from the logged-in state into trusteeship.
 * enter checks the stored state and trigger, records PRE_TRUSTEESHIP_STATE and runs execute.
 * execute saves the last offline time and position, detaches the role from live chat, watching and
 * battle, queues offline procedures, and schedules a TrusteeShipTask whose future is kept in the
 * Offlinefuture table. execute then fires TRIGGER_PROCESS_DONE, so trigger hands over to
 * TrusteeShipState.enter, which accepts only while the stored state is still
 * PRE_TRUSTEESHIP_STATE.
 */
package ares.logic.state;

import ares.log.LogDataType;
import ares.logic.POnlineBegin;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.onlinerewards.OnlineRewardsRole;
import ares.logic.activity.randombattle.PGiveOrDropAward;
import ares.logic.battle.SSendBattlerOperateState;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.event.LastofflinetimeEvent;
import ares.logic.event.Poster;
import ares.logic.faction.PFreshOnlineRoleNum;
import ares.logic.item.PRoleKiteExpOffline;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.LiveChatManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.timer.TrusteeShipTask;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.BattleInfo;
import xbean.OfflineFuture;
import xbean.Pod;

import xdb.Procedure;
import xdb.Xdb;

import xtable.Battle;
import xtable.Offlinefuture;
import xtable.Roleid2battleid;
import xtable.Roleonoffstate;
import xtable.Watcherid2battleid;

/**
 * 角色从正常状态到托管状态之间的过渡状态
 */
public class PreTrusteeShipState extends State {
    public PreTrusteeShipState(long roleId) {
        super(roleId);
    }

    @Override
    public boolean enter(int trigger) {
        // A role with no stored row counts as UNENTRY_STATE, which never passes the check below.
        Integer oldstate = Roleonoffstate.get(roleId);
        if (oldstate == null) {
            oldstate = UNENTRY_STATE;
        }
        boolean valid = false;
        // Only TRIGGER_OFFLINE_ERROR from ENTRY_STATE is accepted. For example,
        // TRIGGER_OFFLINE_NORMAL, or OFFLINE_ERROR while the role is still in PRE_ENTRY_STATE, is
        // logged and returns false with the stored state unchanged.
        switch (trigger) {
            case TRIGGER_OFFLINE_ERROR:
                if (oldstate == ENTRY_STATE) {
                    valid = true;
                }
                break;
        }
        if (!valid) {
            enterErrorLog(oldstate, trigger);
            return false;
        }
        Roleonoffstate.remove(roleId);
        // The stored PRE_TRUSTEESHIP_STATE is what TrusteeShipState.enter checks when execute
        // later fires TRIGGER_PROCESS_DONE.
        StateManager.setState(roleId, getState());
        StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + this.getClass());
        return execute();
    }

    @Override
    public boolean execute() {
        try {
            PropRole prole = PropRole.getPropRole(roleId, false);

            // The event carries the previous offline time, so it must be dispatched before that
            // value is overwritten a few lines below.
            Poster.getPoster().dispatchEvent(new LastofflinetimeEvent(roleId, prole.getLastOfflineTime()));

            CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleId, false, 0));

            // This new value also feeds the session length written to the log further down.
            prole.setLastOfflineTime(WorldTime.getInstance().getTimeInMillis());

            LiveChatManager.getInstance().removeLiveChatRole(roleId);

            // 更新角色的位置信息
            Role role = RoleManager.getInstance().getRoleById(roleId);
            // Without an in-memory Role, the stored position is left as it was.
            if (role != null) {
                prole.getProperties().setSceneid(role.getScene());
                prole.getProperties().setPosx(role.getPos().getX());
                prole.getProperties().setPosy(role.getPos().getY());
                prole.getProperties().setPosz(role.getPos().getZ());
            }

            // 处理战斗状态
            handleBattleState(roleId);

            pexecute();

            // Minutes before TrusteeShipTask runs are 1 below level 20 and 10 from level 20. A
            // role whose team still counts it as present gets 30, so a level 5 active team member
            // waits 30 minutes.
            int trusteeTime = prole.getLevel() >= 20 ? 10 : 1;
            Team team = TeamManager.selectTeamByRoleId(roleId);
            if (null != team && !team.isAbsentMember(roleId)){
                trusteeTime = 30;
            }
            ScheduledFuture<?> fur = Xdb.executor().schedule(new TrusteeShipTask(roleId), trusteeTime, TimeUnit.MINUTES);
            OfflineFuture efur = Offlinefuture.get(roleId);
            // A timer left from an earlier disconnect is cancelled, so only the task scheduled
            // just above stays pending for this role.
            if (efur != null && efur.getTimefuture() != null) {
                efur.getTimefuture().cancel(true);
            }
            // The bean is created only when no row exists; an existing one is reused and just
            // receives the new future.
            if (efur == null) {
                efur = Pod.newOfflineFuture();
                Offlinefuture.add(roleId, efur);
            }
            efur.setTimefuture(fur);

            // 记录玩家准备下线日志
            String roleName = prole.getName();
            String roleClass = String.valueOf(prole.getSchool());
            String roleRace = "";
            Properties2Role properties2Role = Properties2Role.getPropRole(roleId, true);
            // Session length is the offline time just set minus the online time.
            LogDataType.PLAYROLE_REG_LOGIN_EXIT.logWhileCommit(roleId, LogDataType.PLAYROLE_REG_LOGIN_EXIT.LoginType.PreExit,
                    prole.getLastOfflineTime() - prole.getOnLineTime(), roleName, roleClass, roleRace, prole.getSchool(), prole.getShape(), properties2Role.getSociatycard());

            //处理角色下线的日志
            PRoleOffline.doRoleLogoutLog(roleId);

        } catch (Exception e) {
            // Any failure above is only logged, and the remaining steps in the try block are
            // skipped, but the state change below is still attempted.
            StateManager.logger.error("准备托管状态：" + this.getClass() + " 执行出错，可能有部分下线处理没有执行。", e);
        }

        // This runs even after an exception, and execute returns true whatever the transition to
        // TrusteeShipState returns.
        trigger(TRIGGER_PROCESS_DONE);

        return true;
    }

    /**
     * 结束观战，并将角色标记为战斗中离线，通知其他参战角色
     */
    public static void handleBattleState(long roleId) {
        // This method is public and static so it can run for any role id. A watcher first stops
        // watching; battle handling then applies only when both the role-to-battle mapping and the
        // battle row exist.
        if (Watcherid2battleid.select(roleId) != null) {
            new PEndWatchBattle(roleId).call();
        }
        Long battleId = Roleid2battleid.get(roleId);
        if (null == battleId) {
            return;
        }

        BattleInfo battle = Battle.get(battleId);
        if (null == battle) {
            return;
        }
        // The contains check keeps the role listed at most once if it disconnects again in the
        // same battle.
        if (!battle.getOfflineroleids().contains(roleId)) {
            battle.getOfflineroleids().add(roleId);
        }
        // Recipients are every participant except the disconnected role. The code works on a copy,
        // so the battle's own map is not modified.
        Set<Long> roleIds = new HashSet<Long>();
        roleIds.addAll(battle.getRoleids().keySet());
        roleIds.remove(roleId);
        Integer fighterId = battle.getRoleids().get(roleId);
        // A role without a fighter id in this battle causes no notification to be sent.
        if (fighterId != null) {
            // 3：战斗者断线
            SSendBattlerOperateState snd = new SSendBattlerOperateState(fighterId, 3);
            Procedure.psend(roleIds, snd);
        }
    }

    private void pexecute() {
        // Apart from POnlineBegin, the award, kite-experience and online-rewards procedures all go
        // through pexecuteWhileCommit.
        Procedure.pexecute(new POnlineBegin(roleId, false));
        CGPlayUtil.broadcastMyCGStatus(roleId, 2);
        Procedure.pexecuteWhileCommit(new PGiveOrDropAward(roleId, 1, false));

        Procedure.pexecuteWhileCommit(new PRoleKiteExpOffline(roleId));

        // OnlineRewardsRole is looked up with the outer state's roleId inside its own procedure.
        Procedure.pexecuteWhileCommit(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                OnlineRewardsRole.getOnlineRewardsRole(PreTrusteeShipState.this.roleId, false).offline();
                return true;
            }
        });

    }

    @Override
    public boolean trigger(int trigger) {
        // Only TRIGGER_PROCESS_DONE leads on, to TrusteeShipState; anything else is logged and
        // rejected.
        if (trigger == TRIGGER_PROCESS_DONE) {
            return new TrusteeShipState(roleId).enter(trigger);
        }
        triggerErrorLog(trigger);
        return false;
    }

    @Override
    public int getState() {
        return PRE_TRUSTEESHIP_STATE;
    }
}
