/*
 * Static lookups over the SAccumulativeRecharge table held by ConfigManager. Each step logs an
 * error and returns null when the table or the config id is absent. Callers such as the reward
 * claim treat that null as failure.
 */
package ares.logic.yuanbao.totalchargeday;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.GiftItemslist;
import ares.logic.yuanbao.SAccumulativeRecharge;

import java.util.HashMap;
import java.util.Map;

public class TotalChargeDayManager
{

	public static final Logger logger = Logger.getLogger(TotalChargeDayManager.class);
	public static Map<Integer, SAccumulativeRecharge> getToatalChargeDayConfigs()
	{
		Map<Integer, SAccumulativeRecharge> toatalChargeDayConfigs = ConfigManager.getInstance().getConf(SAccumulativeRecharge.class);
		if(null == toatalChargeDayConfigs)
		{
			logger.error("SAccumulativeRecharge not exists!");
			return null;
		}
		return toatalChargeDayConfigs;
	}
	
	public static SAccumulativeRecharge getToatalChargeDayConfig(int confId)
	{
		Map<Integer, SAccumulativeRecharge> toatalChargeDayConfigs = getToatalChargeDayConfigs();
		if(null == toatalChargeDayConfigs)
		{
			return null;
		}
		SAccumulativeRecharge toatalChargeDayConfig = toatalChargeDayConfigs.get(confId);
		if(null == toatalChargeDayConfig)
		{
			logger.error("SAccumulativeRecharge not exists! configId = " + confId);
			return null;
		}
		return toatalChargeDayConfig;
	}

	public static Map<Integer, Integer> getItemInfos(int confId)
	{
		SAccumulativeRecharge toatalChargeDayConfig = getToatalChargeDayConfig(confId);
		if(null == toatalChargeDayConfig)
		{
			return null;
		}
		// Builds a new map on each call, from item id to count. A config that lists the same item
		// twice, for example 101 with 2 and then 101 with 5, yields only 101=5.
		Map<Integer, Integer> itemInfos = new HashMap<>();
		for(GiftItemslist giftItems : toatalChargeDayConfig.getItemlist())
		{
			itemInfos.put(giftItems.getItemid(), giftItems.getNum());
		}
		return itemInfos;
	}

}
