/*
 * Static holder for charge-wheel configuration. init groups the item-add-spin configs by item id
 * and filters the wheel activities down to this server; getCurChargeWheelConfig then picks the
 * running activity that the other methods key on. getChargeWheelType turns a type code into the
 * per-wheel object, and getActivityItemLimit fetches or creates a row in the item-limit table.
 * Both collections are rebuilt in local variables and swapped in by a single assignment, so
 * readers see either the old contents or the new ones. init must run before any lookup.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.WorldTime;
import ares.logic.item.SItemAddDialNumConfig;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.ActivityItemLimit;
import xbean.ChargeWheel;
import xbean.Pod;

import xtable.Chargewheelitemlimit;

public class ChargeWheelManager
{
	private ChargeWheelManager(){}

	// 道具使用类型加充值转盘次数的相关配置
	private static Map<Integer, List<SItemAddDialNumConfig>> addWheelNumConfs = new HashMap<Integer, List<SItemAddDialNumConfig>>();

	/**
	 * Activities whose group and server id match this server; left as they were when the zone has
	 * no open-time config.
	 */
	private static List<SShopdail> shopdails = new LinkedList<SShopdail>();
	
	// 充值消息消息类型
	public static final int MSG_ACTIVITY_END = 162383;
	public static final int MSG_ADD_CHARGE1_NUM_SUCC = 162384;
	public static final int MSG_ADD_CHARGE2_NUM_SUCC = 162385;
	public static final int MSG_ADD_CONSUME1_NUM_SUCC = 162386;
	public static final int MSG_ADD_CONSUME2_NUM_SUCC = 162387;

	public static final int DATE_TYPE = 1;
	public static final int SERVERTIME_TYPE = 2;

	public static void init() {
		Map<Integer, SItemAddDialNumConfig> rawConfigs =
				ConfigManager.getInstance().getConf(SItemAddDialNumConfig.class);
		if (null == rawConfigs) {
			throw new RuntimeException("使用道具增加充值/消费转盘的配置不存在！！！");
		}
		
		// Example: configs for item 5 with dialtype 1 and dialtype 2 end up as a two-entry list
		// under key 5.
		Map<Integer, List<SItemAddDialNumConfig>> tempAddWheelNumConfs = new HashMap<Integer, List<SItemAddDialNumConfig>>();
		for (SItemAddDialNumConfig rawConf : rawConfigs.values()) {
			List<SItemAddDialNumConfig> tempConfList = tempAddWheelNumConfs.get(rawConf.itemid);
			if (null == tempConfList) {
				tempConfList = new ArrayList<SItemAddDialNumConfig>();
				tempAddWheelNumConfs.put(rawConf.itemid, tempConfList);
			}
			tempConfList.add(rawConf);
		}

		addWheelNumConfs = tempAddWheelNumConfs;

		initShopdails();
	}
	
	private static void initShopdails() {
		Collection<SShopdail> configs = ConfigManager.getInstance().getConf(SShopdail.class).values();
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(ConfigManager.getGsZoneId());
		// Without this zone's config the filter cannot run, so the method logs and leaves
		// shopdails unchanged.
		if ( conf == null ) {
			YuanbaoManager.logger.error("ChargeWheelManager "
					+"本服SServerLogicOpenTime没有相应配置,zoneId:"+ConfigManager.getGsZoneId());
			return;
		}

		List<SShopdail> tmpShop = new LinkedList<SShopdail>();
		for (SShopdail sShopdail : configs) {
			if (YuanbaoManager.isRightGroup(sShopdail.grpoupid,conf.group) 
					&&  GrandTotalManager.isRightServerId(sShopdail.serverid)) {
				tmpShop.add(sShopdail);
			}
		}

		shopdails = tmpShop;
	}

	public static boolean isAddWheelNumItem(int itemId) {
		return addWheelNumConfs.containsKey(itemId);
	}

	/**
	 * Never returns null: an unknown item or no running activity gives an empty list, which
	 * useAddWheelNumItem treats as the activity having ended.
	 */
	public static List<SItemAddDialNumConfig> getAddWheelNumConfigs(int itemId) {
		List<SItemAddDialNumConfig> result = new LinkedList<SItemAddDialNumConfig>();
		if (!isAddWheelNumItem(itemId)) {
			return result;
		}

		SShopdail curWheelConf = getCurChargeWheelConfig();
		if (null == curWheelConf) {
			return result;
		}

		List<SItemAddDialNumConfig> addNumConfList = addWheelNumConfs.get(itemId);
		for (SItemAddDialNumConfig addNumConf : addNumConfList) {
			// Keeps only the entries whose dialid list names the running activity, so one item can
			// target several activities.
			if (addNumConf.dialid.contains(curWheelConf.id)) {
				result.add(addNumConf);
			}
		}
		return result;
	}

	public static SShopdail getCurChargeWheelConfig() {
		long now = WorldTime.getInstance().getTimeInMillis();
		SShopdail retConfig = null;
		//以服对时优先
		for (SShopdail config : shopdails) {
			if (config.tipstype == SERVERTIME_TYPE) {
				if (TimeUtils.getTimeFromSeverOpen(config.StartDay, config.starttime)<=now&&now<=TimeUtils.getTimeFromSeverOpen(config.EndDay, config.endtime)) {
					retConfig = config;
				}
			}
		}
		// Calendar-date activities are checked only when no server-time activity is running.
		if (retConfig == null) {
			for (SShopdail config : shopdails) {
				if (config.tipstype == DATE_TYPE && TimeUtils.isRunning(config.starttime, config.endtime)) {
					retConfig = config;
				}
			}
		}
		return retConfig;
	}
	
	public static WheelType getChargeWheelType(long roleId, int wheelType, ChargeWheel chargeWheel, SShopdail config) {
		switch (wheelType) {
		case CChargeWheelView.HUNDRED:
			return new HundredWheelType(roleId, chargeWheel, config);
		case CChargeWheelView.THOUSAND:
			return new ThousandWheelType(roleId, chargeWheel, config);
		case CChargeWheelView.FIVEHUNDRED:
			return new FiveHundredWheelType(roleId, chargeWheel, config);
		case CChargeWheelView.TENTHOUSAND:
			return new FiveThousandWheelType(roleId, chargeWheel, config);
		default:
			return null;
		}
	}
	
	public static ActivityItemLimit getActivityItemLimit(int key,boolean readOnly)
	{
		ActivityItemLimit activityItemLimit;
		// Read-only callers get a detached default object that is never inserted; writable callers
		// get a new row inserted under key.
		if (readOnly) {
			activityItemLimit = Chargewheelitemlimit.select(key);
		} else {
			activityItemLimit = Chargewheelitemlimit.get(key);
		}
		if (null == activityItemLimit) {
			if (readOnly)

				activityItemLimit = Pod.newActivityItemLimitData();
			else {
				activityItemLimit = Pod.newActivityItemLimit();
				Chargewheelitemlimit.insert(key, activityItemLimit);
			}
		}
		return activityItemLimit;
	}
}
