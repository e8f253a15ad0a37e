/*
 * Holds the winter activity's config tables, filtered to this server's group, and answers which
 * parts are running now. init reads the zone's SServerLogicOpenTime group and rebuilds each static
 * list; until it succeeds the lists are empty and the open checks that use them report closed.
 * Most getters scan a list and return the first entry whose start and end window is running.
 * sendMainState packs the open checks into a status map for the client. getSeekingWheelType,
 * sendItemMsg, getRankEndTime and getFirstRankInfo serve the seeking wheel and the ranking.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.PropRole;
import ares.logic.game.SWinterIntegralAward;
import ares.logic.game.SWinterSeeking;
import ares.logic.game.SWinterTask;
import ares.logic.game.Spaihangbang;
import ares.logic.game.Spaihangbangaward;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.main.ConfigManager;
import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.WeaponOctets;
import ares.logic.msg.Message;
import ares.logic.ranklist.contest.FirstRankInfo;
import ares.logic.role.RoleColorProject;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SWinterDailyCharge;
import ares.logic.yuanbao.YuanbaoManager;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xtable.Properties;

public class WinterActivityManager {
	private static List<SWinterDailyCharge> dailyChargeConfs = new LinkedList<SWinterDailyCharge>();
	private static List<SWinterSeeking> seekingConfs = new LinkedList<SWinterSeeking>();
	private static List<SWinterIntegralAward> winterIntegralAward = new LinkedList<SWinterIntegralAward>();
	private static List<SWinterTask> winterTaskConfig = new LinkedList<SWinterTask>();
	private static List<Spaihangbangaward> rankConfig = new LinkedList<Spaihangbangaward>();
	
	public final static int TASK_ACTIVITY = 1;
	public final static int TASK_DRAW = 2;
	public final static int TASK_FLOWER = 3;
	
	public final static int AWARDED = 1;
	public final static int NOT_AWARD = 0;
	
	public final static int STICK_ID = 72010;
	
	/**
	 * With no open-time config for this zone it only logs and returns, so each list keeps its
	 * earlier content.
	 */
	public static void init() {
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		if (conf == null) {
			YuanbaoManager.logger.error("WinterActivityManager 本服SServerLogicOpenTime没有相应配置,zoneId:" + ConfigManager.getGsZoneId());
			return;
		}
		// All five tables are filtered by the same server group read above.
		initDailyChargeConfig(conf.group);
		initSeekingConfig(conf.group);
		initLightTaskConfig(conf.group);
		initWinterTaskConfig(conf.group);
		initRankConfig(conf.group);
	}

	private static void initDailyChargeConfig(int groupId) {
		Collection<SWinterDailyCharge> dailyChargeConfigs = ConfigManager.getInstance().getConf(SWinterDailyCharge.class).values();
		List<SWinterDailyCharge> tmpDailyChargeConf = new LinkedList<SWinterDailyCharge>();
		for (SWinterDailyCharge tmpConf : dailyChargeConfigs) {
			// Keeps the rows that YuanbaoManager.isRightGroup accepts when it compares the row's
			// grpoupid with this server's group.
			if (YuanbaoManager.isRightGroup(tmpConf.grpoupid, groupId)) {
				tmpDailyChargeConf.add(tmpConf);
			}
		}
		// The finished list replaces the field in one assignment rather than being filled in
		// place.
		dailyChargeConfs = tmpDailyChargeConf;
	}

	private static void initSeekingConfig(int groupId) {
		Collection<SWinterSeeking> seekingConfigs = ConfigManager.getInstance().getConf(SWinterSeeking.class).values();
		List<SWinterSeeking> tmpSeekingConf = new LinkedList<SWinterSeeking>();
		for (SWinterSeeking tmpConf : seekingConfigs) {
			if (YuanbaoManager.isRightGroup(tmpConf.grpoupid, groupId)) {
				tmpSeekingConf.add(tmpConf);
			}
		}
		seekingConfs = tmpSeekingConf;
	}

	private static void initLightTaskConfig(int groupId) {
		Collection<SWinterIntegralAward> configs = ConfigManager.getInstance().getConf(SWinterIntegralAward.class).values();
		List<SWinterIntegralAward> tmpWinterIntegralAward = new LinkedList<SWinterIntegralAward>();
		for (SWinterIntegralAward tmpConf : configs) {
			if (YuanbaoManager.isRightGroup(tmpConf.grpoupid, groupId)) {
				tmpWinterIntegralAward.add(tmpConf);
			}
		}
		winterIntegralAward = tmpWinterIntegralAward;
	}
	
	private static void initWinterTaskConfig(int groupId) {
		Collection<SWinterTask> configs = ConfigManager.getInstance().getConf(SWinterTask.class).values();
		List<SWinterTask> tmpWinterTaskConfig = new LinkedList<SWinterTask>();
		for (SWinterTask tmpConf : configs) {
			if (YuanbaoManager.isRightGroup(tmpConf.grpoupid, groupId)) {
				tmpWinterTaskConfig.add(tmpConf);
			}
		}
		winterTaskConfig = tmpWinterTaskConfig;
	}
	
	/**
	 * Rank rewards are filtered differently from the other tables: servergroup must equal the
	 * group exactly, and only rows for ranking id 74 are kept.
	 */
	private static void initRankConfig(int groupId) {
		List<Spaihangbangaward> tmpList = new LinkedList<Spaihangbangaward>();
		TreeMap<Integer, Spaihangbangaward> confs = ConfigManager.getInstance().getConf(Spaihangbangaward.class);
		for (Spaihangbangaward rankConf : confs.values()) {
			if (rankConf.getServergroup() != groupId) {
				continue;
			}
			if (rankConf.paihangbangid != 74) {
				continue;
			}
			tmpList.add(rankConf);
		}
		rankConfig = tmpList;
	}
	
	/**
	 * Reads the main activity config straight from ConfigManager with no group filter; the first
	 * running entry in map order wins.
	 */
	public static ares.logic.game.SWinterActivity getMainActConfig() {
		for (ares.logic.game.SWinterActivity conf : ConfigManager.getInstance().getConf(ares.logic.game.SWinterActivity.class).values()) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				return conf;
			}
		}
		return null;
	}
	
	public static SWinterDailyCharge getDailyChargeConfig() {
		for (SWinterDailyCharge conf : dailyChargeConfs) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				return conf;
			}
		}
		return null;
	}

	public static SWinterSeeking getSeekingActConfig() {
		if (CommonUtil.isEmpty(seekingConfs)) {
			return null;
		}
		
		for (SWinterSeeking conf : seekingConfs) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				return conf;
			}
		}
		return null;
	}

	public static SWinterIntegralAward getLightAwardConfig() {
		for (SWinterIntegralAward conf : winterIntegralAward) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				return conf;
			}
		}
		return null;
	}
	
	/**
	 * Returns every running task and never null; an empty list is what makes isOpen_lightTask
	 * report closed.
	 */
	public static List<SWinterTask> getLightTaskConfig() {
		List<SWinterTask> list = new LinkedList<SWinterTask>();
		for (SWinterTask conf : winterTaskConfig) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				list.add(conf);
			}
		}
		return list;
	}
	
	public static void sendMainState(long roleId, boolean isOnlie) {
		SWinterActivityMain snd = new SWinterActivityMain();
		ares.logic.game.SWinterActivity conf = getMainActConfig();
		snd.isonline = isOnlie ? 1 : 0;
		// With no running main activity only isonline is filled, and endtime, mainactstate and
		// openstate keep their defaults.
		if (conf == null) {
			CommonUtil.sendProtocol(roleId, snd);
			return;
		}
		snd.endtime = TimeUtils.parseDate(conf.endtime);
		snd.mainactstate = 1;
		// Keys 1 to 4 stand for daily charge, seeking, light tasks and rank, and each maps to 1
		// when that part is open or 0 when it is not.
		Map<Integer, Integer> state = new HashMap<Integer, Integer>();
		state.put(1, isOpen_dailyCharge() ? 1 : 0);
		state.put(2, isOpen_seeking() ? 1 : 0);
		state.put(3, isOpen_lightTask() ? 1 : 0);
		state.put(4, isOpen_rank() ? 1 : 0);
		snd.openstate.putAll(state);
		CommonUtil.sendProtocol(roleId, snd);
	}

	public static boolean isOpen_main() {
		return getMainActConfig() != null;
	}

	public static boolean isOpen_dailyCharge() {
		return getDailyChargeConfig() != null;
	}
	
	public static boolean isOpen_lightTask() {
		return !getLightTaskConfig().isEmpty();
	}

	public static boolean isOpen_seeking() {
		return getSeekingActConfig() != null;
	}
	
	/**
	 * Open only when ranking 74 has a config, the zone has an open-time config, the zone's group
	 * appears in the semicolon list, and some rank reward window is running.
	 */
	public static boolean isOpen_rank() {
		Spaihangbang conf = ConfigManager.getInstance().getConf(Spaihangbang.class).get(74);
		if (conf == null) {
			return false;
		}
		
		SServerLogicOpenTime serverLogicOpenTime = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		if (serverLogicOpenTime == null) {
			return false;
		}
		
		// Each whole token is compared: with servergroup "1;3", group 3 passes, but group 13 fails
		// because "13" is not a token.
		if (!(Arrays.asList(conf.getServergroup().split(";")).contains(String.valueOf(serverLogicOpenTime.getGroup())))) {
			return false;
		}
		
		for (Spaihangbangaward config : rankConfig) {
			if (TimeUtils.isRunning(config.getStarttime(), config.getEndtime())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the parsed end time of the first running rank window, or 0 when none is running.
	 */
	static long getRankEndTime() {
		for (Spaihangbangaward rankConf : rankConfig) {
			if (TimeUtils.isRunning(rankConf.getStarttime(), rankConf.getEndtime())) {
				return TimeUtils.parseDate(rankConf.getEndtime());
			}
		}
		return 0;
	}
	
	/**
	 * Builds the display data for the given role from its name, shape, colour scheme and equipped
	 * items, read with the true flag on each accessor.
	 */
	static FirstRankInfo getFirstRankInfo(long roleId) {
		FirstRankInfo info = new FirstRankInfo();
		PropRole firstRole = PropRole.getPropRole(roleId, true);
		info.rolename = firstRole.getName();
		info.shape = firstRole.getShape();
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(roleId, true);
		info.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());

		Equip equip = new Equip(roleId, true);
		BasicItem bi = equip.getWeapon();
		// Component key 1 carries the weapon, packed with its item id, god-equip level and turned
		// value.
		if (bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			info.components.put(Conv.toByte(1), new WeaponOctets(ei.getItemid(), Conv.toByte(ei.getGodEquipItemLevel()), Conv
					.toByte((short) ei.equipTurned())).marshal(new OctetsStream()));
		}
		bi = equip.getFashion();
		if (bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			// An expired fashion is sent under key 8 as item 0, so only a fashion that has not
			// timed out shows its item id.
			if (ei.isEquipTimeOut()) {
				info.components.put(Conv.toByte(8), new ComponentBasicOctets(0).marshal(new OctetsStream()));
			} else {
				info.components.put(Conv.toByte(8), new ComponentBasicOctets(ei.getItemid()).marshal(new OctetsStream()));
			}
		}
		return info;
	}

	public static SWinterSeeking getCurWinterSeeking() {
		for (SWinterSeeking conf : seekingConfs) {
			if (TimeUtils.isRunning(conf.starttime, conf.endtime)) {
				return conf;
			}
		}
		return null;
	}
	
	/**
	 * Returns null when no seeking config is running or seekType is neither 1 (small wheel) nor 2
	 * (big wheel).
	 */
	public static SeekingWheelType getSeekingWheelType(long roleId, int seekType) {
		SWinterSeeking config = WinterActivityManager.getCurWinterSeeking();
		if (null == config) {
			return null;
		}
		switch (seekType) {
		case 1:
			return new SmallSeekingWheelType(config, roleId);
		case 2:
			return new BigSeekingWheelType(config, roleId);
		default:
			return null;
		}
	}

	/**
	 * Broadcasts only when the reward's item id is a whole token of the semicolon-separated
	 * msgitemid list; the message gets the role name, then the cost item's name, then the reward
	 * item's name.
	 */
	public static void sendItemMsg(SWinterSeeking conf, long roleId, SeekingItem seekingItem, int useItemId) {
		if (Arrays.asList(conf.getMsgitemid().split(";")).contains(String.valueOf(seekingItem.itemId))) {
			String roleName = Properties.selectRolename(roleId);
			String itemName = ares.logic.item.Module.getInstance().getItemManager().getAttr(seekingItem.itemId).name;
			String useItemName = ares.logic.item.Module.getInstance().getItemManager().getAttr(useItemId).name;
			Message.broadcastMsgNotify(conf.msgid, seekingItem.itemId, Message.getStringList(roleName, useItemName, itemName));
		}
	}
}
