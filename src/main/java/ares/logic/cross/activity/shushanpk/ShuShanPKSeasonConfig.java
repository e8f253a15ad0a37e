/*
 * Holds one season's PK settings, read from an SShushanPk row, and drives the season's scheduling.
 * The constructor parses the season span, the daily hour:minute:second window and the dated open
 * periods, and throws on bad config. The is* checks compare WorldTime's clock against those
 * values. openTimer schedules season start, season end and repeating daily start and end tasks as
 * ShuShanPKTimer runnables on the xdb Executor, and those tasks later call back into
 * ShuShanPKManager by season id.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.WorldTime;
import ares.logic.cross.activity.shushanpk.ShuShanPKTimer.ShuShanPKTaskEnum;
import ares.logic.game.ActivityOpenGap;
import ares.logic.game.SShushanPk;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class ShuShanPKSeasonConfig {
	//赛季id
	private int seasonId;
	//赛季开始时间
	private long seasonStartTime;
	//赛季结束时间
	private long seasonEndTime;
	//每天活动开始时间
	private DailyActivityTime dailyStartTime;
	//每天活动结束时间
	private DailyActivityTime dailyEndTime;
	//计算ELO使用
	private int K;
	//计算ELO使用
	private int L;
	private int powValue;
	//初始ELO值
	private String initialELO;
	
	/**
	 * Matching limits per mode; the constructor reads the five and two values from the same team
	 * getters, so they always hold equal values.
	 */
	private int maxSinglePowerGap;
	private int maxSingleELOGap;
	
	private int maxFivePowerGap;
	private int maxFiveELOGap;
	
	private int maxTwoPowerGap;
	private int maxTwoELOGap;
	
	
	private int activityAwardId;
	
	/**
	 * Absolute windows inside the season; when the config lists none, isInOpenPeriodsOfTime is
	 * always false.
	 */
	private List<ActivityOpenPeriodsOfTime> openPeriodsOfTime;
	
	/**
	 * Throws RuntimeException if the end time is not strictly after the start, or, through the
	 * inner classes, if a daily time or an open period is malformed.
	 */
	public ShuShanPKSeasonConfig(SShushanPk conf) {
		this.seasonId = conf.getId();
		this.seasonStartTime = TimeUtils.parseDate(conf.getActivityStartTime());
		this.seasonEndTime = TimeUtils.parseDate(conf.getActivityEndTime());
		if(seasonEndTime <= seasonStartTime) {
			throw new RuntimeException("蜀山论剑赛季时间配置错误。season = " + seasonId);
		}
		this.dailyStartTime = new DailyActivityTime(conf.getDailyStartTime());
		this.dailyEndTime = new DailyActivityTime(conf.getDailyEndTime());
		this.K = conf.getKValue();
		this.L = conf.getLvalue();
		this.powValue = conf.getPowvalue();
		this.initialELO = conf.InitialELO;
		this.maxSinglePowerGap = conf.getSinglePowerGap();
		this.maxSingleELOGap = conf.getSingleELOGap();
		this.maxFivePowerGap = conf.getTeamPowerGap();
		this.maxFiveELOGap = conf.getTeamELOGap();
		this.maxTwoPowerGap = conf.getTeamPowerGap();
		this.maxTwoELOGap = conf.getTeamELOGap();
		
		List<ActivityOpenPeriodsOfTime> tempOpenPeriodsOfTime = new LinkedList<>();
		for (ActivityOpenGap openTime : conf.OpenGap) {
			tempOpenPeriodsOfTime.add(new ActivityOpenPeriodsOfTime(openTime.getStartTime(),openTime.getEndTime()));
		}
		this.openPeriodsOfTime = tempOpenPeriodsOfTime;
	}

	public int getId() {
		return seasonId;
	}

	public long getSeasonStartTime() {
		return seasonStartTime;
	}

	public long getSeasonEndTime() {
		return seasonEndTime;
	}

	public DailyActivityTime getDailyStartTime() {
		return dailyStartTime;
	}

	public DailyActivityTime getDailyEndTime() {
		return dailyEndTime;
	}

	public int getK() {
		return K;
	}

	public int getL() {
		return L;
	}

	public int getPowValue() {
		return powValue;
	}

	public String getInitialELO() {
		return initialELO;
	}
	
	public int getMaxSinglePowerGap() {
		return maxSinglePowerGap;
	}

	public int getMaxSingleELOGap() {
		return maxSingleELOGap;
	}

	public int getMaxFivePowerGap() {
		return maxFivePowerGap;
	}
	
	public int getMaxFiveELOGap() {
		return maxFiveELOGap;
	}

	public int getMaxTwoPowerGap() {
		return maxTwoPowerGap;
	}
	
	public int getMaxTwoELOGap() {
		return maxTwoELOGap;
	}

	public int getActivityAwardId() {
		return activityAwardId;
	}
	
	public List<ActivityOpenPeriodsOfTime> getOpenPeriodsOfTime() {
		return openPeriodsOfTime;
	}

	/**
	 * 赛季活动是否开启
	 */
	public boolean isSeasonRunning() {
		long now = WorldTime.getInstance().getTimeInMillis();
		return now >= seasonStartTime && now <= seasonEndTime;
	}
	
	/**
	 * 现在是否在 每天交手的时间段
	 */
	public boolean isInDailyPKTime() {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Both bounds are rebuilt for the current day and are inclusive, so a 20:00:00 to 22:00:00
		// window is true from 20:00:00 through 22:00:00 today; if the end time of day is earlier
		// than the start, no instant matches.
		return now >= dailyStartTime.getTodayActivityTime() && now <= dailyEndTime.getTodayActivityTime();
	}
	
	/**
	 * 现在是否在开放时间段
	 */
	public boolean isInOpenPeriodsOfTime() {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Returns true at the first period that covers now, with both ends inclusive.
		for (ActivityOpenPeriodsOfTime openTime : openPeriodsOfTime) {
			if(openTime.isRunning(now)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 开启赛季的定时器
	 */
	public void openTimer() {
		long now = WorldTime.getInstance().getTimeInMillis();
		// Once the season is over nothing is scheduled; otherwise the daily timers are set up even
		// if the season has not started yet.
		if(now > seasonEndTime) {
			return;
		}
		//赛季开始的定时器
		openSeasonStartTimer(now);
		
		//赛季结束的定时器
		openSeasonEndTimer(now);
		
		//每日开始的定时器
		openDailyStartTimer(now);
		
		//每日结束的定时器
		openDailyEndTimer(now);
		
	}
	
	/**
	 * 开启赛季开始定时器
	 */
	public void openSeasonStartTimer(long now) {
		//赛季开始的定时器
		long delay = seasonStartTime - now;
		// When the season has already started, no start task is scheduled, so a restart in
		// mid-season does not fire Season_Start again.
		if(delay <= 0) {
			ShuShanPKManager.logger.info("蜀山论剑，【赛季开始】本赛季已经开启，不启动赛季开始定时器。seasonid = " +seasonId +", delay = " + delay);
			return;
		}
		Executor.getInstance().schedule(new ShuShanPKTimer(seasonId, ShuShanPKTaskEnum.Season_Start),delay, TimeUnit.MILLISECONDS);
		ShuShanPKManager.logger.info("蜀山论剑，【赛季开始】定时器启动。seasonid = " +seasonId +", delay = " + delay);
	}
	
	/**
	 * 开启赛季结束定时器
	 */
	public void openSeasonEndTimer(long now) {
		//赛季结束的定时器
		long delay = seasonEndTime - now;
		// A zero delay is skipped too, because openTimer only returns early when now is strictly
		// past the end.
		if(delay <= 0) {
			return;
		}
		Executor.getInstance().schedule(new ShuShanPKTimer(seasonId, ShuShanPKTaskEnum.Season_End), delay, TimeUnit.MILLISECONDS);
		ShuShanPKManager.logger.info("蜀山论剑，【赛季结束】定时器启动。seasonid = " +seasonId +", delay = " + delay);
	}
	
	/**
	 * 开启每日开始定时器
	 */
	public void openDailyStartTimer(long now) {
		//每日开始定时器
		long delay = dailyStartTime.getTodayActivityTime() - now;
		// For a 20:00:00 to 22:00:00 window at 21:00, delay is -3,600,000 and now is before
		// today's end, so Daliy_Start runs once at once. Then delay becomes 82,800,000, so the
		// repeating task first fires tomorrow at 20:00 and every 86,400,000 ms (24 h) after that.
		if(delay <= 0) {
			// The catch-up run happens only while today's window is still open; after the end
			// time, only tomorrow's start is scheduled.
			if(now < dailyEndTime.getTodayActivityTime()) {
				//立刻执行一次
				Executor.getInstance().schedule(new ShuShanPKTimer(seasonId, ShuShanPKTaskEnum.Daliy_Start),0, TimeUnit.MILLISECONDS);
			}
			delay += 86400000;
			ShuShanPKManager.logger.info("蜀山论剑，【每天开始】今天活动已经开启，需要启动明天开始定时器。seasonid = " +seasonId +", delay = " + delay);
		}
		Executor.getInstance().scheduleAtFixedRate(new ShuShanPKTimer(seasonId, ShuShanPKTaskEnum.Daliy_Start), delay, 86400000, TimeUnit.MILLISECONDS);
		ShuShanPKManager.logger.info("蜀山论剑，【每天开始】定时器启动。seasonid = " +seasonId +", delay = " + delay);
	}
	
	/**
	 * 开启每日结束定时器
	 */
	public void openDailyEndTimer(long now) {
		//每日结束定时器
		long delay = dailyEndTime.getTodayActivityTime() - now;
		// If today's end has already passed, the first end task moves to the same time tomorrow;
		// it also repeats every 24 h.
		if(delay <= 0) {
			delay += 86400000;
			ShuShanPKManager.logger.info("蜀山论剑，【每天结束】今天活动已经结束，需要启动明天结束定时器。seasonid = " +seasonId +", delay = " + delay);
		}
		Executor.getInstance().scheduleAtFixedRate(new ShuShanPKTimer(seasonId, ShuShanPKTaskEnum.Daliy_End), delay, 86400000, TimeUnit.MILLISECONDS);
		ShuShanPKManager.logger.info("蜀山论剑，【每天结束】定时器启动。seasonid = " +seasonId +", delay = " + delay);
	}
	
	/**
	 * 每日活动时间点
	 */
	public class DailyActivityTime{
		private final int hour;
		private final int minute;
		private final int second;
		
		public DailyActivityTime(String timeStr) {
			if(CommonUtil.isEmpty(timeStr)) {
				throw new RuntimeException("蜀山论剑每天开始结束时间配置错误。time = " + timeStr);
			}
			// Exactly three colon-separated parts are required, and a non-numeric part makes
			// Integer.valueOf throw NumberFormatException.
			String[] strs = timeStr.split(":");
			if(strs.length != 3) {
				throw new RuntimeException("蜀山论剑配置每天开启关闭时间错误。time = " + timeStr);
			}
			hour = Integer.valueOf(strs[0]);
			minute = Integer.valueOf(strs[1]);
			second = Integer.valueOf(strs[2]);
		}
		
		/**
		 * 获取当天的活动时间
		 */
		public long getTodayActivityTime() {
			// Starts from the default-zone Calendar at the current system time, so only hour,
			// minute and second are replaced and the date stays today's.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			calendar.set(Calendar.SECOND, second);
			return calendar.getTimeInMillis();
		}
	}
	
	/**
	 * An absolute pair of start and end instants from two date strings parsed by
	 * TimeUtils.parseDate; the start must be strictly earlier than the end.
	 */
	public class ActivityOpenPeriodsOfTime{
		private final long startTime;
		private final long endTime;
		
		public ActivityOpenPeriodsOfTime(String startTime,String endTime) {
			if(CommonUtil.isEmpty(startTime) || CommonUtil.isEmpty(endTime)) {
				throw new RuntimeException("蜀山论剑赛季内开放时间段配置错误。startTime = " + startTime +", endTime = " + endTime);
			}
			this.startTime = TimeUtils.parseDate(startTime);
			this.endTime = TimeUtils.parseDate(endTime);
			if(this.startTime >= this.endTime) {
				throw new RuntimeException("蜀山论剑赛季内开放时间段配置错误。startTime = " + startTime +", endTime = " + endTime);
			}
		}
		
		public boolean isRunning() {
			long now = WorldTime.getInstance().getTimeInMillis();
			return isRunning(now);
		}
		
		/**
		 * Inclusive at both ends.
		 */
		public boolean isRunning(long time) {
			return time >= startTime && time <= endTime;
		}
		
	}
	
	
}
