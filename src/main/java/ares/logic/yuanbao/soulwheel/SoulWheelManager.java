/*
 * Gathers static helpers for the wheel activity. They load the sorted announcement thresholds from
 * the enum table, pick the active or upcoming SyuanbaoTurntable config for this server and zone
 * group, build the matching SoulWheelType, fetch or create per-key item-limit records, and write
 * the BI log entry for a draw. Config choice filters by server id first, then by group, and
 * server-open-relative configs take priority over date-based ones.
 */
package ares.logic.yuanbao.soulwheel;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.main.Gs;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SyuanbaoTurntable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.ActivityItemLimit;
import xbean.Pod;
import xbean.SoulWheel;

import xtable.Soulwheelitemlimit;

public class SoulWheelManager {

	private SoulWheelManager() {

	}

	public static boolean isOpen = true;
	
	/**魂玉池播报 */
	public static final int SOUL_POOL_MSG = 163399;

	/**魂玉池上限*/
	public static final float SOUL_POOL_CEIL = 10000.0f;
	
	/** 魂玉使用广告的中的魂玉池使用数*/
	public static final float AD_SOUL_POOL_CEIL = 10000.0f;
	
	
	/** 魂玉池上限,补发的邮件 */
	public static final int SOUL_POOL_MAIL_ID = 442;
	
	/** 
	 * 展示类型 ，特殊动画，不显示
	 * 0,特殊动画
	 * 1,不显示
	 */
	public static final int ITEM_TYPE = 0;
	
	/** 
	 * 魂玉池展示规则
	 * 0，活动结束后隐藏
	 * 1，扣完自动隐藏”；
	 */
	public static final int SOULPOOL_TYPE = 1;
	
	/** 
	 * 广告展示适用类型
	 * 1为按照日期配置
	 * 2为按照开服时间配置
	 */
	public static final int DATE_TYPE = 1;
	public static final int SERVERTIME_TYPE = 2;
	
	
	/**操作类型*/
	public static final int INPUT = 1;
	public static final int OLDPOOL = 2;
	public static final int NEWPOOL = 3;
	public static final int SOUL = 4;

	
	/**
	 * init builds a complete new list and publishes it with one write, so getSoulPoolNum iterates
	 * either the old list or the new one, never a partly filled one.
	 */
	private static volatile List<Integer> soulPoolNums = new ArrayList<>();
	
	
	public static void init() {
		List<Integer> tmps = new ArrayList<>();
		// A non-numeric entry in the ';'-separated value throws NumberFormatException and leaves
		// the previous thresholds in place.
		String[] arrayStr = EnumerManager.getStringValue("TURNTABLE_ANNOUN").split(";");
		for (String str : arrayStr) {
			tmps.add(Integer.parseInt(str));
		}
		Collections.sort(tmps);
		soulPoolNums = tmps;
	}
	
	
	public static void setOpen(boolean status){
		isOpen = status;
	}
	
	public static boolean isOpen() {
		return isOpen;
	}
	
	/**
	 * 在某一个时刻 达到对应的魂玉池数值,就需要播报
	 * @param oldVal
	 * @param newVal
	 * @return 具体到达的点值
	 */
	public static int getSoulPoolNum(int oldVal, int newVal){
		// The thresholds are ascending, so the smallest one crossed wins: with 1000;5000, going
		// from 900 to 6000 returns 1000 only, and a drop or a move that crosses nothing returns 0.
		for (Integer integer : soulPoolNums) {
			int poolNum = integer.intValue();
			if (oldVal < poolNum && newVal >= poolNum) {
				return poolNum;
			}
		}
		return 0;
	}

	public static SyuanbaoTurntable getCurOrNextSoulWheelConfig() {
		SyuanbaoTurntable cur = getCurSoulWheelConfig();
		if (null == cur) {
			return getNextSoulWheelConfig();
		}
		return cur;
	}

	public static SyuanbaoTurntable getCurSoulWheelConfig() {
		List<SyuanbaoTurntable> yuanbaoTurntable = new ArrayList<SyuanbaoTurntable>();
		Collection<SyuanbaoTurntable> confs = ConfigManager.getInstance().getConf(SyuanbaoTurntable.class).values();
		// Server-open-relative configs (tipstype 2) are tried first; a date config is considered
		// only when none of them resolves through getConfigByGroup.
		for (SyuanbaoTurntable config : confs) {
			// 开服时间配置
			if (config.tipstype == 2) {
				long now = WorldTime.getInstance().getTimeInMillis();
				if (TimeUtils.getTimeFromSeverOpen(config.StartDay, config.starttime) <= now
						&& now <= TimeUtils.getTimeFromSeverOpen(config.EndDay, config.endtime)
						&& checkServerId(config)) {
					yuanbaoTurntable.add(config);
				}
			}
		}
		SyuanbaoTurntable configYuanbaoTurntable = getConfigByGroup(yuanbaoTurntable);
		if (null != configYuanbaoTurntable) {
			return configYuanbaoTurntable;
		}
		yuanbaoTurntable.clear();
		for (SyuanbaoTurntable config : confs) {
			// 日期配置
			if (config.tipstype == 1 && TimeUtils.isRunning(config.starttime, config.endtime)
					&& checkServerId(config)) {
				yuanbaoTurntable.add(config);
			}
		}
		return getConfigByGroup(yuanbaoTurntable);
	}

	/**
	 * 检查serverId是否在活动范围内
	 * @param config
	 * @return
	 */
	private static boolean checkServerId(SyuanbaoTurntable config) {
		// An empty serverid or "0" opens the config to every server; otherwise Gs.serverid must
		// match one of the ';'-separated entries.
		if (CommonUtil.isEmpty(config.serverid) || "0".equals(config.serverid)) {
			return true;
		}
		String[] serverIdArr = config.serverid.split(";");
		List<String> serverIds = Arrays.asList(serverIdArr);
		if (serverIds.contains(Gs.serverid)) {
			return true;
		}
		return false;
	}

	// 查找对应分组的配置
	private static SyuanbaoTurntable getConfigByGroup(List<SyuanbaoTurntable> configs) {
		SServerLogicOpenTime sServerLogicOpenTime = ConfigManager.getInstance()
				.getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		// With no zone record for this server, grouping is ignored and the first config in
		// collection order is returned, or null when the list is empty.
		if (null == sServerLogicOpenTime) {
			return  configs.size() > 0 ? configs.get(0) : null;
		}
		// 先遍历找到自己的配置
		for (SyuanbaoTurntable syuanbaoTurntable : configs) {
			if (CommonUtil.isEmpty(syuanbaoTurntable.grpoupid) || "0".equals(syuanbaoTurntable.grpoupid)) {
				continue;
			}
			String[] groupIdArr = syuanbaoTurntable.grpoupid.split(";");
			List<String> groupIds = Arrays.asList(groupIdArr);
			if (groupIds.contains(String.valueOf(sServerLogicOpenTime.getGroup()))) {
				return syuanbaoTurntable;
			}
		}
		// 再遍历寻找通用的配置
		for (SyuanbaoTurntable syuanbaoTurntable : configs) {
			if (CommonUtil.isEmpty(syuanbaoTurntable.grpoupid) || "0".equals(syuanbaoTurntable.grpoupid)) {
				return syuanbaoTurntable;
			}
		}
		return null;
	}
	
	public static SyuanbaoTurntable getNextSoulWheelConfig() {
		long now = WorldTime.getInstance().getTimeInMillis();
		SyuanbaoTurntable result = null;
		SyuanbaoTurntable config;
		Iterator<SyuanbaoTurntable> it = ConfigManager.getInstance().getConf(SyuanbaoTurntable.class).values()
				.iterator();
		// Configs whose start is already past are skipped, while a start exactly at now still
		// counts. A candidate replaces the kept one only when it starts strictly sooner, so ties
		// keep the first one seen, and other tipstype values are ignored.
		while (it.hasNext()) {
			config = it.next();
			if (!checkServerId(config)) {
				continue;
			}
			if (config.tipstype == 1) {
				long startTime = TimeUtils.parseDate(config.starttime);
				if (startTime < now) {
					continue;
				}
				if (null == result) {
					result = config;
					continue;
				}
				if (startTime < TimeUtils.parseDate(result.starttime)) {
					result = config;
				}
			} else if (config.tipstype == 2) {
				long curConfigTime = TimeUtils.getTimeFromSeverOpen(config.StartDay, config.starttime);
				if (curConfigTime < now) {
					continue;
				}
				if (null == result) {
					result = config;
					continue;
				}
				long resultTime = TimeUtils.getTimeFromSeverOpen(result.StartDay, result.starttime);
				if (curConfigTime < resultTime) {
					result = config;
				}
			}
		}
		return result;
	}

	/**
	 * 工厂 生成具体的type
	 * @param wheelType
	 * @return
	 */
	public static SoulWheelType getSoulWheelType(long roleId, int wheelType, SoulWheel soulWheel,
			SyuanbaoTurntable config) {
		// Any type other than 1 or 2 returns null, which callers must check before use.
		switch (wheelType) {
		case 1:
			return new SmallSoulWheelType(roleId, soulWheel, config);
		case 2:
			return new BigSoulWheelType(roleId, soulWheel, config);

		}
		return null;
	}

	public static ActivityItemLimit getActivityItemLimit(int key, boolean readOnly) {
		ActivityItemLimit activityItemLimit = null;
		if (readOnly) {
			activityItemLimit = Soulwheelitemlimit.select(key);
		} else {
			activityItemLimit = Soulwheelitemlimit.get(key);
		}
		// In read-only mode a missing record yields a fresh default object that is never inserted,
		// so changes to it are not stored; in write mode the new record is inserted under key.
		if (null == activityItemLimit) {
			if (readOnly) {
				activityItemLimit = Pod.newActivityItemLimitData();
			} else {
				activityItemLimit = Pod.newActivityItemLimit();
				Soulwheelitemlimit.insert(key, activityItemLimit);
			}
		}
		return activityItemLimit;
	}

	public static void doBILog(long roleId, Map<Integer, Object> param, SoulWheelItem randomed) {
		try {
			// Each parameter is read through toString and parsed as an int, so a missing key or a
			// non-numeric value ends in the catch below and only skips this log entry.
			int amount = Integer.parseInt(param.get(OLDPOOL).toString());
			int balance = Integer.parseInt(param.get(NEWPOOL).toString());
			int input = Integer.parseInt(param.get(INPUT).toString());
			int hunyu = Integer.parseInt(param.get(SOUL).toString());
			LogDataType.CUSTOMIZE_SOUL_WHEEL.logWhileCommit(roleId, amount, balance, randomed.toString(), input,
					hunyu);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
