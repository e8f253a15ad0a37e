/*
 * Runs a ranked cross-server arena season with three modes (1v1, 5v5 and 2v2). It loads season
 * configs for this server, starts their season timers, and on the match server starts and stops
 * fixed-rate matching tasks for each mode every day. Incoming protocol messages are first filtered
 * by server role (match server, game server or cross server), then handled inside a procedure.
 * State shared across calls is static: the season config map, which is replaced whole on load, the
 * three match futures, and one ranklist cache per mode. Rating gain, grade lookup, eligibility
 * checks and mail selection are also computed here.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatch;
import ares.logic.cross.activity.shushanpk.match.ShuShanPKMatchFactory;
import ares.logic.game.SShuShanAward;
import ares.logic.game.SShuShanMailConfig;
import ares.logic.game.SShushanPk;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.team.Team;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.activity.BSSShuShanPKBattleEnd;
import cross.rsp.activity.BSShuShanPKBattleStart;
import cross.rsp.activity.CSShuShanPKBattleResult;
import cross.rsp.activity.CSShuShanPKSeasonAward;
import cross.rsp.activity.CSShuShanPKSeasonRanklist;
import cross.rsp.activity.CSShuShanPKSeasonSpecialGrade;
import cross.rsp.activity.MSShuShanPKCancelMatch;
import cross.rsp.activity.MSShuShanPKMatchSuccess;
import cross.rsp.activity.MSShuShanPKStartMatch;
import cross.rsp.activity.SCShuShanPKInsertRanklist;
import cross.rsp.activity.SCShuShanPKSeasonRanklist;
import cross.rsp.activity.SMShuShanPKCancelMatch;
import cross.rsp.activity.SMShuShanPKStartMatch;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.Pod;
import xbean.ShuShanPKMatchInfo;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class ShuShanPKManager {
	/**
	 * Replaced whole by initConfig and never changed in place, so a reader holds either the old
	 * map or the new one.
	 */
	private static Map<Integer, ShuShanPKSeasonConfig> seasonConfigs = new HashMap<>();// k:赛季id，v:配置
	public final static Logger logger = Logger.getLogger(ShuShanPKManager.class);
	public final static int SINGLE_MATCHING_BUFF = 500129;
	public final static int FIVE_MATCHING_BUFF = 500128;
	public final static int TWO_MATCHING_BUFF = 500576;

	/**
	 * Set by openMatchTimer and cancelled and cleared by closeMatchTimer; the other two futures
	 * follow the same pattern.
	 */
	private static Future<?> singleMatchFuture = null;// 1v1
	private static Future<?> fiveMatchFuture = null;// 5v5
	private static Future<?> twoMatchFuture = null;// 2v2

	/**
	 * Each mode's task runs every 3000 ms. The five and two tasks start 1000 and 2000 ms after the
	 * single task, so the three modes take turns within each 3-second cycle.
	 */
	public final static long MATCH_RATE = 3000;// 匹配间隔
	public final static long OTHER_MATCH_DELAY = 1000;// 其他匹配延迟启动时间
	public final static int WATCHLIST_MAX_SIZE = 100;
	public final static int SEASON_RANKLIST_SIZE = 300;
	/**
	 * Base of the power in the expected-score formula of calObtainELO.
	 */
	public final static double CAL_ELO_BASE = 10;
	public final static int SINGLE_WATCH_HYPERLINK = 163077;// 1v1观战超链接
	public final static int FIVE_WATCH_HYPERLINK = 163076;// 5v5观战超链接

	public final static int FIRST_WIN_MAILID = 365;
	public final static int SEASON_AWARD_MAILID = 366;
	public final static int BATTLE_WIN_AWARD_MAILID = 367;
	public final static int BATTLE_LOSE_AWARD_MAILID = 368;
	public final static int BATTLE_KING_WIN_AWARD_MAILID = 369;
	public final static int BATTLE_KING_LOSE_AWARD_MAILID = 370;
	public final static int BATTLE_DINGJI_MAILID = 371;
	public final static int GRADE_AWARD_MAILID = 380;

	// 拥有场次对应的段位积分排行榜
	private final static RanklistsCache singleCache = new RanklistsCache();
	/**
	 * Each mode has its own cache. getCacheByPKType picks the cache, and only for Single, Five and
	 * Two.
	 */
	private final static RanklistsCache fiveCache = new RanklistsCache();
	private final static RanklistsCache twoCache = new RanklistsCache();

	private ShuShanPKManager() {
	}

	/**
	 * Loads the configs and then starts every season's own timers. reload runs only the load step
	 * and starts no timers.
	 */
	public static void init() {
		initConfig();
		for (ShuShanPKSeasonConfig seasonConfig : seasonConfigs.values()) {
			seasonConfig.openTimer();
		}
	}

	/**
	 * Season configs whose serverId fails CommonUtil.checkServerId are skipped. The new map is
	 * built fully before it is assigned, so readers never see a half-filled map.
	 */
	public static void initConfig() {
		Map<Integer, ShuShanPKSeasonConfig> tempSeasonConfigs = new HashMap<>();

		Map<Integer, SShushanPk> confs = ConfigManager.getInstance()
				.getConf(SShushanPk.class);
		for (SShushanPk conf : confs.values()) {
			if (!CommonUtil.checkServerId(conf.serverId)) {
				continue;
			}
			ShuShanPKSeasonConfig seasonConfig = new ShuShanPKSeasonConfig(conf);
			tempSeasonConfigs.put(conf.getId(), seasonConfig);
		}
		seasonConfigs = tempSeasonConfigs;
	}

	public static void reload() {
		initConfig();
	}

	/**
	 * Returns the first running season in HashMap iteration order. If configs overlap, which one
	 * wins is not fixed. Returns null when none is running.
	 */
	public static ShuShanPKSeasonConfig getCurSeasonConf() {
		for (ShuShanPKSeasonConfig seasonConf : seasonConfigs.values()) {
			if (seasonConf.isSeasonRunning()) {
				return seasonConf;
			}
		}
		return null;
	}

	/**
	 * 获取上一赛季配置
	 * 
	 */
	public static ShuShanPKSeasonConfig getLastSeasonConf() {
		// Starts at 0, so a season whose end time is 0 or less is never picked. Only seasons that
		// have already ended (end < now) count, and the one with the latest end time wins. For
		// example, with ends at 100, 200 and 900 and now 500, the 200 season is returned.
		long maxSeasonEndTime = 0;
		ShuShanPKSeasonConfig lastSeasonConf = null;
		long now = WorldTime.getInstance().getTimeInMillis();
		for (ShuShanPKSeasonConfig seasonConfig : seasonConfigs.values()) {
			if (seasonConfig.getSeasonEndTime() < now
					&& seasonConfig.getSeasonEndTime() > maxSeasonEndTime) {
				maxSeasonEndTime = seasonConfig.getSeasonEndTime();
				lastSeasonConf = seasonConfig;
			}
		}
		return lastSeasonConf;
	}

	public static ShuShanPKSeasonConfig getSeasonConfById(int seasonId) {
		return seasonConfigs.get(seasonId);
	}

	/**
	 * True only when some season reports that it is running. The daily window is not checked here;
	 * isInPKTime does that.
	 */
	public static boolean isCurSeasonOpen() {
		ShuShanPKSeasonConfig seasonConf = ShuShanPKManager.getCurSeasonConf();
		if (null == seasonConf) {
			return false;
		}
		return true;
	}

	/**
	 * 是否在论剑匹配时间内
	 * 
	 */
	public static boolean isInPKTime() {
		// All three conditions must hold: a running season, the current time inside its open
		// periods, and the current time inside its daily PK hours.
		ShuShanPKSeasonConfig seasonConfig = ShuShanPKManager.getCurSeasonConf();
		if (null == seasonConfig) {
			return false;
		}
		if (!seasonConfig.isInOpenPeriodsOfTime()) {
			return false;
		}
		if (!seasonConfig.isInDailyPKTime()) {
			return false;
		}
		return true;
	}

	public static void seasonStart(int seasonId) {
		logger.info("本赛季蜀山论剑开始了。seasonId = " + seasonId);
	}

	public static void seasonEnd(int seasonId) {
		// Awards are sent before the end is logged. sendSeasonAward acts only on the cross server.
		sendSeasonAward(seasonId);
		logger.info("本赛季蜀山论剑结束了。seasonId = " + seasonId);
	}

	public static void sendSeasonAward(int seasonId) {
		if (!CrossManager.isCrossServer()) {
			return;
		}
		// One award procedure per mode, each queued separately, so a failure in one mode does not
		// stop the others from being queued.
		CommonUtil.executeProcedure(
				new PSendSeasonAward(ShuShanPKTypeEnum.Single,
						seasonId));
		CommonUtil.executeProcedure(
				new PSendSeasonAward(ShuShanPKTypeEnum.Five,
						seasonId));
		CommonUtil.executeProcedure(
				new PSendSeasonAward(ShuShanPKTypeEnum.Two,
						seasonId));
	}

	/**
	 * The guards stop a timer left over from another season, or one firing outside the open
	 * periods, from starting matching. Only the season that is current right now starts its
	 * timers.
	 */
	public static void dailyStart(int seasonId) {
		ShuShanPKSeasonConfig curSeasonConf = getCurSeasonConf();
		if (null == curSeasonConf) {
			logger.info("蜀山论剑每天开启定时器不执行，本赛季还没开始。seasonId = " + seasonId);
			return;
		}
		if (!curSeasonConf.isInOpenPeriodsOfTime()) {
			logger.info("蜀山论剑每天开启定时器不执行，当前时间不在时间段开启范围内。seasonId = " + seasonId);
			return;
		}
		if (curSeasonConf.getId() != seasonId) {
			logger.info("蜀山论剑每天开启定时器不执行，当前赛季id与本次定时器赛季id不符。curseasonid = "
					+ curSeasonConf.getId() + ", seasonId = " + seasonId);
			return;
		}
		ShuShanPKManager.openMatchTimer(seasonId);
		logger.info("今天蜀山论剑开始了。seasonId = " + seasonId);
	}

	/**
	 * Uses the same three guards as dailyStart, so matching is stopped only by the season that
	 * started it.
	 */
	public static void dailyEnd(int seasonId) {
		ShuShanPKSeasonConfig curSeasonConf = getCurSeasonConf();
		if (null == curSeasonConf) {
			logger.info("蜀山论剑每天关闭定时器不执行，本赛季还没开始。seasonId = " + seasonId);
			return;
		}
		if (!curSeasonConf.isInOpenPeriodsOfTime()) {
			logger.info("蜀山论剑每天关闭定时器不执行，当前时间不在时间段开启范围内。seasonId = " + seasonId);
			return;
		}
		if (curSeasonConf.getId() != seasonId) {
			logger.info("蜀山论剑每天关闭定时器不执行，当前赛季id与本次定时器赛季id不符。curseasonid = "
					+ curSeasonConf.getId() + ", seasonId = " + seasonId);
			return;
		}
		ShuShanPKManager.closeMatchTimer(seasonId);
		logger.info("今天蜀山论剑结束了。seasonId = " + seasonId);
	}

	/**
	 * Runs only on the match server. Each future is stored so that closeMatchTimer can cancel it.
	 */
	public static void openMatchTimer(int seasonId) {
		if (!CrossManager.isMatchServer()) {
			return;
		}
		singleMatchFuture = Executor.getInstance().scheduleAtFixedRate(
				new ShuShanPKTimer(seasonId,
						ShuShanPKTimer.ShuShanPKTaskEnum.Start_Single_Match), 0,
				MATCH_RATE, TimeUnit.MILLISECONDS);
		fiveMatchFuture = Executor.getInstance().scheduleAtFixedRate(
				new ShuShanPKTimer(seasonId,
						ShuShanPKTimer.ShuShanPKTaskEnum.Start_Five_Match),
				OTHER_MATCH_DELAY, MATCH_RATE, TimeUnit.MILLISECONDS);
		twoMatchFuture = Executor.getInstance().scheduleAtFixedRate(
				new ShuShanPKTimer(seasonId,
						ShuShanPKTimer.ShuShanPKTaskEnum.Start_Two_Match),
				OTHER_MATCH_DELAY * 2, MATCH_RATE, TimeUnit.MILLISECONDS);

		logger.info("今天蜀山论剑开始匹配了。seasonId = " + seasonId);
	}

	/**
	 * Assumes openMatchTimer ran earlier today on this match server, because the stored futures
	 * are dereferenced without a null check. Cancelling with true interrupts a running match pass.
	 * After the tasks are cancelled, one stop-matching procedure per mode runs for players still
	 * queued.
	 */
	public static void closeMatchTimer(int seasonId) {
		if (!CrossManager.isMatchServer()) {
			return;
		}
		singleMatchFuture.cancel(true);
		singleMatchFuture = null;
		fiveMatchFuture.cancel(true);
		fiveMatchFuture = null;
		twoMatchFuture.cancel(true);
		twoMatchFuture = null;
		CommonUtil
				.executeProcedure(new PTimeOverStopMatch(ShuShanPKTypeEnum.Single));
		CommonUtil
				.executeProcedure(new PTimeOverStopMatch(ShuShanPKTypeEnum.Five));
		CommonUtil
				.executeProcedure(new PTimeOverStopMatch(ShuShanPKTypeEnum.Two));

		logger.info("今天蜀山论剑停止匹配了，匹配定时器取消。seasonId = "
				+ seasonId);
	}

	/**
	 * Called by the timer tasks. Each pass runs inside its own procedure, and only on the match
	 * server.
	 */
	public static void startMatch(int seasonId, ShuShanPKTypeEnum pkType) {
		if (!CrossManager.isMatchServer()) {
			return;
		}
		CommonUtil.executeProcedure(new PStartMatch(pkType));
	}

	/**
	 * Protocol codes: 1 is Single, 2 is Five, 3 is Two. Any other code logs an error and returns
	 * Null, which every process handler treats as a reason to stop.
	 */
	public static ShuShanPKTypeEnum getTypeEnumByType(int pkType) {
		switch (pkType) {
		case 1:
			return ShuShanPKTypeEnum.Single;
		case 2:
			return ShuShanPKTypeEnum.Five;
		case 3:
			return ShuShanPKTypeEnum.Two;
		default:
			logger.error("蜀山论剑，根据pktype获取匹配类型枚举不存在。pktype = " + pkType);
			return ShuShanPKTypeEnum.Null;
		}
	}

	/**
	 * Works like getTypeEnumByType but keyed by battle type, and returns Null without logging.
	 */
	public static ShuShanPKTypeEnum getTypeEnumByBattleType(int battleType) {
		switch (battleType) {
		case BattleType.BATTLE_SHUSHANPK_SINGLE:
			return ShuShanPKTypeEnum.Single;
		case BattleType.BATTLE_SHUSHANPK_FIVE:
			return ShuShanPKTypeEnum.Five;
		case BattleType.BATTLE_SHUSHANPK_TWO:
			return ShuShanPKTypeEnum.Two;
		default:
			return ShuShanPKTypeEnum.Null;
		}
	}

	/**
	 * The value is the actual score used in calObtainELO: 1 for a win, 0 for a loss, 0.5 for a
	 * draw.
	 */
	public static enum ShuShanPKResultEnum {
		win(1), lose(0), draw(0.5),;

		ShuShanPKResultEnum(double value) {
			this.value = value;
		}

		public double getValue() {
			return this.value;
		}

		private double value;
	}

	/**
	 * battleResult is read from the host side: 1 means the host won, -1 means the host lost, and
	 * any other value is a draw for both sides.
	 */
	public static ShuShanPKResultEnum getPKResultEnum(int battleResult,
			boolean isHost) {
		if (battleResult == 1) {
			if (isHost) {
				return ShuShanPKResultEnum.win;
			}
			return ShuShanPKResultEnum.lose;
		} else if (battleResult == -1) {
			if (isHost) {
				return ShuShanPKResultEnum.lose;
			}
			return ShuShanPKResultEnum.win;
		}
		return ShuShanPKResultEnum.draw;
	}

	public static boolean isShuShanPKBattle(int battleType) {
		return battleType == BattleType.BATTLE_SHUSHANPK_SINGLE
				|| battleType == BattleType.BATTLE_SHUSHANPK_FIVE
				|| battleType == BattleType.BATTLE_SHUSHANPK_TWO;
	}

	/**
	 * Picks the mode's matching buff first. A Null type gets no buff here, because getMatchingBuff
	 * would throw; the later branches also make Null return false.
	 */
	public static boolean checkCondition(ShuShanPKTypeEnum pkType, long roleId,
			Team team, List<Long> members) {
		int buffId = ShuShanPKManager.getMatchingBuff(pkType);
		if (pkType == ShuShanPKTypeEnum.Single) {
			return checkSingleCondition(roleId, team, buffId);
		} else if (pkType == ShuShanPKTypeEnum.Five
				|| pkType == ShuShanPKTypeEnum.Two) {
			return checkTeamCondition(pkType, roleId, team, members, buffId);
		}
		return false;
	}

	/**
	 * Checks run in order and stop at the first failure, each with its own notice to the leader: a
	 * team exists, the caller leads it, no member is absent, no member is offline, and the member
	 * count is exactly the mode's size, not merely at least that size. A member below the minimum
	 * level triggers a notice to the whole list. A member who cannot take the buff gets the notice
	 * alone.
	 */
	public static boolean checkTeamCondition(ShuShanPKTypeEnum pkType, long leaderId,
			Team team, List<Long> members, int buffId) {
		if (null == team) {
			Message.sendMsgNotify(leaderId, 163068, null);
			return false;
		}
		if (!team.isTeamLeader(leaderId)) {
			Message.sendMsgNotify(leaderId, 163069, null);
			return false;
		}
		if (team.getAbsentMemberIds().size() > 0) {
			Message.sendMsgNotify(leaderId, 163070, null);
			return false;
		}
		if (team.getOfflineMemberIds().size() > 0) {
			Message.sendMsgNotify(leaderId, 163071, null);
			return false;
		}
		int memberMinSize = ShuShanPKManager.getTeamMinMemberSize(pkType);
		if (members.size() != memberMinSize) {
			Message.sendMsgNotify(leaderId, 163072,
					Message.getStringList(memberMinSize));
			return false;
		}
		for (long memberId : members) {
			if (!checkLevel(memberId)) {
				Message.psendMsgNotify(members, 163073, 0,
						Message.getStringList(
								ShuShanPKManager.getJoinMinLevel()));
				return false;
			}
			if (!canAddBuff(memberId, buffId)) {
				Message.sendMsgNotify(memberId, 161957, null);
				return false;
			}
		}
		return true;
	}

	public static boolean canAddBuff(long memberId, int buffId) {
		// The second constructor argument is passed as true for every check in this class.
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(memberId, true);
		return buffRoleImpl.canAddBuff(buffId);
	}

	/**
	 * Solo queueing requires having no team, then the minimum level, then room for the 1v1
	 * matching buff.
	 */
	public static boolean checkSingleCondition(long roleId, Team team, int buffId) {
		if (null != team) {
			Message.sendMsgNotify(roleId, 163065, null);
			return false;
		}
		if (!checkLevel(roleId)) {
			Message.sendMsgNotify(roleId, 163067, null);
			return false;
		}
		if (!canAddBuff(roleId, buffId)) {
			Message.sendMsgNotify(roleId, 161957, null);
			return false;
		}
		return true;
	}

	public static boolean checkLevel(long memberId) {
		// A role with no level record is treated as ineligible.
		Integer roleLevel = Properties.selectLevel(memberId);
		if (null == roleLevel) {
			return false;
		}
		if (roleLevel < ShuShanPKManager.getJoinMinLevel()) {
			return false;
		}
		return true;
	}

	public static int getJoinMinLevel() {
		return EnumerManager.getIntegerValue("SHUSHAN_PK_DENGJI");
	}

	public static int getFiveTeamMinMemberSize() {
		return EnumerManager.getIntegerValue("SHUSHAN_MATCH_NUM");
	}

	public static int getTwoTeamMinMemberSize() {
		return EnumerManager.getIntegerValue("SHUSHAN_DOUBLEMATCH_NUM");
	}

	/**
	 * Any type other than Two, including Single, gets the five-person size.
	 */
	public static int getTeamMinMemberSize(ShuShanPKTypeEnum pkType) {
		int teamMinNum = getFiveTeamMinMemberSize();
		if (pkType == ShuShanPKTypeEnum.Two) {
			teamMinNum = getTwoTeamMinMemberSize();
		}
		return teamMinNum;
	}

	/**
	 * The expected score is E = 1 / (1 + 10^((other - self) / pow)), and the return value is
	 * (result - E) * K, converted by Conv.toInt. For example, with pow 400 and K 32 and equal
	 * ratings, E = 0.5, so a win gives +16 and a loss -16. A stronger opponent lowers E and raises
	 * the gain from a win.
	 */
	public static int calObtainELO(ShuShanPKResultEnum pkResult, int selfELO,
			int otherELO, ShuShanPKSeasonConfig seasonConfig) {
		double powValue = seasonConfig.getPowValue();
		double K = seasonConfig.getK();
		double E = 1 / (1 + Math.pow(CAL_ELO_BASE, ((otherELO - selfELO) / powValue)));
		int addELO = Conv.toInt((pkResult.getValue() - E)
				* K);
		return addELO;
	}

	/**
	 * 从本地缓存获取指定赛季的排行榜
	 * 
	 */
	public static ShuShanPKSeasonRanklist tryGetRanklistCache(ShuShanPKTypeEnum pkType,
			int seasonId) {
		// Throws a RuntimeException for Null, because getCacheByPKType accepts only the three real
		// modes.
		RanklistsCache cache = getCacheByPKType(pkType);
		return cache.getRanklistBySeasonId(seasonId);
	}

	public static void updateRanklistCache(ShuShanPKTypeEnum pkType,
			ShuShanPKSeasonRanklist ranklist) {
		RanklistsCache cache = getCacheByPKType(pkType);
		cache.updateCache(ranklist);
	}

	private static RanklistsCache getCacheByPKType(ShuShanPKTypeEnum pkType) {
		if (pkType == ShuShanPKTypeEnum.Single) {
			return singleCache;
		}
		if (pkType == ShuShanPKTypeEnum.Five) {
			return fiveCache;
		}
		if (pkType == ShuShanPKTypeEnum.Two) {
			return twoCache;
		}
		throw new RuntimeException("蜀山论剑获取排行榜缓存不存在的类型。pktype = " + pkType);
	}

	/**
	 * 根据指定积分，获取下一个奖励颁发配置
	 * 
	 */
	public static SShuShanAward getNextGradeConf(int curScore) {
		// Finds the grade with the smallest floor that is strictly above curScore. For example,
		// with floors 0, 1000 and 1500 and a score of 1200, it returns the 1500 grade. It returns
		// null when the score is at or above every floor.
		SShuShanAward nextGradeConf = null;
		Map<Integer, SShuShanAward> confs = ConfigManager.getInstance()
				.getConf(SShuShanAward.class);
		for (SShuShanAward conf : confs.values()) {
			if (null == nextGradeConf) {
				// nextGradeConf为空，只要大于本段阶的积分下限都可以
				if (curScore < conf.floor) {
					nextGradeConf = conf;
				}
			} else {
				// nextGradeConf不为空，只要段阶的积分下限大于本段阶的积分下限，且小于原来的段阶即可刷新
				if (curScore < conf.floor && conf.floor < nextGradeConf.floor) {
					nextGradeConf = conf;
				}
			}
		}
		return nextGradeConf;
	}

	/**
	 * Both bounds are inclusive. Returns the first match in map order, or null when no range
	 * contains the score.
	 */
	public static SShuShanAward getCurGradeConf(int curScore) {
		Map<Integer, SShuShanAward> confs = ConfigManager.getInstance()
				.getConf(SShuShanAward.class);
		for (SShuShanAward conf : confs.values()) {
			if (curScore <= conf.ceiling && curScore >= conf.floor) {
				return conf;
			}
		}
		return null;
	}

	/**
	 * Each mode has its own marker buff, so queueing for one mode is checked against that mode's
	 * buff only.
	 */
	public static int getMatchingBuff(ShuShanPKTypeEnum pkType) {
		if (pkType == ShuShanPKTypeEnum.Single) {
			return SINGLE_MATCHING_BUFF;
		}
		if (pkType == ShuShanPKTypeEnum.Five) {
			return FIVE_MATCHING_BUFF;
		}
		if (pkType == ShuShanPKTypeEnum.Two) {
			return TWO_MATCHING_BUFF;
		}
		throw new RuntimeException("蜀山论剑获取匹配中buff不存在的类型。pktype = " + pkType);
	}

	/**
	 * Writes key 25 as 1 while the current season is inside its open periods, and as 0 otherwise,
	 * including when no season is running.
	 */
	public static void checkShuShanPKTask(Map<Integer, Byte> specialactivity) {
		ShuShanPKSeasonConfig curSeasonConfig = getCurSeasonConf();
		if (null != curSeasonConfig
				&& curSeasonConfig.isInOpenPeriodsOfTime()) {
			specialactivity.put(25, Conv.toByte(1));
			return;
		}
		specialactivity.put(25, Conv.toByte(0));
	}

	public static int getBattleResultMailId(int isPlacementMatchesFinished, int isTopGrade,
			int isAddScore, int isTeam) {
		// 0 is returned when the table is missing or no row matches all four flags.
		int mailId = 0;
		Map<Integer, SShuShanMailConfig> mailConfs = ConfigManager.getInstance()
				.getConf(SShuShanMailConfig.class);
		if (null == mailConfs) {
			logger.error("蜀山论剑，积分变化发送邮件配置表SShuShanMialConfig不存在。");
			return mailId;
		}
		// The loop does not break, so if several rows match, the last one in iteration order gives
		// the mail id.
		for (SShuShanMailConfig mailConf : mailConfs.values()) {
			if (mailConf.booldingji == isPlacementMatchesFinished
					&& mailConf.booltop == isTopGrade
					&& mailConf.boolwin == isAddScore
					&& mailConf.boolteam == isTeam) {
				mailId = mailConf.mailID;
			}
		}
		return mailId;
	}

	/**
	 * Blocks a role holding the 1v1 matching buff from joining a team, and notifies both the
	 * leader and the new member.
	 */
	public static boolean canAddNewMember(long leaderId, long newMemberRoleId) {
		if (new BuffRoleImpl(newMemberRoleId, true)
				.existBuff(ShuShanPKManager.SINGLE_MATCHING_BUFF)) {
			Message.sendMsgNotify(leaderId, 163307, null);
			Message.sendMsgNotify(newMemberRoleId, 163308, null);
			return false;
		}
		return true;
	}

	/**
	 * Runs on the match server. The player's match info arrives as marshalled bytes and is
	 * unmarshalled into a fresh bean before joining the mode's match pool. The procedure's result
	 * is whatever joinMatch returns.
	 */
	public static void process(final SMShuShanPKStartMatch p) {
		if (!CrossManager.isMatchServer()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				ShuShanPKMatchInfo xMatchInfo = Pod.newShuShanPKMatchInfo();
				xMatchInfo.unmarshal(new OctetsStream(p.matchinfo));
				ShuShanPKMatch pkMatch = ShuShanPKMatchFactory
						.getShuShanPKMatch(pkTypeEnum, false);
				boolean ok = pkMatch.joinMatch(xMatchInfo);
				return ok;
			}
		});
	}

	/**
	 * Runs on the game server, where the match server's reply confirming the join is handled by
	 * its own procedure.
	 */
	public static void process(MSShuShanPKStartMatch p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new PJoinMatchSuccess(p));
	}

	/**
	 * Runs on the match server. The entry is removed by leader id, which is the key used for the
	 * queued group.
	 */
	public static void process(final SMShuShanPKCancelMatch p) {
		if (!CrossManager.isMatchServer()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				ShuShanPKMatch pkMatch = ShuShanPKMatchFactory
						.getShuShanPKMatch(pkTypeEnum, false);
				boolean ok = pkMatch.cancelMatch(p.leaderid);
				return ok;
			}
		});
	}

	/**
	 * Runs on the game server, after the match server confirms the cancel.
	 */
	public static void process(MSShuShanPKCancelMatch p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new PCancelMatchSucess(p));
	}

	/**
	 * Runs on the game server. A started battle is added to the mode's watch list only while a
	 * season is running. The watch unit arrives as marshalled bytes.
	 */
	public static void process(BSShuShanPKBattleStart p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (!isCurSeasonOpen()) {
					return false;
				}
				ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager
						.getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				xbean.ShuShanPKWatchUnit xWatchUnit = xbean
						.Pod.newShuShanPKWatchUnit();
				xWatchUnit.unmarshal(new OctetsStream(p.watchbattleinfo));
				ShuShanPKWatchBattle watchBattle = ShuShanPKWatchBattle
						.getShuShanPKWatchBattle(pkTypeEnum, false);
				boolean ok = watchBattle.addNewBattle(xWatchUnit);
				return ok;
			}
		});
	}

	public static void process(BSSShuShanPKBattleEnd p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				return true;
			}
		});
	}

	/**
	 * Runs on the game server; the handler for a successful match carries the protocol forward.
	 */
	public static void process(MSShuShanPKMatchSuccess p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new PMatchSucess(p));
	}

	/**
	 * Runs on the cross server. hasseason == 1 is passed to the ranklist insert as a flag.
	 */
	public static void process(final SCShuShanPKInsertRanklist p) {
		if (!CrossManager.isCrossServer()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				xbean.ShuShanPKRankUnit xRankUnit = xbean.Pod
						.newShuShanPKRankUnit();
				xRankUnit.unmarshal(new OctetsStream(p.rankunit));
				ShuShanPKRanklist ranklist = ShuShanPKRanklist
						.getShuShanPKRanklist(pkTypeEnum, false);
				boolean ok = ranklist.insert(xRankUnit, p.hasseason == 1);
				return ok;
			}
		});
	}

	/**
	 * Runs on the cross server. The stored ranklist for the requested season is sent back to the
	 * requesting role. The second argument true is passed to getShuShanPKRanklist here, while the
	 * insert path passes false.
	 */
	public static void process(final SCShuShanPKSeasonRanklist p) {
		if (!CrossManager.isCrossServer()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				ShuShanPKRanklist ranklist = ShuShanPKRanklist
						.getShuShanPKRanklist(pkTypeEnum, true);
				ranklist.sendRanklistBySeasonId(p.reqroleid, p.seasonid);
				return true;
			}
		});
	}

	/**
	 * Runs on the game server. The cache is updated on the calling thread, outside any procedure,
	 * before the panel refresh procedure is queued. The refresh therefore reads the new list.
	 */
	public static void process(CSShuShanPKSeasonRanklist p) {
		if (!CrossManager.isGs()) {
			return;
		}
		ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
		if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
			return;
		}
		updateRanklistCache(pkTypeEnum, p.ranklist);
		CommonUtil.executeProcedure(new PRefreshShuShanPKPanel(pkTypeEnum, p.reqroleid));
	}

	public static void process(final CSShuShanPKBattleResult p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				// Takes every member's role lock before the loop, so that all members' records are
				// updated under locks held together.
				lock(Locks.ROLELOCK, p.members);
				// Every member gets the same rating change, win flag and last-opponent data from
				// the message.
				for (long roleId : p.members) {
					ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId,
							pkTypeEnum, false);
					pkRole.onBattleEnd(p.obtainelo, p.iswin == 1,
							p.lastopponentroleid, p.lastopponentname);

				}
				return true;
			}
		});
	}

	/**
	 * 给该玩家发放赛季奖励
	 * 
	 */
	public static void process(final CSShuShanPKSeasonAward p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(p.roleid,
						pkTypeEnum, false);
				boolean ok = pkRole.sendSeasonAward(p.specialgrade == 1);
				return ok;
			}
		});
	}

	/**
	 * Runs on the game server and hands the special-grade reward to the role's record for this
	 * mode.
	 */
	public static void process(final CSShuShanPKSeasonSpecialGrade p) {
		if (!CrossManager.isGs()) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = getTypeEnumByType(p.pktype);
				if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
					return false;
				}
				ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(p.roleid,
						pkTypeEnum, false);
				boolean ok = pkRole.sendSeasonSpecialGrade();
				return ok;
			}
		});
	}

	/**
	 * 获取匹配队伍中机器人RoleId
	 * 
	 */
	public static List<Long> getMatchRobot(List<Long> roleIds) {
		// Keeps, in input order, only the role ids whose user id RobotManager reports as a robot.
		// An empty input gives an empty list.
		List<Long> leaveRoleIds = new LinkedList<>();
		for (long roleId : roleIds) {
			int userId = Properties.selectUserid(roleId);
			if (RobotManager.isRobot(userId)) {
				leaveRoleIds.add(roleId);
			}
		}
		return leaveRoleIds;
	}

	/**
	 * A score with no matching grade logs an error and counts as not special. Otherwise the
	 * grade's id is compared with the configured special grade id.
	 */
	public static boolean isSpecialGrade(int score) {
		SShuShanAward conf = getCurGradeConf(score);
		if (null == conf) {
			logger.error("SShuShanAward is not exist!score:" + score);
			return false;
		}
		return conf.id == EnumerManager.getIntegerValue("SHUSHAN_PARAGRAPH_ID");
	}

	/**
	 * Read from configuration on each call rather than cached, like the other EnumerManager
	 * lookups in this class.
	 */
	public static int getSpecialGradeNum() {
		return EnumerManager.getIntegerValue("SHUSHAN_TOP_NUM");
	}
}
