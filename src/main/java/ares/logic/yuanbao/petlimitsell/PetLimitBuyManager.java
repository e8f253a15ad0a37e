/*
 * Holds the pet limited-sale rows that apply to this server. init walks every SPetLimitSell row,
 * keeps those whose semicolon-separated group list contains the group configured for this zone,
 * and stores them in a static list. getConfig then narrows that list to rows whose start and end,
 * measured from server open, surround the current world time. init has to run before getConfig,
 * which otherwise sees an empty list.
 */
package ares.logic.yuanbao.petlimitsell;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SPetLimitSell;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PetLimitBuyManager
{
	/**
	 * 宠物直售全部配置列表
	 */
	private static List<SPetLimitSell> sPetLimitSellConfigs = new LinkedList<>();

	/**
	 * 初始化宠物直售
	 */
	public static void init()
	{
		List<SPetLimitSell> tempConfs = new LinkedList<>();

		//取出所有配置,并进行校验
		Collection<SPetLimitSell> rawConfigs = ConfigManager.getInstance().getConf(SPetLimitSell.class).values();
		SServerLogicOpenTime conf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).
				get(ConfigManager.getGsZoneId());

		if (conf == null)
		{
			YuanbaoManager.logger.error("GrandTotalManager 本服SServerLogicOpenTime没有相应配置,zoneId:"
					+ ConfigManager.getGsZoneId());
			// With no open-time row for this zone the previous list is left in place.
			return;
		}

		for (SPetLimitSell rawConf : rawConfigs)
		{
			// Rows with an empty or "0" group are logged and skipped rather than treated as
			// matching every group.
			if (CommonUtil.isEmpty(rawConf.getGrpoupid()) || "0".equals(rawConf.getGrpoupid()))
			{
				YuanbaoManager.logger.error("SPetLimitSell 存在groupId为空或者为0 的行,id:"
						+ rawConf.id);
				continue;
			}

			// For example, a group field of "1;3" is kept when this zone's group is 3 and skipped
			// when it is 2; matching is exact string comparison.
			List<String> groupIds = Arrays.asList(rawConf.getGrpoupid().split(";"));
			if (!groupIds.contains(String.valueOf(conf.getGroup())))
			{
				continue;
			}

			tempConfs.add(rawConf);
		}

		// The filtered list is built aside and swapped in with one assignment, so getConfig sees
		// either the old or the new full list.
		sPetLimitSellConfigs = tempConfs;
	}

	/**
	 * 获取当前开启的配置
	 */
	public static List<SPetLimitSell> getConfig() {
		long now = WorldTime.getInstance().getTimeInMillis();
		List<SPetLimitSell> tempConfs = new LinkedList<>();

		for (SPetLimitSell config : sPetLimitSellConfigs)
		{
			if (isInTime(now , config.getStartday(),
					config.getStarttime(), config.getEndday(), config.getEndtime()))
			{
				tempConfs.add(config);
			}
		}

		return tempConfs;
	}


	private static boolean isInTime(long now, int startDay,
									String startTime, int endDay, String endTime)
	{
		// Both bounds are inclusive, so a row is open at exactly its start and end instants.
		return TimeUtils.getTimeFromSeverOpen(startDay, startTime) <= now &&
				now <= TimeUtils.getTimeFromSeverOpen(endDay, endTime);
	}

}
