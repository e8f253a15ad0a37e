/*
 * Works out how much experience a role can recover for activities it skipped or did not finish on
 * the previous day, and builds the client message that lists those amounts with their paid and
 * free award items. toProtocal walks the retrieve configs whose activities ran on yesterday's
 * weekday and drops entries with no calendar config, no formula, zero total times or an unmet
 * level gate. For each remaining entry it calls calRetrieveExp, which runs the configured formula
 * script with the Lv, Time, campexpcalcu and factionexpcalcu variables and scales the result by
 * the share of attempts left unused. The static accessors read the SActiAwardRetrieve table and
 * return -1 or null when an entry is missing.
 */
package ares.logic.role.exp;

import ares.logic.EnumerManager;
import ares.logic.RetrieveExpInfo;
import ares.logic.SRetrieveExpInfo;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.task.ActivityRetriveAward;
import ares.logic.task.SActiAwardRetrieve;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.timer.ActivityManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xbean.PlayActiveData;
import xbean.PlayActiveDay;

import xtable.Properties;
import xtable.Properties3;

public class RetrieveExpManager {
	public static final Logger logger = Logger
			.getLogger(RetrieveExpManager.class);
	// 找回方式: 0 付费找回, 1 免费找回
	public static final int RETRIEVEEXP_TYPE_0 = 0;
	public static final int RETRIEVEEXP_TYPE_1 = 1;
	private static RetrieveExpManager _instance = new RetrieveExpManager();

	public static RetrieveExpManager getInstance() {
		return _instance;
	}

	/**
	 * 获取可以找回的经验数量
	 * 
	 * @param roleId
	 * @param activityId
	 * @param config
	 * @param yesterDayWeek
	 * @return
	 */
	public int getRetrieveExp(long roleId, int activityId,
			SActiveCalenderConfig config, int yesterDayWeek, int retrieveType) {

		// Returns 0 when the calendar config is missing or yesterday's weekday is not among the
		// activity's configured days.
		if (!isActivityOpen(config.id, yesterDayWeek)) {
			return 0;
		}

		PlayActiveRole playActiveRole = PlayActiveRole
				.getPlayActiveRole_True(roleId);
		PlayActiveDay playActiveDay = playActiveRole.getActiveDay(
				yesterDayWeek);

		Map<String, Object> paras = new HashMap<>();
		Integer yesterLastLevel = Properties3.selectYesterlastlevel(roleId);
		// A role with no recorded level for yesterday is evaluated as level 0.
		int level = null == yesterLastLevel ? 0 : yesterLastLevel;
		paras.put("Lv", level);
		
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		ItemFromEnum retrieveEnum = ItemFromEnum.getEnumByFromType(retrieveType);
		
		// Passes false for calLossAndAdd, so this figure is the raw formula result scaled by
		// unused attempts, with no loss or addition adjustment.
		return calRetrieveExp(roleId, config, playActiveDay, paras, engine,
				false,retrieveEnum);

	}

	/**
	 * 获取找回经验数量信息
	 * 
	 * @param roleId
	 * @return
	 */
	public SRetrieveExpInfo toProtocal(long roleId) {
		SRetrieveExpInfo send = new SRetrieveExpInfo();

		int yesterDayWeek = getYesterDayWeek();

		PlayActiveRole playActiveRole = PlayActiveRole
				.getPlayActiveRole_True(roleId);
		PlayActiveDay playActiveDay = playActiveRole.getActiveDay(
				yesterDayWeek);

		// With no activity record for yesterday's weekday there is nothing to list, so an empty
		// message is returned.
		if (null == playActiveDay) {
			return send;
		}

		// Returns an empty list when the role's creation day matches the day of its retrieve-time
		// stamp, with both days counted using CLEAR_TIME_HOUR.
		if (isCreateRoleTimeIsSameDay(roleId)) {
			return send;
		}
		Map<String, Object> paras = new HashMap<>();
		Integer yesterLastLevel = Properties3.selectYesterlastlevel(roleId);
		int level = null == yesterLastLevel ? 0 : yesterLastLevel;
		paras.put("Lv", level);
		ParseStringExpression engine = JsEngineFactory.createParseEngine();

		// The config table is a TreeMap and the result is a LinkedList, so activities are visited
		// in ascending id order.
		List<SActiAwardRetrieve> confs = getYesterDayConfigs(yesterDayWeek);
		for (SActiAwardRetrieve conf : confs) {

			SActiveCalenderConfig calenderconf = getYesterDayConfigById(conf.id);
			if (null == calenderconf) {
				continue;
			}
			if (CommonUtil.isEmpty(getExpRetrieve(conf.id))) {
				continue;

			}

			// Skipping zero totaltimes also keeps the ratio in calRetrieveExp from dividing by
			// zero.
			if (0 == calenderconf.totaltimes) {
				continue;
			}

			// 没有达到等级
			if (!yesterdayActivityOpen(roleId, conf.id)) {
				continue;
			}

			int retrieveExp = calRetrieveExp(roleId, calenderconf, playActiveDay,
					paras, engine, true);

			// Zero covers fully completed or over-completed activities, unmet level gates and
			// formula errors; none of these appear in the message.
			if (0 == retrieveExp) {
				continue;
			}
			RetrieveExpInfo retrieveExpInfo = new RetrieveExpInfo();
			retrieveExpInfo.retrieveexp = retrieveExp;
			int doCount = 0;
			PlayActiveData playActiveData = playActiveDay.getActives().get(
					conf.id);
			if (null != playActiveData) {
				doCount = playActiveData.getCount();
			}
			// Both award ids are looked up from yesterday's completion count, and only positive
			// ids are added, paid first and then free.
			int notFreeAwardId = getAwardId(conf.id, doCount, false);

			if (notFreeAwardId > 0) {
				retrieveExpInfo.items.add(notFreeAwardId);
			}
			int freeAwardId = getAwardId(conf.id, doCount, true);

			if (freeAwardId > 0) {
				retrieveExpInfo.items.add(freeAwardId);
			}

			send.retrieveexpinfos.put(conf.id, retrieveExpInfo);

		}

		return send;
	}

	/**
	 * Convenience overload that passes no item source, which only matters when calLossAndAdd is
	 * true.
	 */
	private int calRetrieveExp(long roleId, SActiveCalenderConfig conf,
			PlayActiveDay playActiveDay, Map<String, Object> paras,
			ParseStringExpression engine, boolean calLossAndAdd) {
		return calRetrieveExp(roleId, conf,playActiveDay,paras,engine,calLossAndAdd,null);
	}
	
	/**
	 * 计算可以找回经验值
	 * 
	 * @param conf
	 * @param playActiveDay
	 * @param paras
	 * @param engine
	 * @return
	 */
	private int calRetrieveExp(long roleId, SActiveCalenderConfig conf,
			PlayActiveDay playActiveDay, Map<String, Object> paras,
			ParseStringExpression engine, boolean calLossAndAdd,ItemFromEnum retrieveType) {
		// Worked example: formula yields 1000, totaltimes 5, doCount 2, so the result is 1000 * 3
		// / 5 = 600. When doCount equals totaltimes the ratio gives 0.
		int doCount = 0;
		if(!yesterdayActivityOpen(roleId, conf.id)){
			return doCount;
		}
		PlayActiveData playActiveData = playActiveDay.getActives().get(conf.id);
		if (null != playActiveData) {
			doCount = playActiveData.getCount();
		}
		// Time is set before the over-count check so the script always sees the attempts already
		// made.
		paras.put("Time", doCount);
		if (conf.totaltimes < doCount){
			return 0;
		}

		int hasCamp = 0;
		// campexpcalcu and factionexpcalcu are 0/1 flags that the formula can use to switch terms
		// on or off.
		if (Properties.selectCamptype(roleId) > 0){
			hasCamp = 1;
		}
		paras.put("campexpcalcu", hasCamp);
		
		int hasFaction = 0;
		if (Properties.selectFactionkey(roleId) > 0){
			hasFaction = 1;
		}
		
		paras.put("factionexpcalcu", hasFaction);

		int retrieveExp = 0;
		try {
			String expRetrieve = getExpRetrieve(conf.id);
			if (null == expRetrieve){
				// This RuntimeException is not a ScriptException, so the catch below does not
				// handle it and it propagates to the caller.
				throw new RuntimeException("没有配置经验找回公式");
			}

			retrieveExp = Conv.toInt(engine.ParseStr(expRetrieve, paras)
					.doubleValue() * (conf.totaltimes - doCount) / conf.totaltimes);


		} catch (ScriptException e) {

			// A script failure is printed and counts as nothing to retrieve for this activity.
			e.printStackTrace();

			return 0;

		}
		
		// The scaled amount goes through RoleExpManager.getReleaseExp with the item source
		// attached, and the adjusted add amount replaces it.
		if(calLossAndAdd){
			//真实计算损失和附加
			ExpBean expbean = new ExpBean(roleId,retrieveExp);
			expbean.setItemFromEnum(retrieveType);
			expbean = RoleExpManager.getReleaseExp(expbean);
			retrieveExp = Conv.toInt(expbean.getRelAddExp());
		}

		return retrieveExp;

	}

	public int getYesterDayWeek() {
		// Steps back one day in milliseconds, then derives the weekday with the CLEAR_TIME_HOUR
		// setting.
		long lastTime = WorldTime.getInstance().getTimeInMillis() - 86400000L;
		return getWeekday(lastTime, EnumerManager
				.getIntegerValue("CLEAR_TIME_HOUR"));
	}

	public SActiveCalenderConfig getYesterDayConfigById(int activityId) {

		// Plain lookup in the calendar config table. The result does not depend on the day.
		return ConfigManager.getInstance().getConf(
				SActiveCalenderConfig.class).get(activityId);

	}

	private List<SActiAwardRetrieve> getYesterDayConfigs(int yesterDayWeek) {

		List<SActiAwardRetrieve> sActiAwardRetrieveConfigs = new LinkedList<SActiAwardRetrieve>();
		TreeMap<Integer, SActiAwardRetrieve> confs = ConfigManager
				.getInstance().getConf(
						SActiAwardRetrieve.class);

		for (Map.Entry<Integer, SActiAwardRetrieve> entry : confs.entrySet()) {

			if (isActivityOpen(entry.getKey(), yesterDayWeek)) {
				sActiAwardRetrieveConfigs.add(entry.getValue());

			}

		}

		return sActiAwardRetrieveConfigs;
	}

	/**
	 * 活动昨天是否开启
	 * @param activityId
	 * @param yesterDayWeek
	 * @return
	 */
	private boolean isActivityOpen(int activityId, int yesterDayWeek) {

		SActiveCalenderConfig conf = getYesterDayConfigById(activityId);
		if (null == conf) {
			return false;
		}

		// week is a semicolon-separated list of integers, each mapped through getWeekRepeat and
		// compared with the 1–7 weekday. A non-numeric entry throws NumberFormatException.
		String[] weeks = conf.week.split(";");

		for (String week : weeks) {
			if (ActivityManager.getWeekRepeat(Integer.parseInt(week)) == yesterDayWeek) {

				return true;

			}
		}

		return false;
	}

	private int getWeekday(long time, int configTime) {
		// 周日统一为 7
		int currentDay = TimeUtils.getWeekDayByConfig(time, configTime);
		if (currentDay == 0) {
			currentDay = 7;
		}
		return currentDay;
	}

	private boolean isCreateRoleTimeIsSameDay(long roleId) {
		long retrieveExpTime = RetrieveExpRole
				.getRetrieveExpRole(roleId, true).getRetrieveTime();
		long createRoleTime = Properties.selectCreatetime(roleId);

		int clearHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");

		// True when both timestamps fall on the same day number as computed with the clear hour.
		if (TimeUtils.getDayByConfig(retrieveExpTime, clearHour)
				- TimeUtils.getDayByConfig(createRoleTime, clearHour) == 0) {
			return true;
		}

		return false;

	}

	public static boolean yesterdayActivityOpen(long roleId, int activityId) {

		int openLv = ActivityOpenLimitUtil.getOpenLevelById(activityId);

		// An open level of -1 means the activity has no level gate.
		if (-1 == openLv) {
			return true;
		}

		Integer yesterLastLevel = Properties3.selectYesterlastlevel(roleId);
		int level = (null == yesterLastLevel ? 0 : yesterLastLevel);

		// Example: openLv 30 and yesterday's level 29 gives false. A missing level counts as 0.
		return level >= openLv;

	}

	public static Map<Integer, SActiAwardRetrieve> getActiAwardRetrieveConfigs() {
		Map<Integer, SActiAwardRetrieve> actiAwardRetrieveConfigs = ConfigManager
				.getInstance().getConf(SActiAwardRetrieve.class);
		// Logs the problem and returns null; the getters below turn that into -1, or null for the
		// formula.
		if (null == actiAwardRetrieveConfigs) {
			logger.error("SActiAwardRetrieve config not exsits !");
			return null;
		}

		return actiAwardRetrieveConfigs;
	}

	public static SActiAwardRetrieve getActiAwardRetrieveConfig(int activityId) {

		Map<Integer, SActiAwardRetrieve> actiAwardRetrieveConfigs = getActiAwardRetrieveConfigs();
		if (null == actiAwardRetrieveConfigs) {
			return null;
		}

		SActiAwardRetrieve actiAwardRetrieveConfig = actiAwardRetrieveConfigs
				.get(activityId);
		if (null == actiAwardRetrieveConfig) {
			logger.error("SActiAwardRetrieve config not exsits ! activityId = "
					+ activityId);
			return null;
		}

		return actiAwardRetrieveConfig;

	}

	public static int getExpPaidRate(int activityId) {

		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return -1;
		}

		return actiAwardRetrieveConfig.getExpPaidRate();
	}

	public static int getRetrieveitemNum(int activityId) {

		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return -1;
		}

		return actiAwardRetrieveConfig.getRetrieveitemNum();
	}

	public static int getExpFreeRate(int activityId) {

		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return -1;
		}

		return actiAwardRetrieveConfig.getExpFreeRate();
	}

	public static String getExpRetrieve(int activityId) {

		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return null;
		}

		return actiAwardRetrieveConfig.getExpRetrieve();
	}

	public static int getAwardId(int activityId, int completeCount,
			boolean isFree) {

		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return -1;
		}

		// The first reward whose inclusive min..max range contains completeCount wins. For
		// example, with ranges 0-2 and 3-5, a count of 3 picks the second. Returns -1 when no
		// range matches.
		for (ActivityRetriveAward activityRetriveAward : actiAwardRetrieveConfig
				.getRetriverewards()) {

			if (completeCount >= activityRetriveAward.getActivityMin()
					&& completeCount <= activityRetriveAward.getActivityMax()) {

				return isFree ? activityRetriveAward.getFreeAward()
						: activityRetriveAward.getPaidAward();

			}

		}

		return -1;
	}

	
	public static int getWarSpiritPct(int activityId,byte retrieveType){
		
		SActiAwardRetrieve actiAwardRetrieveConfig = getActiAwardRetrieveConfig(activityId);
		if (null == actiAwardRetrieveConfig) {
			return -1;
		}
		
		// Type 0 returns the paid rate; any other value returns the free rate.
		if(retrieveType == 0){
			return actiAwardRetrieveConfig.ZhanlingPaidRate;
		}else{
			return actiAwardRetrieveConfig.ZhanlingFreeRate;
		}
	}
}
