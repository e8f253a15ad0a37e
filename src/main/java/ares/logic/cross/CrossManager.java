/*
 * Decides which cross-server roles this process plays and keeps the registry of peer servers in
 * its group. init reads the iscross bit flags from server configuration, fills the static
 * serverType mask and the crossGs, match and battleGses peers, then starts the worker pools, so it
 * must run before any role check or peer lookup. Incoming protocols update peer connection state
 * or are passed to feature managers, mostly with the sender id parsed from the protocol context.
 * Role ids are mapped to their current server through the born id, the local mapping table and the
 * merge chain.
 */
package ares.logic.cross;

import ares.logic.BlockingThreadPool;
import ares.logic.BlockingThreadStatistics;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.rank.CrossRankManager;
import ares.logic.cross.servertype.BattleGs;
import ares.logic.cross.servertype.CrossGs;
import ares.logic.cross.servertype.CrossServerType;
import ares.logic.cross.servertype.LogicGs;
import ares.logic.cross.servertype.MatchServer;
import ares.logic.cross.servertype.NullServer;
import ares.logic.gm.CrossCommand;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.CBroadcastAllServerId;
import cross.rsp.CSCopyDataToCross;
import cross.rsp.CSCrossCmd;
import cross.rsp.CUnRegisterServer;
import cross.rsp.SCmd;
import cross.rsp.SCopyDataToCross;
import cross.rsp.SCrossCmd;
import cross.rsp.login.SRegisterRole;
import cross.rsp.login.SUnRegisterRole;
import cross.rsp.pvp.CSBetCrossPvpTeam;
import cross.rsp.pvp.SSBetCrossPvpTeam;
import cross.rsp.pvp.SSReturnCrossPvpBet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xio.Protocol;

/**
 * 跨服服务器管理
 */
public class CrossManager {

	public static final Logger logger = Logger.getLogger(CrossManager.class);

	/** 跨服服务器标志 */
	public static final int CROSS_TYPE_CROSSGS = 0x1;
	/** 战斗服务器标志 */
	public static final int CROSS_TYPE_BATTLEGS = 0x2;
	/** 匹配服务器标志 */
	public static final int CROSS_TYPE_MATCH = 0x4;
	
	/**
	 * Bit mask of CROSS_TYPE_* flags, set only by OR in init; 0 means a plain logic GS, and
	 * iscross 3 gives cross plus battle.
	 */
	private static int serverType;
	/** 跨服服务器，没配置时为空服务器 */
	private static CrossServerType crossGs = new NullServer();
	/** 匹配服务器，没配置时为空服务器 */
	private static CrossServerType match = new NullServer();
	/** serverId对应的战斗服务器信息 */
	private static final ConcurrentMap<Integer, BattleGs> battleGses = new ConcurrentHashMap<>();
	/** 本服内，Map[本地服务器id，映射到的服务器id] */
	private static final Map<Integer, Integer> localToServer = new HashMap<>();

	private CrossManager() {
	}

	/**
	 * If this server has no config entry, returns with serverType 0 and null peers, so the process
	 * acts as a plain GS and neither thread pool is created.
	 */
	public static void init() {
		SServerLogicOpenTime thisConfig = getMyServerConf();
		if (null == thisConfig) {
			return;
		}

		// Flags are tested independently, so one server can hold several roles at once.
		if (isCrossGsConf(thisConfig)) {
			serverType |= CROSS_TYPE_CROSSGS;
			logger.info("该服务器为跨服服务器...");
		}
		if (isBattleGsConf(thisConfig)) {
			serverType |= CROSS_TYPE_BATTLEGS;
			logger.info("该服务器为战斗服务器...");
		}
		if (isMatchConf(thisConfig)) {
			serverType |= CROSS_TYPE_MATCH;
			logger.info("该服务器为匹配服务器...");
		}

		// When several group configs carry the cross or match flag, each later one overwrites the
		// field, so the last in map iteration order wins; battle servers are keyed by id and all
		// kept.
		Map<Integer, SServerLogicOpenTime> confs = getMyGroupServerConfs();
		for (SServerLogicOpenTime conf : confs.values()) {
			if (isCrossGsConf(conf)) {
				crossGs = new CrossGs(conf.id);
			}

			if (isMatchConf(conf)) {
				match = new MatchServer(conf.id);
			}

			if (isBattleGsConf(conf)) {
				battleGses.put(conf.id, new BattleGs(conf.id));
			}
		}

		if (!crossGs.isNull()) {
			logger.info("跨服GS为[" + crossGs.getServerId() + "]");
		} else {
			logger.warn("没有配置跨服GS!");
		}

		if (!match.isNull()) {
			logger.info("匹配GS为[" + match.getServerId() + "]");
		} else {
			logger.warn("没有配置匹配GS!");
		}
		for (CrossServerType battle : battleGses.values()) {
			logger.info("战斗服务器[" + battle.getServerId() + "]");
		}

		// Runs after the peer registry is built and before the thread pools are created.
		CrossClient.initMustBeforeAddXio(thisConfig.group, thisConfig.id);

		// 跨服睡眠线程
		BlockingThreadPool.createThreads("CrossSleepThread", 1, new BlockingThreadPool.Callbacker<Runnable>() {
			@Override
			public void callback(Runnable r) {
				r.run();
				BlockingThreadStatistics.exe("CrossSleepThread");
				try {
					TimeUnit.MILLISECONDS.sleep(250);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});

		// 复制角色数据线程
		BlockingThreadPool.createThreads("CrossCopyData", 4, new BlockingThreadPool.Callbacker<Runnable>() {
			@Override
			public void callback(Runnable r) {
				r.run();
				BlockingThreadStatistics.exe("CrossCopyData");
			}
		});
	}

	/**
	 * 获取本分组下所有的服务器配置
	 */
	private static Map<Integer, SServerLogicOpenTime> getMyGroupServerConfs() {
		Map<Integer, SServerLogicOpenTime> serverConfigs = ConfigManager.getInstance().getConf(
				SServerLogicOpenTime.class);

		SServerLogicOpenTime thisConfig = getMyServerConf();

		Map<Integer, SServerLogicOpenTime> result = new HashMap<>();
		for (SServerLogicOpenTime conf : serverConfigs.values()) {
			if (conf.group == thisConfig.group) {
				result.put(conf.id, conf);
			}
		}
		return result;
	}

	/**
	 * Flags are checked in a fixed precedence: iscross 3 yields BattleGs, 1 yields CrossGs, 0
	 * yields LogicGs, while an unknown id or a value with none of the three known bits yields
	 * NullServer.
	 */
	public static CrossServerType createServerType(int serverId) {
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
		if (null == conf) {
			return new NullServer();
		}

		if (isBattleGsConf(conf)) {
			return new BattleGs(serverId);
		}

		if (isCrossGsConf(conf)) {
			return new CrossGs(serverId);
		}

		if (isMatchConf(conf)) {
			return new MatchServer(serverId);
		}

		if (isGsConf(conf)) {
			return new LogicGs(serverId);
		}

		return new NullServer();
	}

	/**
	 * This server's id comes from ConfigManager.getGsZoneId; the result is null when no entry
	 * matches.
	 */
	private static SServerLogicOpenTime getMyServerConf() {
		return ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
	}

	/**
	 * Only an iscross of exactly 0 counts as a logic GS, so any bit set, including unknown ones,
	 * excludes it.
	 */
	public static boolean isGsConf(SServerLogicOpenTime conf) {
		return conf.iscross == 0;
	}

	private static boolean isCrossGsConf(SServerLogicOpenTime conf) {
		return (conf.iscross & CROSS_TYPE_CROSSGS) == CROSS_TYPE_CROSSGS;
	}

	private static boolean isBattleGsConf(SServerLogicOpenTime conf) {
		return (conf.iscross & CROSS_TYPE_BATTLEGS) == CROSS_TYPE_BATTLEGS;
	}

	private static boolean isMatchConf(SServerLogicOpenTime conf) {
		return (conf.iscross & CROSS_TYPE_MATCH) == CROSS_TYPE_MATCH;
	}

	public static void addSleepTask(Runnable r) {
		BlockingThreadPool.addElement("CrossSleepThread", r);
	}

	/**
	 * 发送到跨服服务器
	 */
	public static void sendToCrossGs(Protocol p) {
		CrossClient.getInstance().sendToServer(getCrossGsId(), p);
	}

	public static int getCrossGsId() {
		return crossGs.getServerId();
	}

	public static int getMatchGsId() {
		return match.getServerId();
	}

	/**
	 * Only the "rank" command is handled; any other text is logged as an error and dropped.
	 */
	public static void process(SCmd p) {
		if ("rank".equals(p.cmd)) {
			CrossRankManager.broadcastRanks();
		} else {
			logger.error("不存在的cross cmd:" + p.cmd);
		}
	}

	public static void process(SCrossCmd p) {
		// The context holds the source server id as decimal text; a non-numeric context makes
		// Integer.valueOf throw NumberFormatException.
		int srcServerid = Integer.valueOf(p.getContext().toString());
		CrossCommand.process(srcServerid, p);
	}

	public static void process(CSCrossCmd p) {
		int srcServerid = Integer.valueOf(p.getContext().toString());
		CrossCommand.process(srcServerid, p);
	}

	public static void process(SCopyDataToCross p) {
		int srcServerid = Integer.valueOf(p.getContext().toString());
		CopyDataManager.process(srcServerid, p);
	}

	/**
	 * This variant and the other CS/SS variants below pass no source id, leaving the managers to
	 * use the message alone.
	 */
	public static void process(CSCopyDataToCross p) {
		CopyDataManager.process(p);
	}

	public static void process(SRegisterRole p) {
		int srcServerid = Integer.valueOf(p.getContext().toString());
		CrossLoginManager.process(srcServerid, p);
	}

	public static void process(SUnRegisterRole p) {
		CrossLoginManager.process(p);
	}

	public static void process(CSBetCrossPvpTeam p) {
		CrossPvpManager.process(p);
	}

	public static void process(SSBetCrossPvpTeam p) {
		CrossPvpManager.process(p);
	}

	public static void process(SSReturnCrossPvpBet p) {
		CrossPvpManager.process(p);
	}

	/**
	 * Handles the list of server ids now connected: marks the cross and match peers connected when
	 * their ids appear, and registers or reconnects battle servers that belong to this group; ids
	 * that are not in the group or lack the battle flag only go through the first two checks.
	 */
	public static void process(CBroadcastAllServerId p) {
		Map<Integer, SServerLogicOpenTime> confs = getMyGroupServerConfs();
		for (int i : p.serverids) {
			int serverId = i;
			if (crossGs.getServerId() == serverId) {
				logger.info("跨服GS建立好连接:" + serverId);
				crossGs.connected();
			}

			if (match.getServerId() == serverId) {
				logger.info("匹配服务器建立好连接:" + serverId);
				match.connected();
			}

			SServerLogicOpenTime conf = confs.get(serverId);
			if (null == conf || !isBattleGsConf(conf)) {
				continue;
			}

			// The new entry is built already connected and is discarded by putIfAbsent when an
			// entry exists, so the stored object is never replaced here.
			BattleGs newBattleGs = new BattleGs(serverId);
			newBattleGs.connected();
			CrossServerType old = battleGses.putIfAbsent(serverId, newBattleGs);
			if (null == old) {
				logger.info("新增建立好连接的Battle Gs:[" + serverId + "]");
			} else if (!old.isConnected()) {
				logger.info("战斗服务器建立好连接:" + serverId);
				old.connected();
			}
		}
	}

	/**
	 * On disconnect, the cross and match peers keep their objects and are marked broken, while a
	 * battle server is removed from the map, so a later broadcast adds a fresh connected entry.
	 */
	public static void process(CUnRegisterServer p) {
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(p.serverid);
		if (null == conf) {
			logger.error("UnRegisterServer failed : serverid = " + p.serverid);
			return;
		}
		logger.info("UnRegisterServer:" + conf.servername + "[" + p.serverid + "]");
		if (crossGs.getServerId() == p.serverid) {
			logger.error("跨服服务器断开连接:" + p.serverid);
			crossGs.broken();
		}

		if (match.getServerId() == p.serverid) {
			logger.error("匹配服务器断开连接:" + p.serverid);
			match.broken();
		}

		if (isBattleGsConf(conf)) {
			CrossServerType old = battleGses.remove(p.serverid);
			if (null != old) {
				old.broken();
				logger.info("移除Battle Gs:" + old.getServerId());
			}
		}
	}

	public static BattleGs getBattleGs(int serverId) {
		return battleGses.get(serverId);
	}

	/**
	 * Copies connection, context, sender and receiver onto dst and returns dst, so a reply or
	 * forwarded message keeps the routing data, including the context that process parses as the
	 * source id.
	 */
	public static Protocol copyProtocolContext(Protocol src, Protocol dst) {
		dst.setConnection(src.getConnection());
		dst.setContext(src.getContext());
		dst.setSender(src.getSender());
		dst.setReceiver(src.getReceiver());
		return dst;
	}

	/**
	 * A later call with the same localId replaces the earlier mapping; getMergeToServerId applies
	 * it before following merge settings.
	 */
	public static void lacalMapServer(int localId, int serverId) {
		localToServer.put(localId, serverId);
		logger.info("localId -> serverId:" + localId + " -> " + serverId);
	}

	/** 由角色出生服，经本地映射和合服配置得到角色当前所在服务器id */
	public static int calServerId(long roleId) {
		// Example: role 8197 has born server 8197 % 4096 = 5, which is then resolved through the
		// local map and merge chain.
		int initServerId = getBornServerId(roleId);
		return getMergeToServerId(initServerId);
	}

	public static int getBornServerId(long roleId) {
		// Java keeps the sign of %, so non-negative ids give 0 to 4095 and a negative id gives a
		// negative result.
		return (int) (roleId % 4096);
	}

	/**
	 * Applies the local mapping once, then follows mergetoserver links: if 5 merges to 7, 7 merges
	 * to 9 and 9 has 0, the result is 9; a missing config or a cycle returns the mapped starting
	 * id instead.
	 */
	public static int getMergeToServerId(int initServerId) {
		Integer mapId = localToServer.get(initServerId);
		if (null != mapId) {
			initServerId = mapId;
		}

		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(initServerId);
		if (null == conf) {
			logger.warn("没有服务器配置,serverId:" + initServerId);
			return initServerId;
		}

		// Seeding the set with the start detects a self-merge such as 5 to 5 as well as longer
		// loops such as 5 to 7 to 5.
		Set<Integer> checkLoop = new HashSet<>();
		checkLoop.add(initServerId);
		while (conf.mergetoserver > 0) {
			int mergerToServer = conf.mergetoserver;
			if (!checkLoop.add(mergerToServer)) {
				logger.warn("合服配置循环依赖:" + checkLoop);
				return initServerId;
			}

			conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(mergerToServer);
			if (null == conf) {
				logger.warn("没有服务器配置,serverId:" + mergerToServer);
				return initServerId;
			}

			if (conf.mergetoserver <= 0) {
				return conf.id;
			}
		}
		// Reached only when the first config found has mergetoserver 0 or below, so its own id is
		// returned.
		return conf.id;
	}

	/**
	 * Groups role ids by current server; duplicate ids collapse into one set entry, and an input
	 * CommonUtil.isEmpty accepts yields an empty map.
	 */
	public static Map<Integer, Set<Long>> getServerRoles(Collection<Long> roleIds) {
		Map<Integer, Set<Long>> serverRoles = new HashMap<>();
		if (CommonUtil.isEmpty(roleIds)) {
			return serverRoles;
		}

		for (long roleId : roleIds) {
			int serverId = calServerId(roleId);
			Set<Long> tempSet = serverRoles.get(serverId);
			if (null == tempSet) {
				tempSet = new HashSet<>();
				serverRoles.put(serverId, tempSet);
			}
			tempSet.add(roleId);
		}
		return serverRoles;
	}

	/**
	 * Unknown ids are logged and get a fixed placeholder name instead of null.
	 */
	public static String getServerNameById(int serverId) {
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
		if (null == conf) {
			logger.error("没有服务器配置, serverId:" + serverId);
			return "未知服务器";
		}
		return conf.getServername();
	}

	/**
	 * These guards read serverType, so before init sets it every process passes checkGs and fails
	 * the other checks.
	 */
	public static void checkGs() {
		if (serverType != 0) {
			throw new UnsupportedOperationException("只能在普通GS调用");
		}
	}

	public static void checkCrossServer() {
		if (!isCrossServer()) {
			throw new UnsupportedOperationException("只能在Cross GS调用");
		}
	}

	public static void checkBattleServer() {
		if (!isBattleServer()) {
			throw new UnsupportedOperationException("只能在Battle GS调用");
		}
	}

	public static void checkNotGsServer() {
		if (0 == serverType) {
			throw new UnsupportedOperationException("只能在非GS调用");
		}
	}

	public static boolean isGs() {
		return 0 == serverType;
	}

	public static boolean isCrossServer() {
		return (serverType & CROSS_TYPE_CROSSGS) == CROSS_TYPE_CROSSGS;
	}

	public static boolean isBattleServer() {
		return (serverType & CROSS_TYPE_BATTLEGS) == CROSS_TYPE_BATTLEGS;
	}

	public static boolean isMatchServer() {
		return (serverType & CROSS_TYPE_MATCH) == CROSS_TYPE_MATCH;
	}

	/**
	 * Returns the live concurrent map itself, so callers see later connects and removals and any
	 * change they make affects the registry.
	 */
	public static Map<Integer, BattleGs> getBattleGses() {
		return battleGses;
	}

	/** serverId是否为合服后的主服 */
	public static boolean isMergeMasterServer(int serverId) {
		// Checks only direct merges: true if any config names serverId as its mergetoserver; with
		// serverId 0, any unmerged config makes this true.
		for (SServerLogicOpenTime serverConfig : ConfigManager.getInstance().getConf(SServerLogicOpenTime.class)
				.values()) {
			if (serverConfig.mergetoserver != serverId) {
				continue;
			}
			return true;
		}
		return false;
	}
}
