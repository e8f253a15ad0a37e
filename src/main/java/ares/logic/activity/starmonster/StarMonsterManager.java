/*
 * Loads the star-monster activity tables into static lookup maps, schedules each refresh and its
 * advance broadcasts, and passes NPC service, state and rank calls on to the matching StarMonster
 * instance. Each init step builds a local map and then assigns it to the static field in one step,
 * so readers see either the old map or the complete new one. initOnce fills the maps first and
 * then submits one PRefreshStarMonsterInit per time config. executeRefreshStarMonster reads
 * refreshTimeByDayMap and preNoticeTimeList, so initData must have run before it. State changes
 * run inside xdb Procedures.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.minigame.roll.PCreateRoll;
import ares.logic.msg.Message;
import ares.logic.newevent.paras.RoleIDParam;
import ares.logic.newevent.paras.RoleLevelUpParam;
import ares.logic.npc.DemonConfig;
import ares.logic.npc.DemonItem;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.npc.SWantedCircularSerieseConfig;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.npc.WantedCircularTimeConfig;
import ares.logic.task.ExecuteReqGoto;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import xbean.AwardLimitByDayType;
import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties;

public class StarMonsterManager {

	private static Logger logger = Logger.getLogger(StarMonsterManager.class);

	/**
	 * Keyed by the name config's npcLibrary value; each NpcMonsterPros keeps an NPC id list and a
	 * weight list where index i of one matches index i of the other.
	 */
	public static volatile Map<Integer, NpcMonsterPros> starMonstarPropTypeMap = new HashMap<Integer, NpcMonsterPros>();

	/**
	 * Config id to ascending refresh times, each in milliseconds since midnight at minute
	 * precision.
	 */
	public static volatile Map<Integer, List<Integer>> refreshTimeByDayMap = new HashMap<Integer, List<Integer>>();

	/**
	 * Offsets in milliseconds before a refresh at which a notice is broadcast, stored largest
	 * first.
	 */
	public static volatile List<Long> preNoticeTimeList = new ArrayList<Long>();
	
	/**
	 * NPC id to group id; when an NPC appears in several groups, the group iterated last wins.
	 */
	public static volatile Map<Integer, Integer> npcInWhichGroupMap = new HashMap<Integer, Integer>();

	/**
	 * Only NPCs with callNumber > 0 have an entry, holding the weighted monsters they summon.
	 */
	public static volatile Map<Integer, NpcMonsterPros> callMonsterMap = new HashMap<Integer, NpcMonsterPros>();

	/**
	 * Service id to target map id, parsed from SHAXING_GO_MAP.
	 */
	public static volatile Map<Integer, Integer> npcServiceMap = new HashMap<Integer, Integer>();
	
	public static Map<Integer, Integer> demonToConifgIdMap = new HashMap<>();//怪物id 到神魔乱舞配置表id
	public static Map<Integer, Integer> demoItemTimes = new HashMap<>();//怪物id 到神魔乱舞 倍数

	public static final int SUZHOUCITY_MAP = 1001;

	public static final int STAR_MONSTER_PVE = 1;

	public static final int NPC_STATE_ALIVE = 1;

	public static final int NPC_STATE_CHANLLENG = 2;

	public static final int NPC_STATE_DEAD = 3;

	/**
	 * isMonsterBoss treats only this time-config id as the boss variant.
	 */
	public static final int MONSTER_BOSS_CONFIG_ID = 2;

	/**
	 * Schedules a single refresh at the next refresh point and its notices; returns with nothing
	 * scheduled when the config has no refresh times (delay -1).
	 */
	public static void executeRefreshStarMonster(final int configId) {
		long updateTime = getNextUpdateTime(configId, System.currentTimeMillis());
		if (updateTime < 0) {
			return;
		}
		Executor.getInstance().schedule(new Runnable() {
			@Override
			public void run() {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						StarMonster starMonster = StarMonster.getStarMonster(configId, false);
						return starMonster.refresh();
					}
				}.submit();
			}
		}, updateTime, TimeUnit.MILLISECONDS);

		// Offsets not smaller than the delay are skipped because that moment has already passed.
		// Example: refresh in 600000 ms with offset 300000 gives a notice in 300000 ms; an offset
		// equal to the delay is skipped.
		for (final Long preTime : preNoticeTimeList) {
			if (updateTime > preTime) {
				long noticeTime = updateTime - preTime;
				Executor.getInstance().schedule(new Runnable() {
					@Override
					public void run() {
						new Procedure() {
							@Override
							protected boolean process() throws Exception {

								// Message parameters in order: seconds left before the refresh,
								// then the joined map names.
								List<String> msg = new ArrayList<String>();
								msg.add(String.valueOf(preTime/1000));
								StarMonster starMonster = StarMonster.getStarMonster(configId, true);
								Map<Integer, Integer> map = starMonster.getNextMaps();
								buildMessagePara(msg, map);

								int msgId = 160751;
								if(isMonsterBoss(configId)) {
									msgId = 162582;
								}
								// The boss check runs when the notice fires, not when it was
								// scheduled, so a boss window that has closed by then suppresses
								// the broadcast.
								if(isMonsterBoss(configId) && !isMonsterBossRunning(configId)) {
									return true;
								}
								
								Message.broadcastMsgNotify(msgId, 0, msg);
								return true;
							}
						}.submit();
					}
				}, noticeTime, TimeUnit.MILLISECONDS);

			}
		}
	}

	public static boolean isMonsterBoss(int configId) {
		return MONSTER_BOSS_CONFIG_ID == configId;
	}

	/**
	 * Returns true when no time config exists for the id; it returns false only when a config
	 * exists and the current time is outside its opening and end dates.
	 */
	public static boolean isMonsterBossRunning(int configId) {
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance()
				.getConf(WantedCircularTimeConfig.class).get(configId);

		if (null != wantedTimerConf) {
			if (!TimeUtils.isRunning(wantedTimerConf.OpeningDate, wantedTimerConf.EndDate)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Map ids are deduplicated through a HashSet, so names follow hash order rather than the map's
	 * order. Missing MapConfigs are logged and skipped. Exactly one element is always appended to
	 * msg, and it is empty when no name was found.
	 */
	public static void buildMessagePara(List<String> msg, Map<Integer, Integer> map) {
		Set<Integer> mapSet = new HashSet<Integer>(map.values());
		StringBuilder sb = new StringBuilder();
		for (int mapId : mapSet) {
			MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
			if (mapConf == null) {
				logger.error("MapConfig == NULL  mapId = " + mapId);
				continue;
			}
			// Every name is followed by the separator, and the trailing one is removed below.
			sb.append(mapConf.getMapName()).append("、");
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		msg.add(sb.toString());
	}

	/**
	 * Returns false only when the NPC has a name config whose camp is non-zero and differs from
	 * the role's camp; unknown NPCs and camp 0 pass.
	 */
	public static boolean checkNpcCamp(long roleId, int npcId) {
		WantedCircularNameConfig yaozuNpc = ConfigManager.getInstance()
				.getConf(WantedCircularNameConfig.class).get(npcId);
		if (null != yaozuNpc) {
			int npcCamp = yaozuNpc.getCamptype();
			int roleCamp = PropRole.getPropRole(roleId, true).getCamp();
			if (npcCamp == 0) {
				return true;
			} else if (npcCamp != roleCamp) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Submits one PRefreshStarMonsterInit for each time config that has an entry in
	 * refreshTimeByDayMap.
	 */
	public static void initOnce() throws Exception {
		initData();
		TreeMap<Integer, WantedCircularTimeConfig> yaoZuNumMap = ConfigManager.getInstance()
				.getConf(WantedCircularTimeConfig.class);
		if (yaoZuNumMap == null)
			return;
		Collection<WantedCircularTimeConfig> yaozuNumCollection = yaoZuNumMap.values();
		for (WantedCircularTimeConfig config : yaozuNumCollection) {
			int configId = config.getId();
			List<Integer> addTimeList = refreshTimeByDayMap.get(configId);
			if (addTimeList == null) {
				continue;
			}
			new PRefreshStarMonsterInit(configId).submit();
		}

	}

	/**
	 * Only rebuilds the maps; refreshes and notices that are already scheduled keep the delays
	 * computed before the reload.
	 */
	public static void reload() throws Exception {
		initData();
	}

	/**
	 * An exception from any step stops the steps after it, leaving the maps already rebuilt
	 * replaced while the later ones keep their old contents.
	 */
	public static void initData() throws Exception {

		initStarMonstarPropTypeMapAndCallMonsterMapData();

		initRefreshTimeByDayMap();

		initPreNoticeTimeList();

		initNpcServiceMap();
		
		initNpcInWhichGroup();
		
		Map<Integer, Integer> demonToConifgIdMapTemp = new HashMap<Integer, Integer>();
		Map<Integer, Integer> demoItemTimesTemp = new HashMap<Integer, Integer>();
		// When a monster id appears in several DemonItems, the item iterated last supplies both
		// its config id and its belongtotime.
		for (DemonItem demoItem : ConfigManager.getInstance().getConf(DemonItem.class).values()) {
			for (DemonConfig monster : demoItem.getDemonMonsterID()) {
				demonToConifgIdMapTemp.put(monster.getMonsterid(), demoItem.getId());
				demoItemTimesTemp.put(monster.getMonsterid(), demoItem.belongtotime);
			}
		}
		demonToConifgIdMap = demonToConifgIdMapTemp;
		demoItemTimes = demoItemTimesTemp;
	}

	private static void initNpcInWhichGroup() {
		Map<Integer, Integer> npcInWhichGroupMapTmp = new HashMap<Integer, Integer>();
		for (SWantedCircularGroupConfig groupConf : ConfigManager.getInstance()
				.getConf(SWantedCircularGroupConfig.class).values()) {
			// Only the part of each entry before the first ';' is used, as comma-separated NPC
			// ids; e.g. "101,102;x" puts 101 and 102 in this group. A non-numeric id throws and
			// aborts initData.
			List<String> ser_Nums = groupConf.getBelongstar();
			for (String ser_Num : ser_Nums) {
				String[] serArr = ser_Num.split(";");
				String[] npcArr = serArr[0].split(",");
				for (String s : npcArr) {
					npcInWhichGroupMapTmp.put(Integer.parseInt(s), groupConf.getId());
				}
			}
		}
		npcInWhichGroupMap = npcInWhichGroupMapTmp;
	}

	/**
	 * Throws if the name table is missing or a summon entry is malformed, which aborts initData.
	 */
	private static void initStarMonstarPropTypeMapAndCallMonsterMapData() throws Exception {
		Map<Integer, NpcMonsterPros> starMonstarPropTypeMapData = new HashMap<Integer, NpcMonsterPros>();
		Map<Integer, NpcMonsterPros> callMonsterMapData = new HashMap<Integer, NpcMonsterPros>();
		TreeMap<Integer, WantedCircularNameConfig> yaoZuNameMap = ConfigManager.getInstance()
				.getConf(WantedCircularNameConfig.class);
		if (yaoZuNameMap == null)
			throw new Exception("YaoZuNameConfig: 无杀星玩法配置");
		Collection<WantedCircularNameConfig> collection = yaoZuNameMap.values();
		for (WantedCircularNameConfig config : collection) {
			int npcid = config.getId();
			Integer type = config.getNpcLibrary();
			NpcMonsterPros pros = starMonstarPropTypeMapData.get(type);
			if (pros == null) {
				pros = new NpcMonsterPros();
				starMonstarPropTypeMapData.put(type, pros);
			}
			// The contains check keeps a repeated NPC id from adding a second weight, so the two
			// lists stay aligned.
			if (!pros.getNpcIdList().contains(npcid)) {
				pros.getNpcIdList().add(npcid);
				pros.getPropList().add(config.getTypeWeight());
			}
			if (config.getCallNumber() > 0) {
				// killCall holds "npcId@weight" pairs separated by ';', e.g. "2001@30;2002@70"
				// gives ids [2001, 2002] and weights [30, 70].
				String killCall = config.getKillCall();
				String[] callMonsterArray = StringUtils.split(killCall, ";");
				NpcMonsterPros callPros = new NpcMonsterPros();
				for (String callMonster : callMonsterArray) {
					String[] call = StringUtils.split(callMonster, "@");
					// An entry without exactly one '@' split throws.
					if (call.length != 2) {
						throw new Exception(config.getId() + ": 杀星玩法召唤怪物配置权重错误");
					}
					int callNpcId = Integer.valueOf(call[0]);
					int callWeight = Integer.valueOf(call[1]);
					callPros.getNpcIdList().add(callNpcId);
					callPros.getPropList().add(callWeight);
				}
				callMonsterMapData.put(npcid, callPros);
			}
		}
		starMonstarPropTypeMap = starMonstarPropTypeMapData;
		callMonsterMap = callMonsterMapData;
	}

	private static void initRefreshTimeByDayMap() throws Exception {
		Map<Integer, List<Integer>> refreshTimeByDayMapData = new HashMap<Integer, List<Integer>>();
		TreeMap<Integer, WantedCircularTimeConfig> yaoZuNumMap = ConfigManager.getInstance()
				.getConf(WantedCircularTimeConfig.class);
		if (yaoZuNumMap == null) {
			throw new Exception("WantedCircularTimeConfig: 无神魔乱舞玩法配置");
		}
		Collection<WantedCircularTimeConfig> yaozuNumCollection = yaoZuNumMap.values();
		// SimpleDateFormat and Calendar both use the default time zone, so the parsed hour matches
		// the written one.
		SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
		for (WantedCircularTimeConfig config : yaozuNumCollection) {
			List<Integer> timeList = refreshTimeByDayMapData.get(config.getId());
			if (timeList == null) {
				timeList = new ArrayList<Integer>();
				refreshTimeByDayMapData.put(config.getId(), timeList);
			}
			String times = config.getTime();
			String[] refreshTimes = StringUtils.split(times, ";");
			for (String time : refreshTimes) {
				Calendar cal = Calendar.getInstance();
				try {
					cal.setTime(sf.parse(time));
					int hour = cal.get(Calendar.HOUR_OF_DAY);
					int minute = cal.get(Calendar.MINUTE);
					// Seconds are dropped: "12:30:45" becomes (12*60+30)*60*1000 = 45000000.
					timeList.add((((hour * 60) + minute) * 60 * 1000));
				} catch (ParseException e) {
					// An unparsable time is printed and skipped; the other times of the config are
					// still added.
					e.printStackTrace();
				}
			}
			// getNextUpdateTime depends on this ascending order.
			Collections.sort(timeList);
		}
		refreshTimeByDayMap = refreshTimeByDayMapData;
	}

	private static void initPreNoticeTimeList() {
		// 刷新前按间隔提示玩家
		List<Long> preNoticeTimeListData = new ArrayList<Long>();
		// Both enum values are in seconds; if either is not positive, the list stays empty and no
		// notices are scheduled.
		long preNoticeTime = EnumerManager.getIntegerValue("SHAXING_ADVANCENOTICE_TIME");
		long cdNoticeTime = EnumerManager.getIntegerValue("SHAXING_NOTICE_TIME");
		if (preNoticeTime > 0 && cdNoticeTime > 0) {
			long preTime = preNoticeTime;
			preNoticeTimeListData.add(preNoticeTime * 1000);
			// Steps down by the interval until the next value would be zero or less. Example:
			// advance 600 and interval 120 give 600000, 480000, 360000, 240000, 120000 ms.
			while (preTime > 0) {
				preTime = preNoticeTime - cdNoticeTime;
				if (preTime > 0) {
					preNoticeTimeListData.add(preTime * 1000);
					preNoticeTime = preTime;
				}
			}
		}
		preNoticeTimeList = preNoticeTimeListData;
	}

	private static void initNpcServiceMap() throws Exception {
		Map<Integer, Integer> npcServiceMapData = new HashMap<Integer, Integer>();
		// Format is "serviceId;mapId" pairs separated by '$'; a pair without exactly two parts
		// throws.
		String serviceMapData = EnumerManager.getStringValue("SHAXING_GO_MAP");
		if (serviceMapData != null && !serviceMapData.isEmpty()) {
			String[] serviceMapArray = StringUtils.split(serviceMapData, "$");
			for (String serviceMap : serviceMapArray) {
				String[] services = StringUtils.split(serviceMap, ";");
				if (services.length != 2) {
					throw new Exception("SHAXING_GO_MAP:杀星跳转地图零散参数配置错误");
				}

				int service = Integer.valueOf(services[0]);
				int mapid = Integer.valueOf(services[1]);

				npcServiceMapData.put(service, mapid);
			}
		}
		npcServiceMap = npcServiceMapData;
	}

	/**
	 * Returns the delay in ms until the next refresh point, or -1 if the config has no times. The
	 * current time is reduced to minutes, so at exactly a refresh minute the next slot is chosen.
	 * Example with times 10:00 and 20:00: at 15:42 timeMill is 56520000, which falls between them,
	 * so the result is today's 20:00 minus now; at 21:00 the last-slot rule picks 10:00 tomorrow.
	 */
	public static long getNextUpdateTime(final int configId, long timeNow) {
		List<Integer> timeList = refreshTimeByDayMap.get(configId);
		if (timeList == null) {
			return -1;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeNow);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int timeMill = (((hour * 60) + minute) * 60 * 1000);
		int addDay = 0;
		// With an empty time list the loop does not run, cdTimeMill stays 0 and the target is
		// midnight today, so the delay is clamped to 0.
		int cdTimeMill = 0;
		for (int i = 0; i < timeList.size(); i++) {
			int preTime = timeList.get(i);
			// 已过当天最后一个刷新点，顺延到次日第一个刷新点
			if (i == timeList.size() - 1 && timeMill >= preTime) {
				addDay = 1;
				cdTimeMill = timeList.get(0);
				break;
			}

			if (timeMill < preTime) {
				cdTimeMill = preTime;
				break;
			}
			// i + 1 is in range because the last index was already handled above.
			int aftTime = timeList.get(i + 1);
			if (preTime <= timeMill && timeMill < aftTime) {
				cdTimeMill = aftTime;
				break;
			}
		}
		// Rebuilds an absolute time: midnight of today or tomorrow plus the chosen offset.
		calendar.add(Calendar.DATE, addDay);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MILLISECOND, cdTimeMill);
		// Clamped to zero so the scheduler never receives a negative delay.
		long nextUpdateTime = calendar.getTimeInMillis() - timeNow;
		if (nextUpdateTime < 0) {
			nextUpdateTime = 0;
		}
		return nextUpdateTime;
	}

	/**
	 * Draws number times with replacement, so one NPC can appear repeatedly. Misc.getProbability
	 * returns an index into the weight list, and an index outside the list is skipped, so the
	 * result can be shorter than number. NPCs without a name config are skipped before both lists
	 * are filled, which keeps them aligned. An unknown series gives an empty list.
	 */
	public static List<Integer> getRandomNpcId(int serId, int number) {
		List<Integer> npcIdList = new ArrayList<Integer>();
		SWantedCircularSerieseConfig serConf = ConfigManager.getInstance()
				.getConf(SWantedCircularSerieseConfig.class).get(serId);
		if (serConf == null) {
			logger.error("SWantedCircularSerieseConfig == NULL serieseId = " + serId);
			return npcIdList;
		}
		List<Integer> randomNpcList = new LinkedList<Integer>();
		List<Integer> randomPros = new LinkedList<Integer>();
		for (int npcId : serConf.NPCId) {
			WantedCircularNameConfig npcConf = ConfigManager.getInstance()
					.getConf(WantedCircularNameConfig.class).get(npcId);
			if (npcConf == null) {
				logger.error("WantedCircularNameConfig == NULL npcId = " + npcId);
				continue;
			}
			randomNpcList.add(npcId);
			randomPros.add(npcConf.getTypeWeight());
		}
		for (int i = 0; i < number; i++) {
			int index = Misc.getProbability(randomPros);
			if (index >= 0 && index < randomNpcList.size()) {
				int npcId = randomNpcList.get(index);
				npcIdList.add(npcId);
			}
		}
		return npcIdList;
	}

	/**
	 * Same weighted draw as the series overload, but over the given NPC ids.
	 */
	public static List<Integer> getRandomNpcId(List<Integer> libList, int number) {
		List<Integer> npcIdList = new ArrayList<Integer>();
		List<Integer> randomNpcList = new LinkedList<Integer>();
		List<Integer> randomPros = new LinkedList<Integer>();
		for (int npcId : libList) {
			WantedCircularNameConfig npcConf = ConfigManager.getInstance()
					.getConf(WantedCircularNameConfig.class).get(npcId);
			if (npcConf == null) {
				logger.error("WantedCircularNameConfig == NULL npcId = " + npcId);
				continue;
			}
			randomNpcList.add(npcId);
			randomPros.add(npcConf.getTypeWeight());
		}
		for (int i = 0; i < number; i++) {
			int index = Misc.getProbability(randomPros);
			if (index >= 0 && index < randomNpcList.size()) {
				int npcId = randomNpcList.get(index);
				npcIdList.add(npcId);
			}
		}
		return npcIdList;
	}

	/**
	 * Does nothing for an unknown service id. With a map config, the stored coordinates are scaled
	 * by 1000 (12.5 becomes 12500); without one, the role goes to (0, 0, 0) on that map.
	 */
	public static void handleStar_go_map(long roleid, int serviceid) {
		Integer mapId = npcServiceMap.get(serviceid);
		if (mapId != null) {
			MapConfig config = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
			if (config != null) {
				int posx = Conv.toInt(config.xjPos * 1000.0);
				int posy = Conv.toInt(config.yjPos * 1000.0);
				int posz = Conv.toInt(config.zjPos * 1000.0);

				ExecuteReqGoto.gotoPos(roleid, mapId, posx, posy, posz);
			} else {
				ExecuteReqGoto.gotoPos(roleid, mapId, 0, 0, 0);
			}
		}
	}

	/**
	 * Adds the service ids to show for this NPC. The NPC must still exist in the scene. NPCs with
	 * a name config are handled here: a non-zero camp must equal the role's camp, battleid 0 adds
	 * 3057, and otherwise the activity id decides. Only NPCs without a name config fall through to
	 * the demon check.
	 */
	public static void addDynamicServices(long roleId, long npcKey, int npcId, ArrayList<Integer> result) {
		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if (npc == null) {
			return;
		}
		WantedCircularNameConfig config = ConfigManager.getInstance()
				.getConf(WantedCircularNameConfig.class).get(npcId);
		if (null != config) {
			if (config.getCamptype() > 0) {
				int roleCamp = Properties.selectCamptype(roleId);
				if (roleCamp != config.getCamptype()) {
					return;
				}
			}
			if (config.getBattleid() == 0) {
				result.add(3057);
			} else {
				addMonsterNpcsByActivityId(config.getActivityId(), result);
			}
			return;
		}

		addDynamicDemonServices(roleId, npcKey, npcId, result);
	}

	private static void addDynamicDemonServices(long roleId, long npcKey, int npcId, ArrayList<Integer> result) {
		DemonItem itemConf = getDemonItemConf(npcId);
		// Adds the service only for monsters registered in demonToConifgIdMap.
		if (itemConf == null) { // 神魔乱舞id
			return;
		}
		result.add(3055); // 乱舞任务
	}

	/**
	 * Activity ids not listed add nothing.
	 */
	private static void addMonsterNpcsByActivityId(int activityId, ArrayList<Integer> result) {
		switch (activityId) {
		case 0:
			result.add(3055);
			break;
		case 19:
			result.add(3016);
			break;
		case 217:
			result.add(3054);
			break;
		}
	}

	/**
	 * Creates a roll for the fighters only when the config has a non-zero ROLLaward id; the Set
	 * removes duplicate fighter ids.
	 */
	public static void sendStarMonsterBattleRollAward(final WantedCircularNameConfig yaoZuNameConfig,
			final List<Long> fighterIds) {
		try {
			Procedure p = new xdb.Procedure() {
				@Override
				protected boolean process() throws Exception {
					int rollConfid = yaoZuNameConfig.getROLLaward();
					if (rollConfid == 0) {
						return false;
					}
					Set<Long> roleids = new HashSet<Long>();

					roleids.addAll(fighterIds);
					CommonUtil.executeProcedure(new PCreateRoll(rollConfid, roleids));
					return true;
				}
			};
			// Inside a running transaction the roll is deferred until that transaction commits;
			// otherwise it is submitted on its own.
			if (xdb.Transaction.current() == null) {
				p.submit();
			} else {
				Procedure.pexecuteWhileCommit(p);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only type 1 maps to a daily award limit type; every other type gives 0.
	 */
	public static int getAwardCountTypeByType(int npcType) {
		switch (npcType) {
		case 1:
			return AwardLimitByDayType.STAR_MONSTER_PVE;
		default:
			return 0;
		}
	}

	/**
	 * Linear search over the item's monster list; returns null if the monster is not in it.
	 */
	public static DemonConfig getDemoMonsterConf(DemonItem itemConf, int monsterId) {
		for (DemonConfig conf : itemConf.getDemonMonsterID()) {
			if (conf.getMonsterid() == monsterId) {
				return conf;
			}
		}
		return null;
	}

	/**
	 * Two-step lookup: monster id to DemonItem id from the map built in initData, then the
	 * DemonItem config; null if the monster is not registered.
	 */
	public static DemonItem getDemonItemConf(int monsterId) {
		Integer itemConfId = demonToConifgIdMap.get(monsterId);
		if (itemConfId == null) {
			return null;
		}
		return ConfigManager.getInstance().getConf(DemonItem.class).get(itemConfId);
	}

	public static void onEvent(RoleIDParam param) {
		if (param instanceof RoleLevelUpParam) {
			int level = ((RoleLevelUpParam) param).getRoleLevel();
			long roleId = param.getRoleId();
			int openLevel = ActivityOpenLimitUtil.getOpenLevelById(19);
			// Fires only when the new level equals the open level of activity 19 exactly.
			if (level == openLevel) {
				// 开放等级时，如果在时间内，立刻给用户通知怪物列表
				CommonUtil.executeProcedure(new PNotifyStarMonster(roleId));
			}
		}
	}

	/**
	 * The procedure returns false and does nothing when the NPC has no name config or belongs to
	 * no group; otherwise the StarMonster is chosen by the NPC's activitytype.
	 */
	public static void changeMonsterState(final long npcKey, final int npcId, final int state) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				WantedCircularNameConfig npcConf = ConfigManager.getInstance()
						.getConf(WantedCircularNameConfig.class).get(npcId);
				if (npcConf == null) {
					return false;
				}
				
				Integer groupId = npcInWhichGroupMap.get(npcId);
				if (groupId == null) {
					return false;
				}

				StarMonster.getStarMonster(npcConf.getActivitytype(), false).changeMonsterState(npcKey, npcId, state,
						groupId);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * Like changeMonsterState, but without the group lookup, so NPCs outside any group can still
	 * be ranked.
	 */
	public static void tryAddRank(final List<Long> teamMems, final long npcKey, final int npcId, final int round, final long time) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				WantedCircularNameConfig npcConf = ConfigManager.getInstance()
						.getConf(WantedCircularNameConfig.class).get(npcId);
				if (npcConf == null) {
					return false;
				}
				StarMonster.getStarMonster(npcConf.getActivitytype(), false).tryAddRank(teamMems, npcKey, npcId, round, time);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
}
