/*
 * Tracks battle load on the cross-server battle side and routes incoming battle messages into
 * submitted procedures. An atomic counter is raised by battleStart and lowered by battleEnd on a
 * battle server, and each change is broadcast to the server group. Peers store the received counts
 * per server, and calABattleServer compares those stored counts to pick the least busy connected
 * server. basicRoleTables names the copied role tables that init purges once at battle-server
 * startup and that removeDB clears for a single role. Most process overloads read the sending
 * server id from the message context before submitting a procedure.
 */
package ares.logic.cross.battle;

import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.servertype.BattleGs;
import ares.logic.main.ConfigManager;

import cross.client.CrossClient;
import cross.rsp.SSUpdataBattleCount;
import cross.rsp.battle.BSBattleCanStart;
import cross.rsp.battle.BSBattleEnd;
import cross.rsp.battle.BSBattleStart;
import cross.rsp.battle.BSBattleStartFail;
import cross.rsp.battle.BSCancellEnterWorldFuture;
import cross.rsp.battle.BSOnlineBattleFail;
import cross.rsp.battle.SBBattleStateRemoved;
import cross.rsp.battle.SBCanCancellEnterFuture;
import cross.rsp.battle.SBGsNoCrossBattle;
import cross.rsp.battle.SBGuestNotifyBattle;
import cross.rsp.battle.SSHostNotifyGuest;
import cross.rsp.battle.XSPNewBattle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.TTable;

import xtable.Bag;
import xtable.Depot;
import xtable.Friends;
import xtable.Precrossrole;
import xtable.Shushanpkroles;
import xtable.Xiakestampbag;

/**
 * 战斗服务器
 * 
 */
public class BattleGsManager {
	public static final Logger logger = Logger.getLogger(BattleGsManager.class);

	private BattleGsManager() {

	}

	/**
	 * Battles in progress on this server; battleStart and battleEnd change it and broadcast after
	 * each change, while gmSetCount sets it without broadcasting.
	 */
	private static final AtomicInteger battleCount = new AtomicInteger();
	// 战斗延迟 这里单位采用毫秒
	public static long BATTLE_DELAY = 30 * 1000;
	// 移除等待战斗的buff的延时
	public static long REMOVE_WAIT_BATTLE_BUFF_DELAY = 2 * BATTLE_DELAY;
	// 移除战斗中的buff的延时
	public static long REMOVE_BATTLE_BUFF_DELAY = 1 * 60 * 60 * 1000L;

	// 等待客户端退出
	public static long WAITING_CLIENT_EXIT = 5 * 1000;

	// 等待玩家登陆
	public static long ENTER_WROLD_DELAY = 30 * 1000;

	/**
	 * Set before the walk begins, so a second init call on a battle server returns at once and the
	 * purge runs at most once per process.
	 */
	private static volatile boolean inited = false;

	/**
	 * Built once by the static block: CrossPvpManager's role tables minus the bag, depot,
	 * precrossrole, friends and stamp-bag tables, with the ShuShanPK role table appended after the
	 * filtering.
	 */
	public static final List<String> basicRoleTables = new ArrayList<String>();
	static {
		ArrayList<String> removeTables = new ArrayList<String>();
		removeTables.add(Bag.getTable().getName());
		removeTables.add(Depot.getTable().getName());
		removeTables.add(Precrossrole.getTable().getName());
		removeTables.add(Friends.getTable().getName());
		removeTables.add(Xiakestampbag.getTable().getName());

		for (String name : CrossPvpManager.basicRoleTables) {
			if (!removeTables.contains(name)) {
				basicRoleTables.add(name);
			}
		}

		basicRoleTables.add(Shushanpkroles.getTable().getName());
	}

	/**
	 * 战斗服清除拷贝表中的残留数据，只执行一次
	 */
	public static void init() {
		if (CrossManager.isBattleServer()) {
			if (inited) {
				return;
			}
			inited = true;
			for (final String name : basicRoleTables) {
				TTable<Object, Object> table = CopyDataManager.getTable(name);
				table.walk(new TTable.IWalk<Object, Object>() {
					@Override
					public boolean onRecord(Object key, Object value) {
						// Each walked record is removed in its own submitted procedure instead of
						// inside the walk callback, and returning true lets the walk cover the
						// whole table.
						new Procedure() {
							@Override
							protected boolean process() throws Exception {
								table.remove(key);
								logger.info("清除跨服战斗数据,table:" + name + ", key:"
										+ key);
								return true;
							}
						}.submit();
						return true;
					}
				});

			}

		}
	}

	public static BSBattleStartFail creatStartFail(long hostRoleId,
			long guestRoleId, boolean isHost, byte reason) {
		BSBattleStartFail p = new BSBattleStartFail();
		p.hostroleid = hostRoleId;
		p.guestroleid = guestRoleId;
		// from is always 3 for failures built here, and ishost is encoded as 1 for the host side
		// and 0 otherwise.
		p.from = 3;
		p.reason = reason;
		p.ishost = isHost ? (byte) 1 : 0;
		return p;
	}

	public static BSBattleStart createBattleStart(long hostRoleId,
			long guestRoleId, long sysBattleid, long battleId, boolean isHost) {
		BSBattleStart p = new BSBattleStart();
		p.sysbattleid = sysBattleid;
		p.battleid = battleId;
		p.ishost = isHost ? (byte) 1 : 0;
		p.hostroleid = hostRoleId;
		p.guestroleid = guestRoleId;
		return p;
	}

	/**
	 * 战斗开始
	 */
	public static void battleStart() {
		try {
			if (CrossManager.isBattleServer()) {
				int count = battleCount.incrementAndGet();
				// A negative value after the increment means the int wrapped past its maximum; the
				// counter is then pinned to 99999999, so this server reports a very large load.
				if (count < 0) {
					battleCount.set(99999999);
					logger.error("同时进行的战斗场次异常");
				}
				broadcastCount();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 战斗结束
	 */
	public static void battleEnd() {
		try {
			if (CrossManager.isBattleServer()) {
				int count = battleCount.decrementAndGet();
				// More ends than starts would push the count below zero; e.g. an end at 0 gives
				// -1, which is reset to 0 and logged.
				if (count < 0) {
					battleCount.set(0);
					logger.error("战斗开始和结束场次不匹配");
				}

				broadcastCount();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除战斗结束后的残留数据
	 * 
	 * @param roleId
	 */
	public static void removeDB(long roleId) {
		for (String tableName : basicRoleTables) {
			// A failed removal is only logged, and the loop still goes on to the remaining tables.
			if (!CopyDataManager.getTable(tableName).remove(roleId)) {
				logger.error("清除表失败:" + tableName);

			} else {
				logger.info("清除表成功:" + tableName);
			}
		}
	}

	public static void gmSetCount(int count) {
		// No broadcast follows, so peers see this value only after the next battleStart or
		// battleEnd.
		battleCount.set(count);
	}

	public static void broadcastCount() {
		CrossClient.getInstance().broadcastMyGroup(
				new SSUpdataBattleCount(ConfigManager.getGsZoneId(), battleCount
						.get()));
	}

	public static void process(SSUpdataBattleCount p) {
		BattleGs battleGs = CrossManager.getBattleGs(p.serverid);
		// Counts from server ids that CrossManager does not know are dropped.
		if (null != battleGs) {
			battleGs.setBattleCount(p.count);
		}
	}

	/**
	 * 计算最小可用的服务器.这个是直接拿到内存中现在的数值来计算的，
	 * 如果需要严格的处理，应该在事务中拿N台服的count来计算
	 */
	public static int calABattleServer() {
		CrossManager.checkGs();
		BattleGs min = null;
		Collection<BattleGs> servers = CrossManager.getBattleGses().values();
		for (BattleGs battleGs : servers) {
			if (!battleGs.isConnected()) {
				continue;
			}
			// Strict less-than keeps the first server met on a tie, e.g. counts 3, 1, 1 in
			// iteration order select the second server.
			if (null == min || battleGs.getBattleCount() < min.getBattleCount()) {
				min = battleGs;
			}
		}

		if (null != min) {
			return min.getServerId();
		} else {
			// 0 is returned when no battle server is connected.
			return 0;
		}
	}

	public static void process(final XSPNewBattle p) {
		new PNewCrossBattle(p.hostroleid, p.guestroleid, p.battletype).submit();
	}

	public static void process(final SSHostNotifyGuest p) {
		// The context carries the sender's server id as text; a non-numeric context makes
		// Integer.valueOf throw NumberFormatException before anything is submitted.
		int srcServerid = Integer.valueOf(p.getContext().toString());
		new PNewCrossBattleStep2(srcServerid, p).submit();
	}

	public static void process(final SBGuestNotifyBattle p) {
		new PNewCrossBattleStep3(p).submit();

	}

	public static void process(final BSBattleCanStart p) {
		int battleServer = Integer.valueOf(p.getContext().toString());
		new PCrossCommonBattleCanStart(battleServer, p).submit();

	}

	public static void process(final BSBattleStart p) {
		int battleServer = Integer.valueOf(p.getContext().toString());
		new PCrossCommonBattleStart(battleServer, p).submit();

	}

	public static void process(final BSBattleEnd p) {
		int battleServer = Integer.valueOf(p.getContext().toString());
		new PCrossCommonBattleEnd(battleServer, p).submit();

	}

	public static void process(final BSBattleStartFail p) {

		new PCrossCommonBattleStartFail(p).submit();
	}

	public static void process(final BSOnlineBattleFail p) {
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				CrossBattleRole role = CrossBattleRole
						.getCrossBattleRole(p.roleid);
				// A role unknown on this server ends the procedure with false without calling
				// onlineBattleFail.
				if (null == role) {
					return false;
				}
				return role.onlineBattleFail();
			}
		}.submit();
	}

	public static void process(final SBBattleStateRemoved p) {
		new PBattleStateRemoved(p.roleids).submit();
	}

	public static void process(final BSCancellEnterWorldFuture p) {
		new Procedure() {
			protected boolean process() throws Exception {
				CrossBattleRole role = CrossBattleRole
						.getCrossBattleRole(p.roleid);
				if (null != role) {
					return role.cancellEnterWorldFuture();
				}
				return false;
			};
		}.submit();
	}

	public static void process(final SBCanCancellEnterFuture p) {
		int srcServerid = Integer.valueOf(p.getContext().toString());

		new Procedure() {
			protected boolean process() throws Exception {
				CrossBattleRole role = CrossBattleRole
						.getCrossBattleRole(p.roleid);
				// The cancel request is sent back to the source server only when the role is known
				// locally, and the procedure returns false in both cases.
				if (null != role) {
					CrossClient.getInstance().sendToServer(srcServerid,
							new BSCancellEnterWorldFuture(p.roleid));
				}
				return false;
			}

		}.submit();
	}

	public static void process(final SBGsNoCrossBattle p) {
		new PGsNoCrossBattle(p).submit();
	}

}
