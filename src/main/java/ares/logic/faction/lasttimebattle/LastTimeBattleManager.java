/*
 * Runs a timed faction battle as a stored three-stage cycle: 0 (idle), 1 (running) and 2 (final
 * period), kept in record 1 of the Lasttimebattle table. init restores the start and end times,
 * loads the type-2 factions and fills the top-three cache. It then arms OpenTask, which chains
 * FinalTask and EndTask through futures scheduled on the xdb Executor. Each task acts only when
 * the stored stage matches the one it expects, runs its procedure (PActivityOpen, PIntoFinalBattle
 * or PActivityOver), then stores and broadcasts the next stage through changeStage. The public
 * query methods answer from the cached window times and the clock, not from the stored stage.
 */
package ares.logic.faction.lasttimebattle;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.neutral.PCreateNeutralFaction;
import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.map.RoleManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.LastTimeBattle;
import xbean.Pod;

import xdb.Executor;
import xdb.Procedure;

import xtable.Factions;
import xtable.Lasttimebattle;
import xtable.Properties;

public class LastTimeBattleManager {
	public static final Logger logger = Logger.getLogger(LastTimeBattleManager.class);
	
	/**
	 * Window of the current or last round in epoch milliseconds. Both stay 0 until a record is
	 * loaded or OpenTask.run sets them, and with a 0..0 window isRunTime is false for any later
	 * clock.
	 */
	private volatile static long startTime;
	private volatile static long endTime;
	
	/**
	 * Keys of factions barred from the activity. They are filled from factions of type 2 at load
	 * and changed by addFreezeFaction and removeFreezeFaction, which are synchronized together
	 * with loadFactions.
	 */
	private volatile static Set<Long> dongjieFactions = new HashSet<Long>();
	/**
	 * Top-ranked faction keys sent in SActStage; filled only during the final period and replaced
	 * as a whole set, not edited in place.
	 */
	private volatile static Set<Long> top3Factions = new HashSet<Long>();

	public LastTimeBattleManager() {
	}
	
	/**
	 * Order matters: the window must be loaded before initTop3FactionsCache and OpenTask read it,
	 * or both would see a 0..0 window.
	 */
	public static void init(){
		LastTimeBattle select = Lasttimebattle.select(1);
		if (select != null) {
			startTime = select.getStarttime();
			endTime = select.getEndtime();
		}
		loadFactions();
		initTop3FactionsCache();
		new OpenTask().init();
		CommonUtil.executeProcedure(new PCreateNeutralFaction());// 创建中立势力
	}
	
	/**
	 * Only adds to the set and never clears it; keys come from a source that leaves out the
	 * neutral faction.
	 */
	private static synchronized void loadFactions(){
		Set<Long> factionKeys = FactionUtil.getFactionKeysWithoutNeutral();
		for (long fackey : factionKeys) {
			int factionType = Factions.selectType(fackey);
			if (factionType == 2) {// 冻结类型
				dongjieFactions.add(fackey);
			}
		}
	}
	
	/**
	 * The activity exists on this zone only when the SServerLogicOpenTime row keyed by the zone id
	 * has a positive resttime; a missing row counts as closed.
	 */
	public static boolean isServerOpen(){
		int serverId = ConfigManager.getGsZoneId();
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
		if (conf == null) {
			return false;
		}
		return conf.getResttime() > 0;
	}
	
	/**
	 * Both ends are inclusive, so at now == endTime the round still counts as running.
	 */
	public static boolean isRunTime(){
		if (!isServerOpen()) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		return startTime <= now && now <= endTime;
	}
	
	/**
	 * The final period runs from calcFinalTime(startTime) up to endTime inclusive, and is reported
	 * only inside the running window.
	 */
	public static boolean isFinalTime(){
		if(!isRunTime()){
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		long finalTime = calcFinalTime(startTime);
		return finalTime <= now && now <= endTime;
	}
	
	public static long getStartTime() {
		return startTime;
	}

	public static long getEndTime() {
		return endTime;
	}
	
	/**
	 * 获取活动威望奖励
	 */
	public static int getLastTimeBattleReward(){
		// Picks one of two config keys depending on GuildManager.isGongHui.
		if (GuildManager.isGongHui()) {
			return EnumerManager.getIntegerValue("FACTIONPRESTIGE_REWARD_3");
		}else {
			return EnumerManager.getIntegerValue("FACTIONPRESTIGE_REWARD");
		}
	}
	
	/**
	 * 是否中立势力
	 * @param factionkey
	 */
	public static boolean isZhongLiFaction(long factionkey){
		// Key 1 is the only key treated as neutral.
		return factionkey == 1L;
	}
	
	/**
	 * 是否冻结势力
	 * @param factionkey
	 */
	public static boolean isDongJieFaction(long factionkey){
		return dongjieFactions.contains(factionkey);
	}
	
	/**
	 * 检查该势力和成员是否可以进行活动
	 * @param roleid
	 */
	public static boolean checkStatus(long roleid){
		if (!isRunTime()) {
			return false;
		}
		return isNormalFactionByRole(roleid);
	}
	
	/**
	 * 根据角色判断势力是否合法
	 * @param roleId
	 */
	public static boolean isNormalFactionByRole(long roleId){
		// A null or non-positive key means the role has no faction, which fails the check.
		Long factionkey = Properties.selectFactionkey(roleId);
		if (factionkey == null || factionkey <= 0) {// 没有势力
			return false;
		}
		return isNormalFaction(factionkey);
	}
	
	/**
	 * 判断势力是否合法
	 * @param factionKey
	 */
	public static boolean isNormalFaction(long factionKey) {
		if (isZhongLiFaction(factionKey)) {
			return false;
		}
		if (isDongJieFaction(factionKey)) {// 冻结势力
			return false;
		}
		return true;
	}
	
	/**
	 * 获取活动阶段
	 */
	public static int getActStage(){
		// Maps the time window to SActStage codes. It returns CLOSE when the zone has no positive
		// resttime, OVER outside the window, FINAL from the final time to endTime, and RUNNING
		// otherwise; the stored stage is not read.
		if (!isServerOpen()) { // 关服
			return SActStage.STAGE_CLOSE;
		}
		if(!isRunTime()){
			return SActStage.STAGE_OVER;
		}else if(isFinalTime()){
			return SActStage.STAGE_FINAL;
		}else {
			return SActStage.STAGE_RUNNING;
		}
	}
	
	/**
	 * 获取阶段信息协议
	 */
	public static SActStage getActStageProtocal(){
		// Copies top3Factions into a new list so the message does not hold the live set.
		return new SActStage(getActStage(), startTime, endTime, new LinkedList<Long>(top3Factions)); 
	}
	
	/**
	 * 初始化前三势力
	 */
	public static void initTop3FactionsCache(){
		// Outside the final period the cache is emptied directly. Inside it, the ranking is read
		// in a procedure and the whole set reference is swapped, which the volatile field makes
		// visible to readers.
		if (!isFinalTime()) {
			LastTimeBattleManager.top3Factions.clear();
			return;
		}
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				LastTimeBattleManager.top3Factions = WeiWangRank.getWeiWangRank(true).getTop3Factions();
				return true;
			}
		});
	}
	
	/**
	 * 处理阶段变化
	 * @param stage 0:未开启/已结束 1:活动期 2:决战期
	 */
	private static void changeStage(final int stage){
		// Only 0, 1 and 2 are accepted; any other value throws. The stage and window are written
		// first, and record 1 is created from Pod defaults when absent. Then every role key held
		// by RoleManager is sent the new SActStage.
		switch (stage) {
		case 0:
		case 1:
		case 2:{
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					LastTimeBattle lastTimeBattle = Lasttimebattle.get(1);
					if (lastTimeBattle == null) {
						lastTimeBattle = Pod.newLastTimeBattle();
						Lasttimebattle.insert(1, lastTimeBattle);
					}
					lastTimeBattle.setStarttime(startTime);
					lastTimeBattle.setEndtime(endTime);
					lastTimeBattle.setStage(stage);
					return true;
				}
			}.call();
			CommonUtil.sendProtocol(RoleManager.getInstance().getRoles().keySet(), getActStageProtocal());
			break;
		}
		default:
			throw new RuntimeException();
		}
	}
	
	private static int getStage(){
		Integer stage = Lasttimebattle.selectStage(1);
		// A missing record reads as stage 0, so a fresh server is treated as idle.
		return stage == null ? 0 : stage;
	}
	
	// 最终时间
	private static long calcFinalTime(long startTime){
		// Adds ZHULU_FACTIONMERGE_DAYS whole days, moves to the start of that day and adds the
		// ZHULU_FACTIONMERGE_TIME offset. For example, with 3 days and a start on day D, the final
		// period begins on day D+3 at the configured time, whatever the time of day of startTime.
		long finaltime = startTime + EnumerManager.getIntegerValue("ZHULU_FACTIONMERGE_DAYS") * 86400000L;
		String time = EnumerManager.getStringValue("ZHULU_FACTIONMERGE_TIME");
		return TimeUtils.getDayFirstSecond(finaltime) + TimeUtils.getTimeMillsByFormat(time);
	}
	
	// 结束时间
	private static long calcEndTime(long startTime) {
		// Same scheme as calcFinalTime, using the ZHULU_SHAREYUANBAO_DAYS and
		// ZHULU_SHAREYUANBAO_TIME keys.
		long endtime = startTime + EnumerManager.getIntegerValue("ZHULU_SHAREYUANBAO_DAYS") * 86400000L;
		String time = EnumerManager.getStringValue("ZHULU_SHAREYUANBAO_TIME");
		return TimeUtils.getDayFirstSecond(endtime) + TimeUtils.getTimeMillsByFormat(time);
	}
	
	/**
	 * Moves time to the ZHULU_OPEN_TIME offset on the same day, which may be earlier than time
	 * itself.
	 */
	private static long calcStartTime(long time){
		String time_hour = EnumerManager.getStringValue("ZHULU_OPEN_TIME");
		return TimeUtils.getDayFirstSecond(time) + TimeUtils.getTimeMillsByFormat(time_hour);
	}
	
	private static long getResetTime(){
		int serverId = ConfigManager.getGsZoneId();
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(serverId);
		if (conf == null || conf.resttime <= 0) {
			throw new RuntimeException();
		}
		// Converts resttime days to milliseconds, so 7 gives 604800000. A missing row or a
		// non-positive value throws, so callers must first pass isServerOpen.
		return conf.resttime * 86400000L;
	}
	
	/**
	 * Ends the round at endTime when the stored stage is 2, running PActivityOver before storing
	 * stage 0.
	 */
	static class EndTask implements Runnable{
		private volatile static ScheduledFuture<?> future;
		public void init() {
			// Cancels an earlier schedule so a repeated init does not leave the previous end
			// pending.
			if(future!=null)future.cancel(false);
			long delay = endTime-WorldTime.getInstance().getTimeInMillis();
			if (delay <= 0) {
				run();
			} else {
				future = Executor.getInstance().schedule(this, delay, TimeUnit.MILLISECONDS);
				logger.info("EndTask time delay:"+TimeUtils.format(endTime));
			}
		}
		@Override
		public void run() {
			// Skips when the round never reached stage 2, including when init runs it late for a
			// round that already ended.
			if (getStage() != 2) {
				return; 
			}
			new PActivityOver().call();
			future = null;		
			changeStage(0);
			logger.info("活动结束");
		}
	}
	
	/**
	 * Moves stage 1 to stage 2 at calcFinalTime(startTime), running PIntoFinalBattle first; a time
	 * already past triggers it at once.
	 */
	static class FinalTask implements Runnable {
		private volatile static ScheduledFuture<?> future;

		public void init() {
			if (future != null)
				future.cancel(false);
			long now = WorldTime.getInstance().getTimeInMillis();
			long delay = calcFinalTime(startTime) - now;
			if (delay <= 0) {
				run();
			} else {
				future = Executor.getInstance().schedule(this, delay, TimeUnit.MILLISECONDS);
				logger.info("FinalTask time delay:"+TimeUtils.format(calcFinalTime(startTime)));
			}
		}
		
		@Override
		public void run() {
			if (getStage() != 1) {
				return;
			}
			logger.info("活动最终阶段");
			new PIntoFinalBattle().call();
			future = null;
			changeStage(2);
		}
	}

	/**
	 * Schedules the next round and, while a round is stored as active, re-arms FinalTask and
	 * EndTask.
	 */
	static class OpenTask implements Runnable {
		private volatile static ScheduledFuture<?> future;

		public void init() {
			if (future != null) {
				future.cancel(false);
			}
			if (!isServerOpen()) {// 关服
				return;
			}
			long now = WorldTime.getInstance().getTimeInMillis();
			// The next round opens resttime days after the last endTime, at ZHULU_OPEN_TIME on
			// that day; when no round has ever been set (endTime 0), it is today's open time
			// instead.
			long nextStartTime = calcStartTime(endTime + getResetTime());
			if (endTime <= 0){
				nextStartTime = calcStartTime(now);
			}
			// An open time already passed with an idle stage starts a round at once; run then
			// calls init itself.
			if (now > nextStartTime && getStage() == 0){
				run();
				return;
			}else if(getStage() != 0){
				logger.info("活动已开启");
				// FinalTask is armed before EndTask so that, when both times passed during
				// downtime, the stage goes from 1 to 2 before EndTask checks for 2 and closes the
				// round.
				new FinalTask().init();
				new EndTask().init();
			}
			// Reached both when idle with the open time ahead and when a round is active; in the
			// active case run finds a non-zero stage and does nothing.
			long delay = nextStartTime - WorldTime.getInstance().getTimeInMillis();
			future = Executor.getInstance().schedule(this, delay, TimeUnit.MILLISECONDS);
			logger.info("下一期活动开启时间  :" + TimeUtils.format(nextStartTime));
		}

		@Override
		public void run() {
			future = null;
			if(getStage() != 0){
				return;
			}
			// The start is today at ZHULU_OPEN_TIME and the end is derived from it; a non-positive
			// length throws before any stage is stored.
			startTime = calcStartTime(WorldTime.getInstance().getTimeInMillis());
			endTime = calcEndTime(startTime);
			if (endTime <= startTime) {
				throw new RuntimeException(endTime + " <= " + startTime);
			}
			// The stage must be stored as 1 before init, so that init takes the active branch and
			// arms FinalTask and EndTask instead of calling run again.
			changeStage(1);
			logger.info("活动开启" + "   持续时间" + TimeUtils.getPeriodShortFormat(endTime - startTime));
			init();
			new PActivityOpen().call();
		}
	}

	/**
	 * Synchronized with loadFactions and removeFreezeFaction because the set is a plain HashSet;
	 * readers such as isDongJieFaction do not lock.
	 */
	public synchronized static void addFreezeFaction(long factionKey) {
		dongjieFactions.add(factionKey);
	}

	public synchronized static void removeFreezeFaction(long factionKey) {
		dongjieFactions.remove(factionKey);
	}
	
	/**
	 * 检查活动状态，是否合法势力
	 * @param roleId
	 * @param aimFactionKey
	 */
	public static boolean checkActivityStatus(long roleId, long aimFactionKey){
		// Unlike checkStatus, this does not check the time window. Both the target faction and the
		// role's faction must be neither key 1 nor in dongjieFactions.
		return isNormalFaction(aimFactionKey) && isNormalFactionByRole(roleId);
	}
	
	public static Set<Long> getDongjieFactions() {
		// Returns the live set, not a copy.
		return dongjieFactions;
	}
}
