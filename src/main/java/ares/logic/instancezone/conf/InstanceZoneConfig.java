/*
 * Builds one instance zone's runtime settings from an SFubenconfig row. It parses the row's
 * semicolon- and comma-separated strings into lists, scales coordinates by 1000 and turns minute
 * values into millisecond offsets. The public maps for saves, timers, NPCs and events start empty
 * and are not filled by this class. The save getters derive their ids from the sorted keys of
 * instSaveConfigs and cache them, so they must be called only after save configs are present.
 * Refresh and entry-window queries share genRefreshTime to find the next occurrence of an offset
 * within a day or week. A static map shared by all instances groups zone ids by mutex type.
 */
package ares.logic.instancezone.conf;

import ares.logic.WorldTime;
import ares.logic.fuben.SFubenconfig;
import ares.logic.instancezone.Module;
import ares.logic.instancezone.SaveInfo;
import ares.logic.instancezone.event.Event;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.task.TaskUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 副本配置
 */
public class InstanceZoneConfig {
	/**
	 * 基本配置
	 */
	public SFubenconfig sFubenConfig;
	public final int instZoneId;
	public final String classname;
	public final String typeName;
	public final String name;
	public final List<Integer> enterServices = new LinkedList<Integer>();

	/**
	 * 组队配置
	 */
	public static final int TEAM_TYPE_SINGLE = 0; // 非组队副本
	public static final int TEAM_TYPE_TEAM = 1;   // 组队副本
	public static final int TEAM_TYPE_RAID = 2;   // 团队副本
	public final int teamType;
	public final int minLevel;
	public final int maxLevel;
	public final int minRoleNum;
	public final int maxRoleNum;

	/**
	 * 地图配置
	 */
	public final Map<Integer, MapConfig> maps = new HashMap<Integer, MapConfig>();
	public final int initMapId;
	public final int initPosx;
	public final int initPosy;
	public final int initPosz;
	public int outMapId;
	public int outPosx;
	public int outPosy;
	public int outPosz;

	/**
	 * 计时器配置
	 */
	public final List<TimerConfig> timerConfigs = new LinkedList<TimerConfig>();

	/**
	 * 刷新配置
	 */
	public static final int TIME_TYPE_NULL = 0; // 没有刷新
	public static final int TIME_TYPE_DAY = 1; // 0点开始的每天
	public static final int TIME_TYPE_WEEK = 2; // 0点开始的每周
	public static final int TIME_TYPE_PERIOD = 3; // 周期
	public static final int TIME_TYPE_DAY_MANUAL = 4; // 0点开始的每天，手动
	public static final int TIME_TYPE_WEEK_MANUAL = 5; // 0点开始的每周，手动
	public final int refreshType;
	public final List<Long> refreshTimes = new LinkedList<Long>();

	/**
	 * 进入配置
	 */
	public final int enterTimeType; // 0:不限制, 1:每天, 2:每周
	public final List<StartEndTime> enterTimes = new LinkedList<StartEndTime>(); // 只有不限制时无效
	public String enterTimeString = null; // 进入时间字符串

	/**
	 * save条件配置
	 */
	private int initSave = 0;	// 初始save
	private int finishSave = 0;	// 完成save
	private int cdSave = 0;	// 进入CD时save
	public final boolean createInCd;
	public final Map<Integer, InstanceSaveConfig> instSaveConfigs = new HashMap<Integer, InstanceSaveConfig>();

	/**
	 * npc、npc服务、迷宫配置
	 */
	public final Map<Integer, NpcConfig> npcConfigs = new HashMap<Integer, NpcConfig>(); // key: npcid  - value: NpcConfig
	public final Map<Integer, NpcServiceConfig> npcServiceConfigs = new HashMap<Integer, NpcServiceConfig>();
	public final Map<TriggerCondition, Integer> mazes = new HashMap<TriggerCondition, Integer>();

	/**
	 * eventConfigs
	 */
	public final Map<Integer, EventConfig> eventConfigs = new HashMap<Integer, EventConfig>(); // key: event id  - value: EventConfig

	// 以下静态变量是副本互斥使用的
	public static Map<Integer, List<Integer>> oppositeInstZoneIds = new HashMap<Integer, List<Integer>>();

	public final int xiezhanNum;
	public final int refreshCount;
	public int mutexType;
	public int awardCount;
	public long minLiveTime;
	public int needVote;
	public int activityId;
	public int opencard;
	public List<Integer> rolls = new LinkedList<Integer>();
	/**
	 * Kept as a separate list; nothing in this class reads or fills it.
	 */
	public List<Integer> diffHardZoneIds = new LinkedList<Integer>(); // 不同难度的副本Id

	public InstanceZoneConfig(SFubenconfig sFubenConfig) {
		this.sFubenConfig = sFubenConfig;
		// 基本配置
		this.instZoneId = sFubenConfig.id;
		this.classname = sFubenConfig.classname;
		// substring starts at the last dot, so the result keeps the leading dot, e.g.
		// "a.b.Dungeon" gives ".Dungeon".
		this.typeName = sFubenConfig.classname.substring(sFubenConfig.classname.lastIndexOf("."));
		this.name = sFubenConfig.name;

		// enterservice is a comma-separated id list such as "12,15"; when it is empty,
		// enterServices stays empty.
		if (CommonUtil.isNotEmpty(sFubenConfig.enterservice)) {
			String []strs = sFubenConfig.enterservice.split(",");
			for (String str : strs) {
				enterServices.add(Integer.valueOf(str));
			}
		}

		// 组队
		this.teamType = sFubenConfig.playernum > 0 ? TEAM_TYPE_TEAM : TEAM_TYPE_SINGLE;
		this.minLevel = sFubenConfig.minlevel;
		this.maxLevel = sFubenConfig.maxlevel;
		this.minRoleNum = sFubenConfig.playernum;
		this.maxRoleNum = sFubenConfig.maxnum;

		// 地图
		String[] mapStrs = sFubenConfig.mapids.split(";");
		for (String mapStr : mapStrs) {
			int mapId = Float.valueOf(mapStr).intValue();

			MapConfig mapCfg = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);

			this.maps.put(mapId, mapCfg);
		}
		this.initMapId = sFubenConfig.mapidfirst;
		// World coordinates are stored as integers scaled by 1000, e.g. 12.5 becomes 12500.
		this.initPosx = Conv.toInt(sFubenConfig.posxfirst * 1000.0);
		this.initPosy = Conv.toInt(sFubenConfig.posyfirst * 1000.0);
		this.initPosz = Conv.toInt(sFubenConfig.poszfirst * 1000.0);
		this.outMapId = sFubenConfig.mapidgoto;
		this.outPosx = Conv.toInt(sFubenConfig.posxgoto * 1000.0);
		this.outPosy = Conv.toInt(sFubenConfig.posygoto * 1000.0);
		this.outPosz = Conv.toInt(sFubenConfig.poszgoto * 1000.0);

		// 刷新
		this.refreshType = sFubenConfig.refreshtype;
		// refreshtime holds minutes per entry, stored as millisecond offsets, e.g. "300" becomes
		// 18000000 (05:00 for a daily refresh).
		String[] timeStrs = sFubenConfig.refreshtime.split(";");
		for (String str : timeStrs) {
			refreshTimes.add(Conv.toLong(Float.valueOf(str).intValue() * 60000));
		}

		// 进入时间
		this.enterTimeType = sFubenConfig.gototype;	// 0:不限制, 1:每天, 2:每周
		// gototime is a list such as "600-720;1200-1260", in minutes from the start of the day or
		// week, stored as millisecond start/end pairs; with type 0 enterTimes stays empty.
		if (enterTimeType > 0) {
			String []times = sFubenConfig.gototime.split(";");
			for (String str : times) {
				String[] strs = str.split("-");
				enterTimes.add(new StartEndTime(Long.valueOf(strs[0]) * 60000L, 
						Long.valueOf(strs[1]) * 60000L));
			}
		}

		// createInCd
		this.createInCd = false;
		this.xiezhanNum = sFubenConfig.xiezhan;
		this.refreshCount = sFubenConfig.refreshcount;
		this.awardCount = sFubenConfig.awardTimes;
		// mixUnDestoryTime is in minutes, converted to milliseconds.
		this.minLiveTime = sFubenConfig.mixUnDestoryTime * 60000L;
		this.needVote = sFubenConfig.isConfirm;
		this.activityId = sFubenConfig.calenderId;
		this.opencard  = sFubenConfig.Flopreward;

		// A value of "0" means no roll rewards, just like an empty string.
		if(CommonUtil.isNotEmpty(sFubenConfig.joinROLLreward) && !"0".equals(sFubenConfig.joinROLLreward)) {
			String []tempRolls = sFubenConfig.joinROLLreward.split(";");
			for(String str : tempRolls) {
				rolls.add(Integer.valueOf(str));
			}
		}
	}

	/**
	 * 封装InstanceSaveConfig
	 */
	public Map<Integer, Integer> getInitSavesStatus() {
		Map<Integer, Integer> initSavesStatus = new HashMap<Integer, Integer>();

		initSavesStatus.put(getInitSave(), 2);
		return initSavesStatus;
	}

	/**
	 * Returns a single entry for the initial save, with status 2 and a third SaveInfo argument of
	 * 0.
	 */
	public Map<Integer, SaveInfo> getInitSaveInfos() {
		Map<Integer, SaveInfo> initSaveInfos = new HashMap<Integer, SaveInfo>();

		SaveInfo saveInfo = new SaveInfo(getInitSave(), 2, 0);
		initSaveInfos.put(getInitSave(), saveInfo);

		return initSaveInfos;
	}

	/**
	 * 获取初始存档id
	 */
	public int getInitSave() {
		// Caches the result, but only values above 0 count as cached, so a save id of 0 is
		// recomputed on every call.
		if (initSave > 0) {
			return initSave;
		} 

		// Takes the smallest save id; instSaveConfigs must not be empty, or get(0) throws.
		List<Integer> saveIds = getSeqSaveIds();
		initSave = saveIds.get(0);
		return initSave;
	}

	public int getFinishSave() {
		if (finishSave > 0) {
			return finishSave;
		} 

		List<Integer> saveIds = getSeqSaveIds();
		// Takes the second-largest save id, e.g. ids {1,2,3,4} give 3; this needs at least two
		// save configs.
		finishSave = saveIds.get(saveIds.size() - 2);
		return finishSave;
	}

	public int getCdSave() {
		if (cdSave > 0) {
			return cdSave;
		}

		List<Integer> saveIds = getSeqSaveIds();
		// Takes the largest save id, e.g. ids {1,2,3,4} give 4.
		cdSave = saveIds.get(saveIds.size() - 1);
		return cdSave;
	}

	/**
	 * Returns a new sorted copy of the save ids on each call, so callers may change it freely.
	 */
	public List<Integer> getSeqSaveIds() {
		List<Integer> saveIds = new LinkedList<Integer>();
		saveIds.addAll(instSaveConfigs.keySet());

		Collections.sort(saveIds);
		return saveIds;
	}

	public TimerConfig getStartTimerByCondition(SaveCondition saveCondition) {
		List<Integer> triggerTimers = new LinkedList<Integer>();
		TimerConfig triggerTimer = null;

		// A timer is added once for each matching start condition, so one timer with two matching
		// conditions also sets off the error log. When several timers match, the last one in
		// timerConfigs order is returned; null means none matched.
		for (TimerConfig timerCfg : timerConfigs) { 
			for (TriggerCondition triggerCond : timerCfg.startConditions) {
				if (saveCondition.trigger(triggerCond)) {
					triggerTimers.add(timerCfg.timerId);
					triggerTimer = timerCfg;
				}
			}
		}

		if (triggerTimers.size() > 1) {
			Module.logger.error("在SaveCondition为 ："+ saveCondition +"时，可能有多个Timer被触发:"+triggerTimers);
		}
		return triggerTimer;
	}

	/**
	 * Same scan as getStartTimerByCondition, but it collects every timer whose end conditions
	 * match, as a set without duplicates, and logs several matches only at debug level.
	 */
	public Set<TimerConfig> getEndTimerByCondition(SaveCondition saveCondition) {
		Set<TimerConfig> triggerTimers = new HashSet<TimerConfig>();

		for (TimerConfig timerCfg : timerConfigs) { 
			for (TriggerCondition triggercond : timerCfg.endConditions) {
				if (saveCondition.trigger(triggercond)) {
					triggerTimers.add(timerCfg);
				}
			}
		}

		if (triggerTimers.size() > 1) {
			if (Module.logger.isDebugEnabled()) Module.logger.debug("在SaveCondition为 ："+ saveCondition +"时，可能有多个Timer被结束: "+triggerTimers);
		}
		return triggerTimers;
	}

	public boolean matchEvent(Event curEvent) {
		for (EventConfig eventCfg : eventConfigs.values()) {
			if (curEvent.match(eventCfg)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the earliest upcoming refresh across all offsets. Example, daily, offsets 05:00 and
	 * 20:00, now 08:00: the first gives tomorrow 05:00 and the second today 20:00, which is kept.
	 * An empty refreshTimes returns 0, while TIME_TYPE_NULL or an unknown type returns -1 as soon
	 * as one offset is examined.
	 */
	public long getRefreshTime(long now) {
		long refresh = 0;
		for (long refreshTime : refreshTimes) {
			long tmp = 0;

			switch(refreshType) {
			case TIME_TYPE_NULL:
				return -1;
			case TIME_TYPE_DAY:
			case TIME_TYPE_DAY_MANUAL:
				tmp = genRefreshTime(TimeUtils.getDayFirstSecond(now), 86400000L, refreshTime, now);
				break;
			case TIME_TYPE_WEEK:
			case TIME_TYPE_WEEK_MANUAL:
				tmp = genRefreshTime(TimeUtils.getWeekFirstSecond(now), 604800000L, refreshTime, now);
				break;
			case TIME_TYPE_PERIOD:
				// A period refresh counts from now, so with a single offset the result is now plus
				// that offset.
				tmp = now + refreshTime;
				break;
			default:
				return -1;
			}

			// The first result is always taken; later ones replace it only when positive and
			// earlier.
			if (refresh == 0) {
				refresh = tmp;
			} else {
				if (tmp > 0 && tmp < refresh) {
					refresh = tmp;
				}
			}
		}

		return refresh;
	}

	/**
	 * Only the three automatic types qualify; the manual day and week types and TIME_TYPE_NULL
	 * return false.
	 */
	public boolean isAutoRefresh() {
		if (refreshType != TIME_TYPE_DAY && refreshType != TIME_TYPE_WEEK && refreshType != TIME_TYPE_PERIOD) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Finds the next entry window by locating the next occurrence of its end offset and
	 * subtracting the window length. Example, daily 10:00-12:00 at 11:00: the end is today 12:00
	 * and the start today 10:00, so a window already open is returned; at 13:00 both move to
	 * tomorrow. Returns null for type 0 or an empty enterTimes.
	 */
	public StartEndTime getNextEnterTime(long now) {
		long endEnter = -1;
		long startEnter = 0;
		for (StartEndTime enterTime : enterTimes) {
			long tmp = 0;

			switch(enterTimeType) {
			case 0:  // 无限制
				return null;
			case 1:  // 每天指定时间点
			case 4:
				tmp = genRefreshTime(TimeUtils.getDayFirstSecond(now), 86400000L, enterTime.endTime, now);
				break;
			case 2: // 每周指定时间点
			case 5:
				tmp = genRefreshTime(TimeUtils.getWeekFirstSecond(now), 604800000L, enterTime.endTime, now);
				break;
			case 3: // 周期
				// For the period type the start offset is added to now instead of the end.
				tmp = now + enterTime.startTime;
				break;
			// Unknown types leave tmp at 0, which then counts as an end time for the first entry.
			default:
			}

			if (endEnter == -1) {
				endEnter = tmp;
				startEnter = endEnter - (enterTime.endTime - enterTime.startTime);
			} else {
				if (tmp > 0 && tmp < endEnter) {
					endEnter = tmp;
					startEnter = endEnter - (enterTime.endTime - enterTime.startTime);
				}
			}
		}

		if (endEnter == -1) {
			return null;
		} else {
			return new StartEndTime(startEnter, endEnter);
		}
	}

	/**
	 * 是否在进入时间
	 */
	public boolean inEnterTime(long now) {
		// Types 0 and 1/2 are handled here; types 3, 4 and 5 return false.
		if (enterTimeType == 0) {
			return true;
		}

		long firstSecond = 0;
		if (enterTimeType == 1) {
			firstSecond = TimeUtils.getDayFirstSecond(now);
		} else if (enterTimeType == 2) {
			firstSecond = TimeUtils.getWeekFirstSecond(now);
		} else {
			return false;
		}

		// Offset of now from the start of the day or week, checked against each half-open [start,
		// end) window, so the end minute itself is outside.
		long mod = now - firstSecond;
		for (StartEndTime enterTime : enterTimes) {
			if (mod >= enterTime.startTime && mod < enterTime.endTime) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 进入时间显示
	 */
	public String getEnterTimeString() {
		// A built string is cached; for types other than 1 and 2 null is returned and nothing is
		// cached.
		if (null != enterTimeString) {
			return enterTimeString;
		}

		if (1 == enterTimeType) {
			enterTimeString = "";
			int i = 0;
			for (StartEndTime enterTime : enterTimes) {
				enterTimeString += TimeUtils.getDayTimePeriodString(enterTime.startTime, enterTime.endTime);
				i++;
				if (i < enterTimes.size()) {
					// Entries are joined with a full-width comma and no trailing separator.
					enterTimeString += "，";
				}
			}
			return enterTimeString;
		} else if (2 == enterTimeType) {
			enterTimeString = "";
			int i = 0;
			for (StartEndTime enterTime : enterTimes) {
				enterTimeString += TimeUtils.getWeekPeriodTimeString(enterTime.startTime, enterTime.endTime);
				i++;
				if (i < enterTimes.size()) {
					enterTimeString += "，";
				}
			}
			return enterTimeString;
		} else {
			return null;
		}
	}

	/**
	 * Returns the next occurrence of an offset within a repeating period: this period's if now is
	 * still before it, otherwise the next period's. Example: day start 0, offset 5h, now 8h gives
	 * 29h. When now equals the offset exactly, the next period is used.
	 */
	private long genRefreshTime(long firstMs, long period, long refershPeriod, long now) {
		if (now < firstMs + refershPeriod) {
			return firstMs + refershPeriod;
		} else {
			return firstMs + refershPeriod + period;
		}
	}

	public static class StartEndTime {
		public final long startTime;
		public final long endTime;

		public StartEndTime(long startTime, long endTime) {
			this.startTime = startTime;
			this.endTime = endTime;
		}
	}

	/**
	 * 获取关联任务的任务线id
	 */
	public int getRefTaskLineId() {
		// Iterates a HashMap, so when several saves reference tasks, which task is used is not
		// defined; 0 means no save references a task.
		for (InstanceSaveConfig saveCfg : instSaveConfigs.values()) {
			if (saveCfg.refTaskId > 0) {
				return TaskUtil.getTaskLineId(saveCfg.refTaskId);
			}
		}
		return 0;
	}

	public int getRefreshCount() {
		return refreshCount;
	}

	/**
	 * 是否每次进入都检查刷新（每天手动刷新和每周手动刷新）
	 */
	public boolean needCheckRefershCount() {
		// Only the manual day and week types qualify, the complement of isAutoRefresh among the
		// day and week types.
		if (refreshType == TIME_TYPE_DAY_MANUAL 
				|| refreshType == TIME_TYPE_WEEK_MANUAL) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 副本互斥问题 处理
	 */
	public void mutexInstZoneProcess(int instzoneId, int mutexTypeId) {
		// Adds the zone to the static group for its mutex type, creating the group on first use
		// and skipping ids that are already present.
		List<Integer> oppositeZoneIds = oppositeInstZoneIds.get(mutexTypeId);
		if (null == oppositeZoneIds) {
			oppositeZoneIds = new ArrayList<Integer>();
			oppositeZoneIds.add(instzoneId);
			oppositeInstZoneIds.put(mutexTypeId, oppositeZoneIds);
			return;
		}

		if (!oppositeZoneIds.contains(instzoneId)) {
			oppositeZoneIds.add(instzoneId);
		}
	}

	/**
	 * Returns the first other zone of the group, in registration order, whose entry window is open
	 * at the current world time, or 0 when there is none. Every listed id must have a config in
	 * Module, since it is dereferenced.
	 */
	public int getOppositeInstZoneId(int mutexTypeId, int curInstZoneId) {
		final int defaultValue = 0;
		List<Integer> oppositeZoneIds = oppositeInstZoneIds.get(mutexTypeId);
		if (null == oppositeZoneIds) {
			return defaultValue;
		}

		for (int instzoneId : oppositeZoneIds) {
			if (instzoneId == curInstZoneId) {
				continue;
			}

			InstanceZoneConfig zoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instzoneId);
			if (!zoneCfg.inEnterTime(WorldTime.getInstance().getTimeInMillis())) {
				continue;
			}
			
			return instzoneId;
		}
		
		return defaultValue;
	}
}
