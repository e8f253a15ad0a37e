/*
 * Provides static lookups over the SGroupBuyAward config table held by ConfigManager. Each helper
 * builds on getGroupBuyAwardConfig, which logs an error and returns null when the table or the id
 * is missing. The derived helpers pass that failure on as null for the item map and as -1 for the
 * numeric thresholds, so callers must check for those values.
 */
package ares.logic.activity.groupbuy;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.GroupBuyAward;
import ares.logic.yuanbao.SGroupBuyAward;

import java.util.HashMap;
import java.util.Map;

public class GroupBuyManager {
	public static final Logger logger = Logger.getLogger(GroupBuyManager.class);
	
	public static Map<Integer, SGroupBuyAward> getGroupBuyAwardConfigs() {
		Map<Integer, SGroupBuyAward> groupBuyAwardConfigs = ConfigManager
				.getInstance().getConf(SGroupBuyAward.class);
		if (null == groupBuyAwardConfigs) {
			logger.error("SGroupBuyAward not exists!");
			return null;
		}
		
		return groupBuyAwardConfigs;
	}
	
	public static SGroupBuyAward getGroupBuyAwardConfig(int confId) {
		final Map<Integer, SGroupBuyAward> groupBuyAwardConfigs = getGroupBuyAwardConfigs();
		if (null == groupBuyAwardConfigs)
			return null;
		
		// An id absent from the table is logged with its value, which tells it apart from a
		// missing table.
		SGroupBuyAward groupBuyAwardConfig = groupBuyAwardConfigs.get(confId);
		if (null == groupBuyAwardConfig) {
			logger.error("SGroupBuyAward not exists! configId = " + confId);
			return null;
		}

		return groupBuyAwardConfig;
	}
	
	public static Map<Integer, Integer> getItemInfos(int confId) {
		final SGroupBuyAward groupBuyAwardConfig = getGroupBuyAwardConfig(confId);
		if (null == groupBuyAwardConfig)
			return null;
		
		// Maps item id to count; if the award list names the same item twice, the later entry
		// replaces the earlier one.
		Map<Integer, Integer> itemInfos = new HashMap<Integer, Integer>();
		for (GroupBuyAward groupBuyAward : groupBuyAwardConfig.getAwardList())
			itemInfos.put(groupBuyAward.getItemId(), groupBuyAward.getItemNum());
		return itemInfos;
	}
	
	public static int getMinGroupNumber(int confId) {
		final SGroupBuyAward groupBuyAwardConfig = getGroupBuyAwardConfig(confId);
		// -1 marks a missing config so that a configured threshold of 0 stays valid; callers treat
		// any negative value as a config error.
		if (null == groupBuyAwardConfig)
			return -1;
		
		return groupBuyAwardConfig.getMingroupnumber();
	}
	
	public static int getMinChargeNumber(int confId) {
		final SGroupBuyAward groupBuyAwardConfig = getGroupBuyAwardConfig(confId);
		if (null == groupBuyAwardConfig)
			return -1;

		return groupBuyAwardConfig.getMinChargenumber();
	}
	
}
