/*
 * Builds and schedules timed activities from the SScheculedActivity config on a game server,
 * keeping one AbstractScheduledActivity instance per config row id in the shared activityMap. init
 * must run before the timer runnables can find anything. It cancels the futures of instances
 * already in the map, schedules one-off or weekly repeating rows on Xdb's executor, and then walks
 * Activitytable. The walk resumes persisted activities that were not freshly scheduled and deletes
 * the rows of those that were. The concrete class for each row comes from the "activity"
 * properties by base activity id and is built reflectively with (baseId, id, start, end).
 */
package ares.logic.timer;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.cross.CrossManager;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SActivityNpcPos;
import ares.logic.util.TimeUtils;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.ActivityStatus;

import xdb.Procedure;
import xdb.TTable;
import xdb.Transaction;
import xdb.Xdb;

import xtable.Activitytable;

public class ActivityManager
{
	public final static Logger logger = Logger.getLogger(ActivityManager.class);
	/**
	 * Maps a base activity id, as a string, to the class name of its AbstractScheduledActivity
	 * subclass. Rows whose base id has no entry are not scheduled by init.
	 */
	static Properties prop = ConfigManager.getInstance().getPropConf("activity");
	/**
	 * Keyed by config row id, not base id. Timer runnables on the executor read it through
	 * getActivitymap while init writes it.
	 */
	private static final Map<Integer, AbstractScheduledActivity> activityMap = new ConcurrentHashMap<Integer, AbstractScheduledActivity>();
	private static Map<Integer,SActivityNpcPos> activityNpcPosMap = null;
	/**
	 * Shared static formatter that init uses to parse the full date-time start and end strings of
	 * one-off rows.
	 */
	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@SuppressWarnings("unchecked")
	public static void init() throws Exception
	{
		// Only game servers schedule activities. On other servers the map is left as it is and the
		// npc position map stays null.
		if (!CrossManager.isGs())
		{
			return;
		}
		activityNpcPosMap = ConfigManager.getInstance().getConf(SActivityNpcPos.class);
		// Cancelling with false lets a task that is already running finish. The instances stay in
		// activityMap until the same id is put again below.
		for (AbstractScheduledActivity activity : activityMap.values())
		{
			if (activity.startActivityFuture != null)
			{
				activity.startActivityFuture.cancel(false);
			}
			if (activity.endActivityFuture != null)
			{
				activity.endActivityFuture.cancel(false);
			}
			if (activity.resumeActivityFuture != null)
			{
				activity.resumeActivityFuture.cancel(false);
			}
			if (activity.tmpstartActivityFuture != null)
			{
				activity.tmpstartActivityFuture.cancel(false);
			}
			if (activity.tmpendActivityFuture != null)
			{
				activity.tmpendActivityFuture.cancel(false);
			}
			if (activity.pushActivityFuture != null)
			{
				activity.pushActivityFuture.cancel(false);
			}
		}
		NavigableMap<Integer, SScheculedActivity> activities = ConfigManager.getInstance().getConf(SScheculedActivity.class);
		long currentTime = System.currentTimeMillis();
		for (SScheculedActivity activity : activities.values())
		{
			List<Integer> zoneids = new ArrayList<>();
			// A zoneid longer than three characters is read as a semicolon list such as "101;102",
			// which limits the row to those zones. A shorter string leaves the list empty, so the
			// row applies to every zone. A non-numeric part throws out of init.
			if(activity != null && activity.zoneid.length() > 3){
				String[] strs = activity.zoneid.split(";");
				for(String str : strs){
					zoneids.add(Integer.parseInt(str));
				}
			}
			if(!zoneids.isEmpty() && !zoneids.contains(ConfigManager.getGsZoneId())){
				continue;			
			}
			// A positive weekrepeat marks a weekly row whose times are HH:mm:ss. Any other row
			// carries full yyyy-MM-dd HH:mm:ss dates.
			if (activity.weekrepeat > 0)
			{
				scheduleRepeatActivity(activity);
			}
			else
			{
				String startTimeStr = activity.startTime;
				Date startDate = sdf.parse(startTimeStr);
				String endTimeStr = activity.endTime;
				Date endDate = sdf.parse(endTimeStr);
				long startTime = startDate.getTime();
				long endTime = endDate.getTime();
				int id = activity.id;
				if (startTime >= endTime)
				{
					IScheduledActivity.logger.error("start time after end time.activity id:" + id);
					continue;
				}
				// One-off rows that have already started are not scheduled here. Rows that already
				// have an Activitytable entry are also skipped, so they can only come back through
				// the resume walk below.
				if (startTime > currentTime)
				{
					int baseID = activity.activityid;
					String className = prop.getProperty(Integer.toString(baseID));
					if ((className != null) && (Activitytable.select(id) == null))
					{
						@SuppressWarnings("rawtypes")
						Constructor<? extends AbstractScheduledActivity> con = (Constructor) Class.forName(className).getConstructor(new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE });

						AbstractScheduledActivity activityInstance = con.newInstance(new Object[] { Integer.valueOf(baseID), Integer.valueOf(id), Long.valueOf(startTime), Long.valueOf(endTime) });
						activityMap.put(id, activityInstance);
						IScheduledActivity.logger.info("put activity to activityMap.activity id:" + id);
						long delayTime = startTime - currentTime;
						if (delayTime == 0L)
						{
							delayTime = 1000L;
						}
						if (activity.larenremind > 0)
						{
							// Hold and push tasks fire advanceremind minutes before the start. For
							// example, a start 30 minutes away with advanceremind 10 gives
							// 1,800,000 − 600,000 = 1,200,000 ms.
							long newStartDelay = delayTime - 60000L * activity.advanceremind;
							ScheduledFuture<?> holdFuture = Xdb.executor().schedule(new ActivityHoldThread(id), newStartDelay, TimeUnit.MILLISECONDS);
							activityInstance.setHoldActivityFuture(holdFuture);
						}
						if (activity.NoticeSendOut > 0)
						{
							long newStartDelay = delayTime - 60000L * activity.advanceremind;
							ScheduledFuture<?> pushFuture = Xdb.executor().schedule(new ActivityPushThread(id), newStartDelay, TimeUnit.MILLISECONDS);
							activityInstance.setPushActivityFuture(pushFuture);
						}
						ScheduledFuture<?> startFuture = Xdb.executor().schedule(new ActivityStartThread(id, 0L, false), delayTime, TimeUnit.MILLISECONDS);
						// The end task is timed from now to endTime on its own, not relative to
						// the start task.
						ScheduledFuture<?> endFuture = Xdb.executor().schedule(new ActivityEndThread(id, true, false), endTime - currentTime, TimeUnit.MILLISECONDS);
						activityInstance.setStartActivityFuture(startFuture);
						activityInstance.setEndActivityFuture(endFuture);
					}
				}
			}
		}
		final List<Integer> removeids = new ArrayList<Integer>();
		// Rows whose id was just scheduled above are collected for deletion, so stale persisted
		// state does not run beside the new schedule. Ids of 0, or equal to their base id, are
		// skipped. Every other row gets a new instance from its stored initial times and a resume
		// task 100 seconds later, carrying the last start, last end and cost time.
		Activitytable.getTable().browse(new TTable.IWalk<Integer, ActivityStatus>()
		{
			@SuppressWarnings("rawtypes")
			public boolean onRecord(Integer k, ActivityStatus v)
			{
				// If the base id has no property, className is null and Class.forName throws; the
				// catch below logs it, and the walk goes on.
				String className = ActivityManager.prop.getProperty(Integer.toString(v.getBaseid()));
				try
				{
					if (ActivityManager.activityMap.containsKey(v.getId()))
					{
						removeids.add(v.getId());
						return true;
					}
					if (v.getId() == 0 || v.getId() == v.getBaseid())
					{
						return true;
					}
					Constructor<? extends AbstractScheduledActivity> con = (Constructor) Class.forName(className).getConstructor(new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE });

					AbstractScheduledActivity activityInstance = con.newInstance(new Object[] { Integer.valueOf(v.getBaseid()), Integer.valueOf(v.getId()),
							Long.valueOf(v.getInistarttime()), Long.valueOf(v.getIniendtime()) });
					ActivityManager.activityMap.put(Integer.valueOf(v.getId()), activityInstance);
					IScheduledActivity.logger.info("put resume activity to activityMap.activity id:" + v.getId());
					long delayTime = 100000L;
					ScheduledFuture<?> resumeFuture = Xdb.executor().schedule(
							new ActivityResumeThread(v.getId(), false, v.getLaststarttime(), v.getLastendtime(), v.getCosttime()), delayTime, TimeUnit.MILLISECONDS);
					activityInstance.setResumeActivityFuture(resumeFuture);
				}
				catch (Exception e)
				{
					IScheduledActivity.logger.error("resume activity failed.activity id" + v.getId(), e);
				}
				return true;
			}
		});
		if (removeids.isEmpty())
		{
			return;
		}
		// Deletion runs in a Procedure. It is submitted when no transaction is active and called
		// inline when there is one, so that it joins the current transaction.
		Procedure proc = new Procedure()
		{
			protected boolean process() throws Exception
			{
				for (Integer actid : removeids)
				{
					Activitytable.remove(actid);
				}
				return true;
			}
		};
		if (Transaction.current() == null)
		{
			proc.submit();
		}
		else
		{
			proc.call();
		}
	}

	/**
	 * 获取周循环对应的星期
	 */
	public static int getWeekRepeat(int weekRepeat)
	{
		// A tens digit of 0 uses the value itself as the day (1 for Monday to 7 for Sunday, as
		// calDelay maps them). A tens digit of 1 counts days from the weekday of server open. For
		// example, an open weekday of 5 with 13 gives 5+3−1=7, and with 15 gives 9%7=2. Any other
		// tens digit throws.
		int type = weekRepeat / 10;
		int week = 0;
		switch (type)
		{
		case 0:
			week = weekRepeat;
			break;
		case 1:// 以开服时间点以后的第几天
			week = TimeUtils.getWeekDayByConfig(ServerInfoManager.getInstance().getServerOpenTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"))
					+ weekRepeat % 10 - 1;
			week %= 7;
			week = week == 0 ? 7 : week;
			break;
		default:
			throw new RuntimeException("不存在的周循环类型 type = " + type);
		}
		return week;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void scheduleRepeatActivity(SScheculedActivity activity) throws Exception
	{
		Long curTime = Long.valueOf(System.currentTimeMillis());
		Long startDelay = calDelay(activity.startTime, getWeekRepeat(activity.weekrepeat), curTime);
		Long endDelay = calDelay(activity.endTime, getWeekRepeat(activity.weekrepeat), curTime);
		int id = activity.id;
		// If end comes at or before start, a week is added to end, and the pair is rejected unless
		// end then lies at most one day after start. For example, at Monday 21:00 a Monday
		// 20:00–22:00 row gives start 7d−1h and end 1h. End becomes 7d+1h, 2h after start, so it
		// first runs next week.
		if (startDelay.longValue() >= endDelay.longValue())
		{
			endDelay = Long.valueOf(endDelay.longValue() + 604800000L);
			if ((endDelay.longValue() < startDelay.longValue()) || (endDelay.longValue() - startDelay.longValue() > 86400000L))
			{
				IScheduledActivity.logger.error("start time after end time.activity id:" + id);
				throw new RuntimeException("start time after end time.activity id:" + id);
			}
		}
		if ((startDelay.longValue() >= 0L) && (endDelay.longValue() >= 0L))
		{
			int baseID = activity.activityid;
			String className = prop.getProperty(Integer.toString(baseID));
			if (className != null)
				try
				{
					Constructor<? extends AbstractScheduledActivity> con = (Constructor) Class.forName(className).getConstructor(new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE });

					// The instance receives the absolute times of the next occurrence.
					AbstractScheduledActivity activityInstance = con.newInstance(new Object[] { Integer.valueOf(baseID), Integer.valueOf(id), Long.valueOf(curTime.longValue() + startDelay.longValue()),
							Long.valueOf(curTime.longValue() + endDelay.longValue()) });
					activityMap.put(Integer.valueOf(id), activityInstance);
					IScheduledActivity.logger.info("put activity to activityMap.activity id:" + id);
					if (startDelay.longValue() == 0L)
					{
						startDelay = Long.valueOf(1000L);
					}
					if (activity.larenremind > 0)
					{
						long newStartDelay = startDelay.longValue() - 60000L * activity.advanceremind;
						ScheduledFuture<?> holdFuture = Xdb.executor()
								.scheduleAtFixedRate(new ActivityHoldThread(id), newStartDelay, 604800000L, TimeUnit.MILLISECONDS);
						activityInstance.setHoldActivityFuture(holdFuture);
					}
					if (activity.NoticeSendOut > 0)
					{
						long newStartDelay = startDelay.longValue() - 60000L * activity.advanceremind;
						ScheduledFuture<?> pushFuture = Xdb.executor()
								.scheduleAtFixedRate(new ActivityPushThread(id), newStartDelay, 604800000L, TimeUnit.MILLISECONDS);
						activityInstance.setPushActivityFuture(pushFuture);
					}
					// Every task repeats with a fixed period of 604,800,000 ms (one week). The
					// start task is given the window length endDelay − startDelay, for example
					// 7,200,000 for two hours, so ActivityStartThread can reset the instance's
					// times each week.
					ScheduledFuture<?> startFuture = Xdb.executor()
							.scheduleAtFixedRate(new ActivityStartThread(id, endDelay.longValue() - startDelay.longValue(), false), startDelay.longValue(), 604800000L,
									TimeUnit.MILLISECONDS);
					ScheduledFuture<?> endFuture = Xdb.executor()
							.scheduleAtFixedRate(new ActivityEndThread(id, false, false), endDelay.longValue(), 604800000L, TimeUnit.MILLISECONDS);
					activityInstance.setStartActivityFuture(startFuture);
					activityInstance.setEndActivityFuture(endFuture);
				}
				catch (Exception e)
				{
					// A reflection failure is printed and leaves the row unscheduled without
					// rethrowing, while the time checks above throw out of init.
					e.printStackTrace();
				}
			return;
		}
		IScheduledActivity.logger.error("start time after end time.activity id:" + id);
		throw new RuntimeException("start time after end time.activity id:" + id);
	}

	/**
	 * 计算延迟时间
	 */
	private static Long calDelay(String startTime, int dayOfWeek, Long curTime)
	{
		// Starts from the current moment in the default time zone and sets only hour, minute,
		// second and weekday, so milliseconds carry over from now. Day 7 maps to Calendar.SUNDAY
		// and days 1–6 map to MONDAY–SATURDAY. It returns null for a time without three parts or a
		// day outside 1–7.
		Calendar cal = Calendar.getInstance();
		String[] hhmmss = startTime.split(":");
		if (hhmmss.length != 3)
		{
			return null;
		}
		if ((dayOfWeek <= 0) || (dayOfWeek >= 8))
		{
			return null;
		}
		int hour = Integer.parseInt(hhmmss[0]);
		int min = Integer.parseInt(hhmmss[1]);
		int sec = Integer.parseInt(hhmmss[2]);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, sec);
		if (dayOfWeek == 7)
		{
			cal.set(Calendar.DAY_OF_WEEK, 1);
		}
		else
		{
			cal.set(Calendar.DAY_OF_WEEK, dayOfWeek + 1);
		}
		Long delay = Long.valueOf(cal.getTimeInMillis() - curTime.longValue());
		// A target that is not in the future moves on one week. For example, at Tuesday 10:00 a
		// Tuesday 09:00 target gives −1h and becomes 167h.
		if (delay.longValue() <= 0L)
		{
			cal.setTimeInMillis(cal.getTimeInMillis() + 604800000L);
		}
		return Long.valueOf(cal.getTimeInMillis() - curTime.longValue());
	}

	/**
	 * Returns the live map itself, which the timer runnables read.
	 */
	public static Map<Integer, AbstractScheduledActivity> getActivitymap()
	{
		return activityMap;
	}

	/**
	 * Null until init has run on a game server.
	 */
	public static Map<Integer,SActivityNpcPos> getActivityNpcPosMap()
	{
		return activityNpcPosMap;
	}
	
	public static void stopActivities()
	{
		Activitytable.getTable().browse(new TTable.IWalk<Integer, ActivityStatus>()
		{
			public boolean onRecord(Integer k, ActivityStatus v)
			{
				// Only ids that have both a persisted row and a live instance are stopped. An
				// exception from one is printed and the walk continues.
				AbstractScheduledActivity activity = ActivityManager.activityMap.get(v.getId());
				if (activity != null)
				{
					try
					{
						activity.stop(true);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				return true;
			}
		});
	}

	public static SScheculedActivity getSScheculedActivity(int id)
	{
		return ConfigManager.getInstance().getConf(SScheculedActivity.class).get(id);
	}

	public static boolean checkServerLv(int id)
	{
		SScheculedActivity sScheculedActivity = getSScheculedActivity(id);
		if (null == sScheculedActivity)
		{
			return false;
		}

		int serverLv = ServerInfoManager.getInstance().getServerLevel();
		// Both bounds are inclusive. A missing config row returns false above.
		if (serverLv > sScheculedActivity.ServerLevelMax || serverLv < sScheculedActivity.ServerLevelMin)
		{
			// 超过等级限制啦
			return false;
		}
		return true;
	}

	public static boolean checkOtherRes(int id)
	{
		return true;
	}

	/**
	 * 每周 定期开放
	 */
	public static boolean checkActivityOpen(int id)
	{
		SScheculedActivity conf = getSScheculedActivity(id);
		if (conf == null)
		{
			logger.error("SScheculedActivity table is not exist this id! id:" + id);
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		int curWeekNum = TimeUtils.getCurrentWeek(now);
		// Uses WorldTime rather than the system clock. The row is open in weeks whose number
		// modulo weekInterval equals openValue, so weekInterval 2 with openValue 0 opens even
		// weeks. A weekInterval of 0 throws ArithmeticException.
		if ((curWeekNum % conf.weekInterval) == conf.openValue)
		{
			return true;
		}
		return false;
	}

	/**
	 * 获取本周内不开启的活动
	 * 
	 * @return set baseId
	 */
	public static Set<Integer> getCurWeekNoOpenActivityIds()
	{
		Set<Integer> notOpenActivityIds = new HashSet<>();

		NavigableMap<Integer, SScheculedActivity> activities = ConfigManager.getInstance().getConf(SScheculedActivity.class);
		for (SScheculedActivity activity : activities.values())
		{
			if (checkActivityOpen(activity.id))
			{
				continue;
			}
			// Collects base activity ids, not row ids. A base id shared by several rows is
			// included when any one of its rows is closed this week.
			notOpenActivityIds.add(activity.activityid);
		}

		return notOpenActivityIds;
	}

}
