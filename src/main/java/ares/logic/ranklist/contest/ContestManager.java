/*
 * Picks the reward configuration that is active now, schedules tasks for rank and stage events,
 * and builds reward lists for the contest. Each time check resolves a config day and time against
 * either the server open date or the server merge date, depending on the entry's time type. The
 * lookup methods try merge-type entries before open-type ones. The timer setup instead uses only
 * the type that matches the server's state. getStageScore reads one role's current value for an
 * aim type, and getRankListId maps the same aim types to rank list ids.
 */
package ares.logic.ranklist.contest;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.main.XMerge;
import ares.logic.pet.PetColumn;
import ares.logic.role.PCalFightPower;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.AimAward;
import ares.logic.yuanbao.AwardVector;
import ares.logic.yuanbao.SAimAward;
import ares.logic.yuanbao.SAwardList;
import ares.logic.yuanbao.SRankAward;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class ContestManager {
	public static final int XIAKE = 1;	//侠客等级
	public static final int PET = 2;		//宠物评分
	public static final int EQUIP = 3;	//佩戴装备评分
	public static final int FORMATION = 4;	//阵法等级
	public static final int FLOWER = 5;		//获得鲜花数量
	public static final int TOTAL_SCORE = 6; //总评分
	public static final int DRAW_SCORE = 7; //天工评分
	public static final int ZUOQI_SCORE = 8;//坐骑评分
	public static final int CHARGE_TODAY = 9;//今日充值
	public static final int CONSUME_TODAY = 10;//今日消费

	public static final int TYPE_OPEN = 0;		//开服活动
	public static final int TYPE_MERGE = 1;	//合服活动
	
	public static final int NOT_DONE = 0;		//奖励未完成
	public static final int DONE = 1;				//奖励待领取
	public static final int AWARDED = 2;		//奖励已领取
	
	/**
	 * Limits timers to events no more than 28 days ahead. That is 28*24*3600*1000 = 2,419,200,000
	 * ms, computed in long because 24L widens the product.
	 */
	public static final int maxDelayDays = 28;

	public static final Logger logger = Logger.getLogger(ContestManager.class);
		
	/**
	 * 返回当前时间的奖励活动
	 * @return SRankAward
	 */
	public static SRankAward getRankConfig() {
		long now = WorldTime.getInstance().getTimeInMillis();
		TreeMap<Integer, SRankAward> config = ConfigManager.getInstance().getConf(SRankAward.class);
		if(null == config) return null;
		
		SRankAward value;
		// The merge pass runs first, so an active merge entry wins over an active open entry.
		// Within each pass, TreeMap key order decides, and the lowest matching key is returned.
		for(Entry<Integer, SRankAward> entry : config.entrySet()) {
			value = entry.getValue();
			if(value.getTimeType() != TYPE_MERGE) continue;
			if(isInTime(now, value.getStartDay(), value.getStartTime(), value.getEndDay(), value.getEndTime(), TYPE_MERGE)) {
				return value;
			}
		}
		for(Entry<Integer, SRankAward> entry : config.entrySet()) {
			value = entry.getValue();
			if(value.getTimeType() != TYPE_OPEN) continue;
			if(isInTime(now, value.getStartDay(), value.getStartTime(), value.getEndDay(), value.getEndTime(), TYPE_OPEN)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * 返回当前时间的目标活动aimID
	 * @return aimID
	 */
	public static int getTodayAimId() {
		SAimAward rankConfig = getStageConfig();
		if(null == rankConfig) return -1;
		return rankConfig.getAimID();
	}
	
	/**
	 * 返回当前时间的目标活动
	 * @return SAimAward
	 */
	public static SAimAward getStageConfig() {
		long now = WorldTime.getInstance().getTimeInMillis();
		TreeMap<Integer, SAimAward> config = ConfigManager.getInstance().getConf(SAimAward.class);
		if(null == config) return null;
		
		SAimAward value;
		for(Entry<Integer, SAimAward> entry : config.entrySet()) {
			value = entry.getValue();
			if(value.getTimeType() != TYPE_MERGE) continue;
			if(isInTime(now, value.getStartDay(), value.getStartTime(), value.getEndDay(), value.getEndTime(), TYPE_MERGE)) {
				return value;
			}
		}
		for(Entry<Integer, SAimAward> entry : config.entrySet()) {
			value = entry.getValue();
			if(value.getTimeType() != TYPE_OPEN) continue;
			if(isInTime(now, value.getStartDay(), value.getStartTime(), value.getEndDay(), value.getEndTime(), TYPE_OPEN)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * 将配表起止时间换成毫秒数
	 * @param startDay
	 * @param startTime
	 * @param type 开服：0  合服：1
	 */
	public static long getTime(int startDay, String startTime, int type) {
		// Any type other than TYPE_OPEN is treated as a merge time.
		if(type == TYPE_OPEN) {
			return TimeUtils.getTimeFromSeverOpen(startDay, startTime);
		} else {
			return TimeUtils.getTimeFromSeverMerge(startDay, startTime);
		}
	}
	
	/**
	 * Both bounds are inclusive, so now equal to the start or end millisecond counts as in time.
	 */
	private static boolean isInTime(long now, int startDay, String startTime, int endDay, String endTime, int type) {
		if(type == TYPE_OPEN) {
			return (TimeUtils.getTimeFromSeverOpen(startDay, startTime) <= now) && (now <= TimeUtils.getTimeFromSeverOpen(endDay, endTime));
		} else {
			return (TimeUtils.getTimeFromSeverMerge(startDay, startTime) <= now) && (now <= TimeUtils.getTimeFromSeverMerge(endDay, endTime));
		}
	}
	
	public static void initTimer() {
		initRankTimer();
		initStageTimer();
	}
	
	public static void initStageTimer() {
		try {
			TreeMap<Integer, SAimAward> config = ConfigManager.getInstance().getConf(SAimAward.class);
			if(null == config) return;
			long startTime = 0, delay = 0;
			int type = TYPE_OPEN;
			if(GuildManager.isGongHui()){
				// Merge timing is used only when isGongHui holds and the merge time is positive;
				// otherwise open timing applies.
				type = XMerge.getXMerge(true).getMergeTime() > 0 ? TYPE_MERGE : TYPE_OPEN;
			}
			long now = WorldTime.getInstance().getTimeInMillis();
			for(Entry<Integer, SAimAward> entry : config.entrySet()) {
				if(entry.getValue().getTimeType() != type) continue;

				startTime = getTime(entry.getValue().getStartDay(), entry.getValue().getStartTime(), type);
				// Entries whose start resolves to zero or below are skipped and get no timer.
				if(startTime <= 0) continue;
				delay = startTime - now;
				// Starts that are already past, or exactly now, are not scheduled, so after a
				// restart only future stage starts get timers.
				if(delay > 0 && delay <= maxDelayDays * 24L * 3600L * 1000L) {
					// The task receives the config key, not the aim id, so it can look the entry
					// up again when it fires.
					Executor.getInstance().schedule(new StageGoalTimerTask(entry.getKey()), delay, TimeUnit.MILLISECONDS);
				}
			}
		} catch (Exception e) {e.printStackTrace();}
	}
	
	public static void initRankTimer() {
		try {
			TreeMap<Integer, SRankAward> config = ConfigManager.getInstance().getConf(SRankAward.class);
			if(null == config) return;
			long endTime = 0, delay = 0;
			int type = TYPE_OPEN;
			if(GuildManager.isGongHui()){
				type = XMerge.getXMerge(true).getMergeTime() > 0 ? TYPE_MERGE : TYPE_OPEN;
			}
			long now = WorldTime.getInstance().getTimeInMillis();
			for(Entry<Integer, SRankAward> entry : config.entrySet()) {
				if(entry.getValue().getTimeType() != type) continue;

				// Rank timers fire at an entry's end time, while stage timers fire at its start
				// time.
				endTime = getTime(entry.getValue().getEndDay(), entry.getValue().getEndTime(), type);
				if(endTime <= 0) continue;
				delay = endTime - now;
				if(delay > 0 && delay <= maxDelayDays * 24L * 3600L * 1000L) {
					Executor.getInstance().schedule(new RankListTimerTask(entry.getKey()), delay, TimeUnit.MILLISECONDS);
				}
			}
		} catch (Exception e) {e.printStackTrace();}
	}
	
	/**
	 * 根据id获取奖励列表
	 * @param awardId
	 */
	static Map<Integer, Integer> getAwardList(int awardId) {
		// Always returns a map, never null, and the map is empty when the table or the id is
		// missing. If an itemId repeats, the later count overwrites the earlier one.
		Map<Integer, Integer> awardMap = new HashMap<Integer, Integer>();
		TreeMap<Integer, SAwardList> awardconfig = ConfigManager.getInstance().getConf(SAwardList.class);
		if(null == awardconfig) {
			logger.error("AwardList 没有配置！！！");
			return awardMap;
		}
		SAwardList awardList = awardconfig.get(awardId);
		if(null == awardList) {
			logger.error("AwardList 配置有误！！！不存在的id:" + awardId);
			return awardMap;
		}
		int itemId;
		int itemNum;
		for(AwardVector award : awardList.getAwarddetail()) {
			itemId = award.getItemId();
			itemNum = award.getItemNum();
			// Entries with a zero item id or zero count are dropped.
			if(itemId == 0 || itemNum == 0) continue;
			awardMap.put(itemId, itemNum);
		}
		return awardMap;
	}
		
	/**
	 * 获取奖励列表
	 */
	static List<StageAwardInfo> getStageAwardListProtocol() {
		List<StageAwardInfo> awardList = new LinkedList<StageAwardInfo>();
		SAimAward config = getStageConfig();
		if(null == config) return awardList;
		TreeMap<Integer, SAwardList> awardconfig = ConfigManager.getInstance().getConf(SAwardList.class);
		if(null == awardconfig) return awardList;
		int i = 1;
		
		for(AimAward aimaward : config.getAimList()) {
			StageAwardInfo info = new StageAwardInfo();
			// The stage id is taken before the award lookup. If an aim has no award list, its id
			// is skipped, leaving a gap: with the second missing, the ids are 1 and 3.
			info.stageid = i++;
			info.stagevalue = aimaward.getAimCondition();
			
			SAwardList award = awardconfig.get(aimaward.getAimAward());
			if(null == award) continue;
			
			List<AwardDetail> awards = new LinkedList<AwardDetail>();
			for(AwardVector awardVector : award.getAwarddetail()) {
				// Unlike getAwardList, zero item ids and counts are copied through unfiltered.
				awards.add(new AwardDetail(awardVector.getItemId(), awardVector.getItemNum()));
			}
			info.awards.addAll(awards);
			awardList.add(info);
		}
		return awardList;
	}
	
	/**
	 * Gives the rank list id for each aim type constant, and -1 with an error log for any other
	 * value.
	 */
	static int getRankListId(int aimId) {
		switch(aimId) {
		case XIAKE:
			return 11;
		case PET:
			return 44;
		case EQUIP:
			return 9;
		case FORMATION:
			return 33;
		case FLOWER:
			return 22;
		case TOTAL_SCORE:
			return 1;
		case DRAW_SCORE:
			return 45;
		case ZUOQI_SCORE:
			return 39;
		case CHARGE_TODAY:
			return 75;
		case CONSUME_TODAY:
			return 76;
		default:
			logger.error("ContestManager不存在的活动类型，type：" + aimId);
			return -1;
		}
	}
	
	
	/**
	 * 根据活动类型获取当时玩家的分数
	 * @param roleId
	 * @param aimId
	 */
	public static int getStageScore(long roleId, int aimId) {
		PropRole propRole = PropRole.getPropRole(roleId, false);
		// Stays -1 for an aim id that no case handles.
		int score = -1;
		switch(aimId) {
		case XIAKE:
			score = propRole.getScoreByType(PCalFightPower.XIAKE);
			break;
		case PET:
			PetColumn petcol = new PetColumn(roleId, 1, false);
			int petScore = 0;
			// Keeps the highest petscore across the role's pets, so scores of 40 and 75 yield 75.
			// With no pets the result stays -1.
			for(int petKey : petcol.getPetKeys()){
				petScore = petcol.getPet(petKey).getPetInfo().getPetscore();
				if(petScore > score){
					score = petScore;
				}
			}
			break;
		case EQUIP:
			score = propRole.getScoreByType(PCalFightPower.EQUIP);
			break;
		case FORMATION:
			score = propRole.getScoreByType(PCalFightPower.FORMATION);
			break;
		case FLOWER:
			score = propRole.getFlower();
			break;
		case TOTAL_SCORE:
			score = propRole.getRoleTotalScore();
			break;
		case DRAW_SCORE:
			score = DrawingRole.getDrawingRole(roleId, false).getDrawingScore();
			break;
		case ZUOQI_SCORE:
			score = propRole.getScoreByType(PCalFightPower.ZUOQI);
			break;
		case CHARGE_TODAY:
			score = StatisticUtil.getLastDayChargeRMB(roleId);
			break;
		case CONSUME_TODAY:
			score = StatisticUtil.getLastDayConsumeYuanbao(roleId);
			break;
		}
		return score;
	}
}
