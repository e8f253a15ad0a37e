/*
 * Wraps one role's cross-server battle record from the Crossbattle table and moves it through the
 * battle lifecycle: waiting, can-start, start, end or start failure, and return after login. Most
 * lifecycle calls first compare the opponent id, and where given the system battle id, with the
 * stored record and return false on a mismatch, then update the record and forward to the optional
 * handler. Timeouts live on the record: startFuture schedules a forced removeBattleState, and
 * onBattleStart swaps the wait timeout for the battle timeout. removeBattleState clears a whole
 * side through PRemoveBuff, which locks every affected role before deleting rows.
 */
package ares.logic.cross.battle;

import ares.logic.battle.PNewBattle;
import ares.logic.cross.CrossManager;
import ares.logic.cross.SToServer;
import ares.logic.cross.SWantToCross;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.battle.SBBattleStateRemoved;
import cross.rsp.battle.SBCanCancellEnterFuture;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.CrossBattleInfo;
import xbean.CrossBattleState;
import xbean.SysCrossBattleInfo;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;

import xio.Protocol;

import xtable.Crossbattle;
import xtable.Locks;
import xtable.Properties;
import xtable.Syscrossbattle;

public class CrossBattleRole {
    private final long roleId;
    /**
     * The record read from or inserted into Crossbattle; every method reads and writes this object
     * directly.
     */
    private final CrossBattleInfo xinfo;

    private CrossBattleRole(long roleId, CrossBattleInfo xinfo) {
        this.roleId = roleId;
        this.xinfo = xinfo;
    }

    /**
     * Returns null when the role has no row, so callers such as PCopyRoleDataFail and the timeout
     * procedure must check for null.
     */
    public static CrossBattleRole getCrossBattleRole(long roleId) {
        CrossBattleInfo info = Crossbattle.get(roleId);
        if (null == info) {
            return null;
        }
        return new CrossBattleRole(roleId, info);
    }

    public static CrossBattleRole insert(long roleId, CrossBattleInfo info) {
        Crossbattle.insert(roleId, info);
        return new CrossBattleRole(roleId, info);
    }
    
    public static boolean remove(long roleId) {
        BattleGsManager.logger.info("清除跨服战斗状态:" + roleId);
        return Crossbattle.remove(roleId);
    }
    
    /**
     * Schedules the wait timeout; only the side's leader actually gets one (see startFuture).
     */
    public void onBattleWaitStart(boolean isHost) {
        startFuture(isHost, BattleGsManager.REMOVE_WAIT_BATTLE_BUFF_DELAY, REMOVE_REASON.WAIT_MAX_TIME);
    }

    /**
     * On the host side, the guest members passed in are merged into both the stored guest list and
     * the handler's set. Then every role on this role's own side is sent SWantToCross for the
     * stored battle server.
     */
    public boolean onBattleCanStart(long sysBattleId, boolean isHost, long otherId, Set<Long> guestMembers) {
        if (!checkOther(isHost, otherId)) {
            BattleGsManager.logger.error("onBattleCanStart战斗双方数据不一致:" + roleId + "," + otherId);
            return false;
        }

        // A set, so a leader that is also listed among the members is messaged once; the host side
        // collects host members and the guest side collects guest members.
        Set<Long> roles = new HashSet<>();
        roles.add(roleId);
        if (isHost) {
            xinfo.getGuestmembers().addAll(guestMembers);
            roles.addAll(xinfo.getHostmembers());
        } else {
            roles.addAll(xinfo.getGuestmembers());
        }
        // 记录系统战斗ID
        xinfo.setSysbattleid(sysBattleId);
        // 通知处理器战斗可以开始
        CrossCommonBattleHandler handler = xinfo.getHandler();
        if (null != handler) {
        	//主方补充客方成员
        	if(isHost) {
        		handler.guestMembers.addAll(guestMembers);
        	}
            handler.onBattleCanStart();
        }
        final int battleServer = xinfo.getBattleserverid();
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {
                for (long roleId : roles) {
                    sendWantToCross(battleServer, roleId);
                }

                return true;
            }
        };
        CommonUtil.executeProcedure(p);

        return true;

    }

    /**
     * Builds the request that moves a role's link to the battle server; the user id comes from the
     * Properties table and the source is this zone.
     */
    private void sendWantToCross(int battleServer, long roleId) {
        SWantToCross p = new SWantToCross();
        p.userid = Properties.selectUserid(roleId);
        p.roleid = roleId;
        p.srcserverid = ConfigManager.getGsZoneId();
        p.crossserverid = battleServer;
        p.toservertype = 1;

        CommonUtil.sendProtocol(roleId, p);
    }
    
    /**
     * The host compares against the stored guest id and the guest against the stored host id; for
     * example, a host whose stored guest is 42 passes only when otherId is 42.
     */
    private boolean checkOther(boolean isHost, long otherId) {
        long dbOtherId = isHost ? xinfo.getGuestroleid() : xinfo.getHostroleid();
        return otherId == dbOtherId;
    }

    public boolean onBattleStart(long sysBattleid, long battleId, boolean isHost, long otherId) {
        if (!checkOther(isHost, otherId)) {
            BattleGsManager.logger.error("onBattleStart战斗双方数据不一致:" + roleId + "," + otherId);
            return false;
        }

        if (sysBattleid != xinfo.getSysbattleid()) {
            BattleGsManager.logger.error("onBattleStart sysBattleid不一致:" + sysBattleid + "," + xinfo.getSysbattleid());
            return false;
        }
        ScheduledFuture<?> future = xinfo.getFuture();
        // The wait timeout must be cancelled before startFuture overwrites the stored future;
        // otherwise it would still fire and clear the state during the battle.
        if (null != future && !future.isCancelled()) {
        	future.cancel(true);
        	BattleGsManager.logger.debug("跨服战斗开始正常取消future:" + roleId);
        }
        xinfo.setBattleid(battleId);
        
        startFuture(isHost, BattleGsManager.REMOVE_BATTLE_BUFF_DELAY, REMOVE_REASON.BATTLE_MAX_TIME);
        if (null != xinfo.getHandler()) {
            xinfo.getHandler().onBattleStart();
        }
        
        return true;

    }
    
    /**
     * Only the stored leader of the given side schedules a timer. For example, a host member 7
     * with hostroleid 5 returns early, while role 5 schedules one. When the timer fires after time
     * milliseconds, a new procedure reloads the record and, if it still exists, removes the side's
     * state without notifying the battle server.
     */
    private void startFuture(boolean isHost, long time, REMOVE_REASON reason) {
        if (isHost && roleId != xinfo.getHostroleid() || !isHost && roleId != xinfo.getGuestroleid()) {
    		return;
    	}

        ScheduledFuture<?> future = Executor.getInstance().schedule(new Runnable() {
            public void run() {
        		BattleGsManager.logger.info("跨服战斗状态强行清除,leaderId:" + roleId + ",reason:" + reason);
                new Procedure() {
                    protected boolean process() throws Exception {
                		// The record is reloaded because a normal end may already have removed it
                		// before the timer fired.
                		CrossBattleRole role = CrossBattleRole.getCrossBattleRole(roleId);
                		if (null != role) {
                			role.removeBattleState(isHost, false, "future执行");
                		}
                        return true;
                    }
                }.submit();
            }
        }, time, TimeUnit.MILLISECONDS);

        xinfo.setFuture(future);
        
    }

    /**
     * After both ids match, state is removed with notifyBattle true, so the battle server receives
     * SBBattleStateRemoved for the side before the handler's onBattleEnd runs.
     */
    public boolean onBattleEnd(long sysBattleid, boolean isHost, long otherId) {
        if (!checkOther(isHost, otherId)) {
            BattleGsManager.logger.error("onBattleEnd战斗双方数据不一致:" + roleId + "," + otherId);
            return false;
        }

        if (sysBattleid != xinfo.getSysbattleid()) {
            BattleGsManager.logger.error("onBattleEnd sysBattleid不一致:" + sysBattleid + "," + xinfo.getSysbattleid());
            return false;

        }
        removeBattleState(isHost, true, "跨服战斗正常结束");

        if (null != xinfo.getHandler()) {
            xinfo.getHandler().onBattleEnd();
        }

        return true;
    }
    
    /**
     * Unlike the other lifecycle calls, this one checks no ids; it clears the side without
     * notifying the battle server and always returns true.
     */
    public boolean onBattleStartFail(boolean isHost, byte from, byte reason) {
    	removeBattleState(isHost, false, "跨服战斗开始失败");

        if (null != xinfo.getHandler()) {
            xinfo.getHandler().onBattleStartFail(from, reason);
        }

        return true;

    }
    
    public void removeBattleState(boolean isHost, boolean notifyBattle, String reason) {
        //取消future
        ScheduledFuture<?> future = xinfo.getFuture();
        // A timeout that is already done or cancelled stays stored; only a pending one is
        // cancelled and cleared.
        if (null != future && !future.isCancelled() && !future.isDone()) {
        	if(BattleGsManager.logger.isDebugEnabled()) {
        		BattleGsManager.logger.debug("取消future,roleId:" + roleId + ",reason:" + reason);
        	}
        	
            future.cancel(true);
            xinfo.setFuture(null);
        }

        // This role is always included, even when it does not appear in its side's member list.
        Set<Long> roleIds = new HashSet<>();
        roleIds.add(roleId);
        if (isHost) {
            roleIds.addAll(xinfo.getHostmembers());
        } else {
            roleIds.addAll(xinfo.getGuestmembers());
        }
        Procedure p = new PRemoveBuff(roleIds, xinfo.getBattleserverid(), notifyBattle);
        CommonUtil.executeProcedure(p);
    }
    
    /**
     * Deletes the Crossbattle rows for a set of roles under ROLELOCK, so concurrent procedures on
     * those roles are serialized. The one-argument constructor uses server 0 and sends no
     * notification.
     */
    public static class PRemoveBuff extends Procedure {
        private final int battleServer;
        private final Set<Long> roleIds;
        private final boolean notifyBattle;

        public PRemoveBuff(Set<Long> roleIds) {
            this(roleIds, 0, false);
        }

        public PRemoveBuff(Set<Long> roleIds, int battleServer, boolean notifyBattle) {
            this.battleServer = battleServer;
            this.roleIds = roleIds;
            this.notifyBattle = notifyBattle;

        }

        protected boolean process() throws Exception {
            lock(Lockeys.get(Locks.ROLELOCK, roleIds));
            for (long roleId : roleIds) {
                CrossBattleRole.remove(roleId);
            }
            if (notifyBattle) {
                SBBattleStateRemoved p = new SBBattleStateRemoved();
                // One message lists every removed role id.
                p.roleids.addAll(roleIds);
                CrossClient.getInstance().sendToServer(battleServer, p);
            }
            return true;
        }

    }
    
    /**
     * Used only in the timeout log line.
     */
    private static enum REMOVE_REASON {
    	WAIT_MAX_TIME,
    	BATTLE_MAX_TIME
    }

    /**
     * Member lists are copied before the procedure so it and PCrossBattleStart work on snapshots.
     * Returns true whatever the procedure finds; failures are only logged.
     */
    public boolean battleServerOnline() {
        final long sysBattleId = xinfo.getSysbattleid();
        final long hostRoleId = xinfo.getHostroleid();
        final long guestRoleId = xinfo.getGuestroleid();
        final List<Long> hostMembers = new LinkedList<Long>(xinfo.getHostmembers());
        final List<Long> guestMembers = new LinkedList<Long>(xinfo.getGuestmembers());
        CommonUtil.executeProcedure(new Procedure() {
            @Override
            protected boolean process() throws Exception {
                SysCrossBattleInfo sysInfo = Syscrossbattle.get(sysBattleId);
                if (null == sysInfo) {
                    BattleGsManager.logger.error("跨服战斗玩家登录时sysBattleId不存在:" + sysBattleId + ", roleId:" + roleId);
                    return false;
                }
                CrossBattleState myState = sysInfo.getRoles().get(roleId);
                if (null == myState) {
                    BattleGsManager.logger.error("跨服战斗玩家登录时state不存在,sysBattleId:" + sysBattleId + ", roleId:" + roleId);
                    return false;
                }
                // Marks this role as arrived; the loop below treats state 0 as not yet arrived, so
                // the battle starts only when no listed role is still at 0.
                myState.setState(1);
                boolean canStart = true;
                for (CrossBattleState state : sysInfo.getRoles().values()) {
                    if (state.getState() == 0) {
                        canStart = false;
                        break;
                    }
                }
                if (canStart) {
                    // The system record's pending future is cancelled once everyone has arrived,
                    // so it cannot fire after the start.
                    Future<?> future = sysInfo.getFuture();
                    if (null != future && !future.isCancelled() && !future.isDone()) {
                        future.cancel(true);
                        sysInfo.setFuture(null);
                    }
                    PNewBattle battle = sysInfo.getBattle();
                    // A null battle bean means the battle has not been created yet; this guard
                    // keeps it from running twice.
                    if (null != battle && null == battle.getBattleBean()) {
                        // Each leader's home server is computed from its role id, and the start or
                        // fail message is sent to both servers in order.
                        int hostServer = CrossManager.calServerId(hostRoleId);
                        int guestServer = CrossManager.calServerId(guestRoleId);
                        if (!battle.call()) {
                            // Both sides are told the start failed, with reason 0.
                            byte reason = 0;
                            CrossClient.getInstance().sendToServerOrder(hostServer, BattleGsManager.creatStartFail(hostRoleId, guestRoleId, true, reason));
                            CrossClient.getInstance().sendToServerOrder(guestServer, BattleGsManager.creatStartFail(hostRoleId, guestRoleId, false, reason));
                            BattleGsManager.logger.error("跨服战斗开启失败:" + sysInfo);
                        } else {
                            long battleId = battle.getBattleBean().getBattleid();
                            CrossClient.getInstance().sendToServerOrder(hostServer, BattleGsManager.createBattleStart(hostRoleId, guestRoleId, sysBattleId, battleId, true));
                            CrossClient.getInstance().sendToServerOrder(guestServer, BattleGsManager.createBattleStart(hostRoleId, guestRoleId, sysBattleId, battleId, false));
                            CommonUtil.executeProcedure(new PCrossBattleStart(battleId, battle.getBattleBean().getBattletype(), hostRoleId, guestRoleId, hostMembers, guestMembers));
                            BattleGsManager.logger.info("跨服战斗开始:" + sysInfo);
                        }
                        // Cleared after either outcome, so roles that arrive later only log.
                        sysInfo.setBattle(null);
                    } else {
                        BattleGsManager.logger.info("PNewBattle==null:" + sysInfo);
                    }

                }
                return true;

            }

        });

        return true;
    }

	/**
	 * Called when a role entering the game still has a cross battle record. If CrossManager has no
	 * such battle server, the row is dropped and false is returned. On the first call only, the
	 * battle server is asked to cancel its exit timer, and a local timer is set to remove the row
	 * after ENTER_WROLD_DELAY; later calls reuse that timer. The reply SToServer then sends the
	 * client to the battle server.
	 */
	public boolean gsServerEnterWorld(Protocol p) {
		BattleGsManager.logger.info("角色进入游戏时发现在跨服战斗中:" + this);
		int battleServer = xinfo.getBattleserverid();
		if (null == CrossManager.getBattleGs(battleServer)) {
			BattleGsManager.logger.error("角色进入游戏时发现在跨服战斗中,战斗服务器却不存在:" + battleServer + ",roleId:" + roleId);
			CrossBattleRole.remove(roleId);
			return false;
		}
		
		if (null == xinfo.getEnterworldfuture()) {
			//告知对应battleserver,取消退出
    		CrossClient.getInstance().sendToServer(battleServer, new SBCanCancellEnterFuture(roleId));
    		
    		ScheduledFuture<?> future = Executor.getInstance().schedule(new Runnable() {
    			@Override
    			public void run() {
    				new Procedure() {
    					@Override
    					protected boolean process() throws Exception {
    						// Logs only when a row actually existed and was removed.
    						if (CrossBattleRole.remove(roleId)) {
    		    				BattleGsManager.logger.error("强行清除gs跨服战斗状态:" + roleId);
    		    				return true;
    						}
    						return false;
    					}
    				}.submit();
    			}
    		}, BattleGsManager.ENTER_WROLD_DELAY, TimeUnit.MILLISECONDS);
    		xinfo.setEnterworldfuture(future);
		}
		// Flags the return through login, which onlineBattleFail requires before it removes
		// anything.
		xinfo.setOnlinetobattle(1);
		int userId = Properties.selectUserid(roleId);
		SToServer snd = new SToServer((byte) 1, battleServer, roleId, userId, ConfigManager.getGsZoneId());
		Onlines.getInstance().sendResponse(p, snd);
		
		return true;
	}
	
	public boolean onlineBattleFail() {
		// Because of the short-circuit, the row is removed only if the flag is 1; the result is
		// true only when a row was deleted.
		if (xinfo.getOnlinetobattle() == 1 && remove(roleId)) {
			BattleGsManager.logger.info("角色上线重新进入跨服战斗时发现跨服战斗不存在:" + this);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Cancels the enter-world timer only while it is pending; always returns true, so repeated
	 * calls are harmless.
	 */
	public boolean cancellEnterWorldFuture() {
        ScheduledFuture<?> future = xinfo.getEnterworldfuture();
        if (null != future && !future.isCancelled() && !future.isDone()) {
        	future.cancel(true);
        	xinfo.setEnterworldfuture(null);
        	BattleGsManager.logger.info("取消EnterWorldFuture,roleId:" + roleId);
        }
        
        return true;
	}

	@Override
	public String toString() {
		return "roleId:" + roleId + "," + xinfo.toString();
	}

	public CrossBattleInfo getXinfo() {
		return xinfo;
	}
}
