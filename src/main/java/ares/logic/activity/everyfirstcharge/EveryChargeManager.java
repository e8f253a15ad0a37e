/*
 * Static helpers that read the daily recharge reward table from the config manager and answer
 * questions about it. They give a tier's required charge amount and its item rewards, which tiers
 * are live now, and which tiers of a given set a charge total has reached. Lookups log and return
 * null, -1 or an empty set when the table or entry is missing, so callers must check. A tier is
 * live either through a window counted from server open (type 1) or through an absolute date
 * window (type 2). Server-open tiers take priority over date tiers when picking the live set.
 */
package ares.logic.activity.everyfirstcharge;

import ares.log.Logger;
import ares.logic.WorldTime;
import ares.logic.activity.groupbuy.GroupBuyManager;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.GiftItems;
import ares.logic.yuanbao.SDailyRecharge;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 每日充值管理类
 * 
 */
public class EveryChargeManager
{
    public static final Logger logger = Logger.getLogger(GroupBuyManager.class);

    /**
     * 开服指定天数
     */
    public static final int SERVER_OPEN_TIME = 1;

    /**
     * 自然天数
     */
    public static final int NATURAL_TIME = 2;

    /**
     * 获取每日首充的配置信息
     * 
     * @return
     */
    public static Map<Integer, SDailyRecharge> getDailyRechargeConfigs()
    {
        // A null result means the table is not loaded; it is logged on every call that hits it.
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = ConfigManager.getInstance().getConf(SDailyRecharge.class);
        if (null == dailyRechargeConfigs)
        {
            logger.error("SDailyRecharge not exists!");
            return null;
        }
        return dailyRechargeConfigs;
    }

    /**
     * 获取每日首充的配置信息
     * 
     * @param configId
     * @return
     */
    public static SDailyRecharge getDailyRechargeConfig(int configId)
    {
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = getDailyRechargeConfigs();
        if (null == dailyRechargeConfigs)
        {
            return null;
        }
        SDailyRecharge dailyRechargeConfig = dailyRechargeConfigs.get(configId);
        if (null == dailyRechargeConfig)
        {
            logger.error("SDailyRecharge not exists! configId = " + configId);
            return null;
        }
        return dailyRechargeConfig;
    }

    /**
     * 获取奖励需要的充值数
     * 
     * @param configId
     * @return
     */
    public static int getDailyChargeid(int configId)
    {
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = getDailyRechargeConfigs();
        if (null == dailyRechargeConfigs)
        {
            // -1 marks a missing table or tier; EveryChargeRole.canReward treats any non-positive
            // value as not claimable.
            return -1;
        }
        SDailyRecharge dailyRechargeConfig = dailyRechargeConfigs.get(configId);
        if (null == dailyRechargeConfig)
        {
            return -1;
        }
        return dailyRechargeConfig.getChargeid();
    }

    /**
     * 获取奖励道具信息
     * 
     * @param configId
     * @return
     */
    public static Map<Integer, Integer> getItemInfos(int configId)
    {
        SDailyRecharge dailyRechargeConfig = getDailyRechargeConfig(configId);
        if (null == dailyRechargeConfig)
        {
            return null;
        }
        // Maps item id to count. If the item list repeats an id, put overwrites rather than adds,
        // so entries (100,2) and (100,3) give {100=3}.
        Map<Integer, Integer> itemInfos = new HashMap<Integer, Integer>();
        for (GiftItems giftItems : dailyRechargeConfig.getItemlist())
        {
            itemInfos.put(giftItems.getItemid(), giftItems.getNum());
        }

        return itemInfos;
    }

    /**
     * 获取需要奖励的集合
     * 
     * @param chargeNum
     * @return
     */
    public static Set<Integer> getAllRewardConfIds(final int chargeNum, final Set<Integer> allConfIds)
    {
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = getDailyRechargeConfigs();
        if (null == dailyRechargeConfigs)
        {
            return Collections.emptySet();
        }
        // Keeps tiers that are in allConfIds and whose required amount is at most chargeNum. For
        // example, with chargeNum 60 and tiers needing 30, 60 and 98, the first two are returned
        // if allConfIds holds them.
        Set<Integer> configIds = new HashSet<Integer>();
        for (SDailyRecharge dailyRechargeConfig : dailyRechargeConfigs.values())
        {
            int confId = dailyRechargeConfig.getId();
            if (!allConfIds.contains(confId))
            {
                continue;
            }

            if (chargeNum < dailyRechargeConfig.getChargeid())
            {
                continue;
            }

            configIds.add(confId);
        }
        return configIds;
    }

    /**
     * 获取当前在活动的配置ids
     * 
     * @return
     */
    public static Set<Integer> getActivityConfIds()
    {
        Map<Integer, SDailyRecharge> dailyRechargeConfigs = getDailyRechargeConfigs();
        if (null == dailyRechargeConfigs)
        {
            return Collections.emptySet();
        }
        long now = WorldTime.getInstance().getTimeInMillis();
        Set<Integer> configIds = new HashSet<Integer>();

        for (Map.Entry<Integer, SDailyRecharge> dailyRechargeConfig : dailyRechargeConfigs.entrySet())
        {
            SDailyRecharge conf = dailyRechargeConfig.getValue();
            // 1判断是否在开服时间内
            if (checkInServerTime(conf, now))
                configIds.add(dailyRechargeConfig.getKey());
        }

        // Date-window tiers are consulted only when no server-open tier is live. While any
        // server-open window covers now, type 2 tiers are left out even if their dates match.
        if (CommonUtil.isEmpty(configIds))
        {
            for (Map.Entry<Integer, SDailyRecharge> dailyRechargeConfig : dailyRechargeConfigs.entrySet())
            {
                SDailyRecharge conf = dailyRechargeConfig.getValue();
                // 2判断是否在自然时间内
                if (checkInNatureDay(conf, now))
                    configIds.add(dailyRechargeConfig.getKey());
            }
        }

        return configIds;
    }

    // 判断是否在开服天数时间内
    public static boolean checkInServerTime(SDailyRecharge config, long nowTime)
    {
        // Both bounds are inclusive and are built by TimeUtils from the tier's start/end day and
        // time fields.
        return (Integer.valueOf(config.getType()).intValue() == 1
                && TimeUtils.getTimeFromSeverOpen(config.getStartday(), config.getStarttime()) <= nowTime
                && nowTime <= TimeUtils.getTimeFromSeverOpen(config.getEndday(), config.getEndtime()));
    }

    // 判断是否在自然天数时间内
    public static boolean checkInNatureDay(SDailyRecharge config, long nowTime)
    {
        // Only the start and end time strings are parsed for this type; the day fields are not
        // used. Both bounds are inclusive.
        return Integer.valueOf(config.getType()).intValue() == 2
                && TimeUtils.parseDate(config.getStarttime()) <= nowTime
                && nowTime <= TimeUtils.parseDate(config.getEndtime());
    }

}
