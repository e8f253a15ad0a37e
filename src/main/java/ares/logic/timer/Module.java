/*
 * Sets up the timers: init first schedules every recurring job once through initOnce, then starts
 * the other managers. getDelayMills and calDelay turn a wall-clock time into the first delay of a
 * fixed-rate job with a 24-hour (86400000 ms) or 7-day (604800000 ms) period. createRankListTask
 * uses them to give each rank list an EnumerDayAward. Only the game-time job's future is kept, in
 * sf (first after 1 s, then every 150 s), so exit cancels only that job.
 */
package ares.logic.timer;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.sealmonster.SealMonsterManager;
import ares.logic.activity.starmonster.StarMonsterManager;
import ares.logic.activity.worldanswer.WorldAnswerManager;
import ares.logic.camp.WuXunTask;
import ares.logic.compensation.CompensationManager;
import ares.logic.faction.animal.FactionAnimalManager;
import ares.logic.freshcard.FreshCardManager;
import ares.logic.friends.sworn.SwornManager;
import ares.logic.game.Spaihangbang;
import ares.logic.instancezone.daily.TodayDailyInstanceZone;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.msg.report.ReportManager;
import ares.logic.ranklist.contest.ContestManager;
import ares.logic.ranklist.factionpower.FactionPowerManager;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.robot.RobotManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.NameRepository;
import ares.logic.util.TimeUtils;

import java.util.Calendar;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;
import xdb.Xdb;

public class Module implements ModuleInterface {

	 /**
	  * Set only in initOnce, so exit needs init to have run first.
	  */
	 private ScheduledFuture<?> sf;

	@Override
	public void exit() {
		this.sf.cancel(true);
	}

	@Override
	public void init() throws Exception {
		// initOnce runs before the managers below; if it throws, init stops and none of them are
		// started.
		initOnce();
		ActivityManager.init();
		//启动世界问答活动
		WorldAnswerManager.init();
		//开启补偿活动
		CompensationManager.getInstance().init();
		//结拜称号池
		SwornManager.getSwornInstance().init();
		logger.info("SwornManager started");
		//每天定时自动刷新卡片
		FreshCardManager.init();
		//开始定制帮派总战力排行榜
		FactionPowerManager.init();
		//举报管理初始化
		ReportManager.getInstance().init();
		//天赋竞技的定时时间
		ContestManager.initTimer();
	}

	public static final Logger logger = Logger.getLogger (Module.class);

	/**
	 * 获取到下一个hour:minut:second时刻的间隔，单位毫秒,hour是0到23 
	 */
	public static long getDelayMills(int hour, int minut, int second) {
		// Trace at 23:00:00: target 00:00:05 on today's date gives about −22h59m55s, and adding
		// 24h makes 1h0m5s. The current milliseconds are kept, so a target equal to the current
		// second gives 0 and the job runs at once.
		Calendar till = Calendar.getInstance();
		long now = till.getTimeInMillis();
		till.set(Calendar.HOUR_OF_DAY, hour);
		till.set(Calendar.MINUTE, minut);
		till.set(Calendar.SECOND, second);
		long mtill = till.getTimeInMillis();
		return mtill - now < 0 ? mtill - now + 24 * 3600 * 1000 : mtill - now;
	}
	
	/**
	 * 计算到下一星期几的哪个时刻的时间间隔
	 * @param startTime "11:30:00"
	 * @param dayOfWeek 1-7 代表周一至周日
	 * @return 毫秒
	 */
	private static Long calDelay(String startTime,int dayOfWeek) {
		Calendar cal = Calendar.getInstance();
		String hhmmss[] = startTime.split(":");
		
		// Returns null for a string without exactly three parts or a day outside 1–7; a
		// non-numeric part makes parseInt throw.
		if (hhmmss.length != 3) {
			return null;
		}
		if (dayOfWeek <=0 || dayOfWeek >=8) {
			return null;
		}
		int hour = Integer.parseInt(hhmmss[0]);
		int min	 = Integer.parseInt(hhmmss[1]);
		int sec  = Integer.parseInt(hhmmss[2]);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, sec);
		
		// Maps 1–6 to MONDAY–SATURDAY (value+1) and 7 to SUNDAY within the Calendar's current
		// week; the delay is then measured against WorldTime.
		if (dayOfWeek == 7) {
			cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		}
		else {
			cal.set(Calendar.DAY_OF_WEEK, dayOfWeek+1);
		}
		long curTime = WorldTime.getInstance().getTimeInMillis();
		Long delay = cal.getTimeInMillis() - curTime;
		// A moment not in the future moves one week ahead; on a Wednesday, day 1 at 11:30:00 has
		// already passed, so the delay reaches next Monday.
		if (delay <= 0) {
			cal.setTimeInMillis(cal.getTimeInMillis() + 604800000L);
		}
		return cal.getTimeInMillis() - curTime;
	}
	
	
	private void initOnce() throws Exception {

		//每天00:00:05
		Executor.getInstance().scheduleAtFixedRate(new StartOfDayTask(),
				Module.getDelayMills(0, 0, 5), 86400000L,
				TimeUnit.MILLISECONDS);
		
		Executor.getInstance().scheduleAtFixedRate(new EndOfDayTask(),
				Module.getDelayMills(23, 59, 59), 86400000L, TimeUnit.MILLISECONDS);
		
		// The hourly, quarter-hour and five-minute jobs first run one period after startup, not on
		// a clock boundary.
		Executor.getInstance().scheduleAtFixedRate(new PerHourTask(),
				1, 1, TimeUnit.HOURS);
		
		//每15分钟
		Executor.getInstance().scheduleAtFixedRate(new PerQuarterTask(),
				15, 15, TimeUnit.MINUTES);
		
		//每5分钟
		Executor.getInstance().scheduleAtFixedRate(new PerFiveMinutesTask(),
				5, 5, TimeUnit.MINUTES);
		
		//每天23:54:59
		Executor.getInstance().scheduleAtFixedRate(new DiffFiveMinutesOfDayTask(),
				Module.getDelayMills(23, 54, 59), 86400000L, TimeUnit.MILLISECONDS);
		//封印鬼王开启
		SealMonsterManager.initOnce();
		//星座神殿的定时设置
		StarMonsterManager.initOnce();
		//添加每天发的排行榜礼包的时钟
		createRankListTask();
		//活动记录，每天刷新的类，在这里初始化时钟
		Executor.getInstance().scheduleAtFixedRate(new EnumerDayTask(),
				Module.getDelayMills(EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),0,0), 86400000L,
				TimeUnit.MILLISECONDS);
		
		// 每天的凌晨1点加上60秒的随机时长触发一次
		Executor
		.getInstance()
		.scheduleAtFixedRate(new OneClockRandomTask(),
				Module.getDelayMills(1, 00, 00)
						+ (int) (Math.random() * 60000.0),
				86400000L, TimeUnit.MILLISECONDS);
		
		//军营每周扣一次武勋
		Executor.getInstance().scheduleAtFixedRate(new WuXunTask(),
				calDelay(EnumerManager.getStringValue("CAMP_WUXUN_DEDUCTION_TIME"),EnumerManager.getIntegerValue("CAMP_WUXUN_DEDUCTION_DAY")),
				604800000L,
				TimeUnit.MILLISECONDS);
		
		//游戏时钟,主要是更新游戏相关的一些数据
		sf = Xdb.executor().scheduleAtFixedRate(new GameTimeTask(),
				1,
				150,
				TimeUnit.SECONDS);//2.5分钟走一次
		
		//初始化NameRepository
		NameRepository.init();
		
		// 缓存 脏数据检查，每隔一小时检查一次
		Xdb.executor().scheduleAtFixedRate(new CheckXdbCache(), 1, 1, TimeUnit.HOURS);
		/*
		 * 每天00:00:00的时钟，跟定时计划表里发生的活动无关
		 */
	    long now = WorldTime.getInstance().getTimeInMillis();
		// The first delay runs from now to the start of today plus one day, the next midnight by
		// TimeUtils; at 22:00 that is 2 hours.
		Xdb.executor().scheduleAtFixedRate(new ZeroClockTask(),TimeUtils.getDayFirstSecond(now) + 86400000L - now,86400000L, TimeUnit.MILLISECONDS);
		
		//初始化今日副本
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Picks today's instance id once at startup rather than waiting for the daily
				// EnumerDayTask run; it is submitted, not awaited.
				TodayDailyInstanceZone.getTodayDailyInstanceZone(false).ranFubenIdByServerLevel();
				return true;
			}
		}.submit();
		
		// 初始化开启对应的门派神兽
		FactionAnimalManager.initOnce();
		
		// 初始化占位机器人
		RobotManager.initOnce();
	}

	/**
	 * @return 以当前小时的40分为基准计算的剩余时间，单位毫秒
	 */
	public long getFirstRemainTime() {
		// Returns the time to the next :00, :20 or :40, measured from this hour's :40 using
		// System.currentTimeMillis. At 10:50 that gives 10:40 + 20 min − now = 10 min. At 10:05
		// the gap of 35 min is over 20, giving 15 min to 10:20; at 10:30 it gives 10 min to 10:40.
		long twenty = 20 * 60 * 1000L;
		long cur = System.currentTimeMillis();
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(cur);
        int hour = current.get(Calendar.HOUR_OF_DAY);
       
        long remain = 0L;
        String ymd = TimeUtils.getTodayStr(cur);
        String biaozhunStr = ymd+ " "+hour+":40:00";
        long biaozhun = TimeUtils.parseDate(biaozhunStr);
        long chazhi = cur - biaozhun;
        
        if (chazhi > 0) {
            remain = biaozhun+twenty-cur;
        }
        else {
        	chazhi = Math.abs(chazhi);
        	if (chazhi > twenty) {
        		remain = biaozhun-cur-twenty;
        	}
        	else {
        		remain = chazhi;
        	}
        }
        return remain;
    }

	@Override
	public ReloadResult reload() throws Exception {
		// Any exception returns a failed ReloadResult; managers reloaded before the failing one
		// stay reloaded.
		try {
			SealMonsterManager.reload();
			StarMonsterManager.reload();
			ClimbTowerManager.getInstance().init();
			RobotManager.reload();
		} catch (Exception e) {
			e.printStackTrace();
			return new ReloadResult(false,"module"+ this.getClass().getName()+"reload failed!");
		}
		return new ReloadResult(true);
	}
	
	/**
	 * 根据排行榜信息添加对应的定时器
	 */
	private void createRankListTask() {
		
		TreeMap<Integer, Spaihangbang> spaihangbangMap = RankListManager.getInstance().getSpaihangbangAll();
		if (spaihangbangMap.isEmpty()) {
			return;
		}
		for (Spaihangbang spaihangbang:spaihangbangMap.values()) {
			String awardTime = spaihangbang.awardtime;
			if (CommonUtil.isEmpty(awardTime)) {
				continue;
			}
			// An awarddate of -1 means a daily run at awardtime, read as hh:mm:ss. Any other value
			// is passed to calDelay as a day of the week from 1 to 7 and repeats weekly. Lists
			// with an empty awardtime get no timer.
			if (spaihangbang.awarddate == -1) {
				String times[] = awardTime.split (":");
				Executor.getInstance().scheduleAtFixedRate(new EnumerDayAward(spaihangbang.id),
						Module.getDelayMills(Integer.valueOf(times[0]),Integer.valueOf(times[1]),Integer.valueOf(times[2])),
						86400000L, TimeUnit.MILLISECONDS);
			}
			else {
				Executor.getInstance().scheduleAtFixedRate(new EnumerDayAward(spaihangbang.id),
						calDelay(awardTime,spaihangbang.awarddate),
						604800000L, TimeUnit.MILLISECONDS);
			}
		}
	}
}
