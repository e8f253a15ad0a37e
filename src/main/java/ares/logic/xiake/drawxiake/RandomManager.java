/*
 * Picks which partner-draw reward groups apply and then draws one weighted reward from a group,
 * reading every table from the shared ConfigManager. For a given draw count, an entry in
 * SSpecialGetPartnerConfig keyed by that count wins. Otherwise the current WorldTime is matched
 * first against server-day windows, then against natural-day windows, and last falls back to the
 * DEFAULT entry. getAward turns a group's partners into DrawAward candidates and picks one by
 * weight. init must run before the message checks, because it builds the two maps of ids that need
 * a message.
 */
package ares.logic.xiake.drawxiake;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.npc.Partnerget;
import ares.logic.npc.SGetPartnerConfig;
import ares.logic.npc.SGetPartnerWeightConfig;
import ares.logic.npc.SSpecialGetPartnerConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class RandomManager {

	/**
	 * Codes compared against SGetPartnerConfig.getTimetype() to choose how an entry's window is
	 * read.
	 */
	public static final int SERVER_DAY = 1; // 开服天数
	public static final int NATURE_DAY = 2; // 自然日
	public static final int DEFAULT = 3; // 默认，当前配置对应时间点如果没有配置，则取这个

	/**
	 * Group id to the ids parsed from that group's itemmsgid; null until initItemMsgMap runs.
	 */
	private Map<Integer, List<Integer>> itemMessageMap;
	private Map<Integer, List<Integer>> xiakeMessageMap;

	private static RandomManager instance = new RandomManager();

	public static RandomManager getInstance() {
		return instance;
	}

	public static final Logger logger = Logger.getLogger(RandomManager.class);

	public void init() {
		initItemMsgMap();
		initXiakeMsgMap();
	}

	public void initItemMsgMap() {
		// Filled in a local map and assigned only at the end, so a NumberFormatException from a
		// bad token leaves the previous map in place. For example, "101;102" becomes [101, 102].
		Map<Integer, List<Integer>> itemMessageMapTmp = new HashMap<Integer, List<Integer>>();
		TreeMap<Integer, SGetPartnerWeightConfig> conf = ConfigManager.getInstance().getConf(
				SGetPartnerWeightConfig.class);
		for (Entry<Integer, SGetPartnerWeightConfig> entry : conf.entrySet()) {
			List<Integer> messageList = new LinkedList<Integer>();
			for (String item : entry.getValue().getItemmsgid().split(";")) {
				messageList.add(Integer.valueOf(item));
			}
			itemMessageMapTmp.put(entry.getKey(), messageList);
		}
		itemMessageMap = itemMessageMapTmp;
	}

	/**
	 * Same build as initItemMsgMap, but it reads partnermsgid into xiakeMessageMap.
	 */
	public void initXiakeMsgMap() {
		Map<Integer, List<Integer>> xiakeMessageMapTmp = new HashMap<Integer, List<Integer>>();
		TreeMap<Integer, SGetPartnerWeightConfig> conf = ConfigManager.getInstance().getConf(
				SGetPartnerWeightConfig.class);
		for (Entry<Integer, SGetPartnerWeightConfig> entry : conf.entrySet()) {
			List<Integer> messageList = new LinkedList<Integer>();
			for (String item : entry.getValue().getPartnermsgid().split(";")) {
				messageList.add(Integer.valueOf(item));
			}
			xiakeMessageMapTmp.put(entry.getKey(), messageList);
		}
		xiakeMessageMap = xiakeMessageMapTmp;
	}

	/**
	 * Both ends are inclusive, and each bound comes from TimeUtils.getTimeFromSeverOpen with that
	 * entry's day and time fields.
	 */
	private boolean checkInServerTime(SGetPartnerConfig config, long time) {
		if (config.getTimetype() == SERVER_DAY
				&& (TimeUtils.getTimeFromSeverOpen(config.getStartdays(), config.getStarttime()) <= time) && (time <= TimeUtils.getTimeFromSeverOpen(config.getEnddays(), config.getEndtime()))) {
			return true;
		}
		return false;
	}

	/**
	 * Start and end strings are parsed with TimeUtils.parseDate, and the window is inclusive at
	 * both ends.
	 */
	private boolean checkInNatureDay(SGetPartnerConfig config, long time) {
		if (config.getTimetype() != NATURE_DAY) {
			return false;
		}
		if (TimeUtils.parseDate(config.getStarttime()) <= time
				&& (time <= TimeUtils.parseDate(config.getEndtime()))) {
			return true;
		}
		return false;
	}

	/**
	 * An unknown groupId makes conf.get return null and throw here. weightList is kept parallel to
	 * awardList, so the index from Misc.getProbability selects the matching award.
	 */
	public DrawAward getAward(int groupId) {
		TreeMap<Integer, SGetPartnerWeightConfig> conf = ConfigManager.getInstance().getConf(
				SGetPartnerWeightConfig.class);
		ArrayList<Partnerget> partner = conf.get(groupId).getPartner();
		List<Integer> weightList = new ArrayList<Integer>();
		List<DrawAward> awardList = new ArrayList<DrawAward>();
		for (Partnerget partnerget : partner) {
			DrawAward drawAward = new DrawAward(partnerget.getPartnergettype(),
					partnerget.getPartnergetaward());
			awardList.add(drawAward);
			weightList.add(partnerget.getPartnergetweight());
		}
		int index = Misc.getProbability(weightList);
		return awardList.get(index);
	}

	public int getOneDrawGroupByTimes(int times) {
		SSpecialGetPartnerConfig conf = ConfigManager.getInstance().getConf(
				SSpecialGetPartnerConfig.class).get(times);
		// A singleaward of 0 counts as no override for this draw count.
		if (conf == null || conf.getSingleaward() == 0) {
			return getOneDrawGroupId();
		}
		return conf.getSingleaward();
	}

	/**
	 * Walks the TreeMap in ascending key order. defaultId holds the last DEFAULT entry seen before
	 * any break, so DEFAULT entries after a matching server-day entry are never read, and the
	 * result is 0 when none was seen.
	 */
	private int getOneDrawGroupId() {
		long now = WorldTime.getInstance().getTimeInMillis();
		TreeMap<Integer, SGetPartnerConfig> conf = ConfigManager.getInstance().getConf(
				SGetPartnerConfig.class);
		int groupId = 0;
		int defaultId = 0;
		for (Entry<Integer, SGetPartnerConfig> entry : conf.entrySet()) {
			SGetPartnerConfig value = entry.getValue();
			if (value.getTimetype() == DEFAULT) {
				defaultId = value.getSingleaward();
			}
			// A server-day match counts only with a nonzero singleaward; otherwise the scan goes
			// on.
			if (checkInServerTime(value, now) && value.getSingleaward() != 0) {
				groupId = value.getSingleaward();
				break;
			}
		}
		if (groupId == 0) {
			for (Entry<Integer, SGetPartnerConfig> entry : conf.entrySet()) {
				SGetPartnerConfig value = entry.getValue();
				// The first natural-day match stops the scan even when its singleaward is 0, and
				// then the default is used.
				if (checkInNatureDay(value, now)) {
					groupId = value.getSingleaward();
					break;
				}
			}
		}
		if (groupId == 0) {
			logger.debug("伙伴单抽PDrawAward，当前时间没用配置，使用默认配置");
			return defaultId;
		}
		return groupId;
	}

	public List<Integer> getTenDrawGroupIdsByTimes(int times) {
		SSpecialGetPartnerConfig conf = ConfigManager.getInstance().getConf(
				SSpecialGetPartnerConfig.class).get(times);
		// Only a null groupaward falls back to the time-based lookup.
		if (conf == null || conf.getGroupaward() == null) {
			return getTenDrawGroupIds();
		}
		List<Integer> groupList = new LinkedList<Integer>();
		buildAwardList(groupList, conf.getGroupaward());
		return groupList;
	}

	/**
	 * Same precedence as getOneDrawGroupId, but here a server-day match breaks whether or not its
	 * groupaward is null. defaultGroupList gathers ids from every DEFAULT entry seen before the
	 * break, so two such entries "1;2" and "3" give [1, 2, 3].
	 */
	private List<Integer> getTenDrawGroupIds() {
		long now = WorldTime.getInstance().getTimeInMillis();
		TreeMap<Integer, SGetPartnerConfig> conf = ConfigManager.getInstance().getConf(
				SGetPartnerConfig.class);
		List<Integer> groupList = new ArrayList<Integer>();
		List<Integer> defaultGroupList = new ArrayList<Integer>();
		for (Entry<Integer, SGetPartnerConfig> entry : conf.entrySet()) {
			SGetPartnerConfig value = entry.getValue();
			if (value.getTimetype() == DEFAULT) {
				buildAwardList(defaultGroupList, value.getGroupaward());
			}
			if (checkInServerTime(value, now)) {
				buildAwardList(groupList, value.getGroupaward());
				break;
			}
		}
		// An empty list means no server-day window matched, so natural-day entries are tried next.
		if (CommonUtil.isEmpty(groupList)) {
			for (Entry<Integer, SGetPartnerConfig> entry : conf.entrySet()) {
				SGetPartnerConfig value = entry.getValue();
				if (checkInNatureDay(value, now)) {
					buildAwardList(groupList, value.getGroupaward());
					break;
				}
			}
		}
		if (CommonUtil.isEmpty(groupList)) {
			logger.debug("伙伴十连抽PDrawAward，当前时间没用配置，使用默认配置");
			return defaultGroupList;
		}
		return groupList;
	}

	/**
	 * Appends in order; "5;7;9" adds 5, 7 and 9 to the list it is given.
	 */
	private void buildAwardList(List<Integer> awardList, String listString) {
		for (String string : listString.split(";")) {
			awardList.add(Integer.valueOf(string));
		}
	}

	/**
	 * Returns false for a group with no entry; a matching itemId is unboxed to Integer for
	 * contains.
	 */
	public boolean checkItemNeedSendMsg(int groupId, int itemId) {
		List<Integer> list = itemMessageMap.get(groupId);
		if (null == list) {
			return false;
		}
		return list.contains(itemId);
	}

	public boolean checkXiakeNeedSendMsg(int groupId, int itemId) {
		List<Integer> list = xiakeMessageMap.get(groupId);
		if (null == list) {
			return false;
		}
		return list.contains(itemId);
	}
}
