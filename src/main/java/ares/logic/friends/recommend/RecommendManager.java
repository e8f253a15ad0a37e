/*
 * Static helpers for friend recommendation. Each level maps to a record in the Friendrecommend
 * table that holds a set of role ids. The helpers also read the level-window and search-step
 * settings from EnumerManager and a role's recommendation switch. getRolesBetween collects ids
 * from a window of levels around a given level. If at most one id is found, it widens the window
 * by getSearchLevelUp levels on each side, stopping at the game's level bounds.
 */
package ares.logic.friends.recommend;

import ares.logic.EnumerManager;
import ares.logic.PLevelUpProc;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;
import xbean.Recommends;

import xtable.Friendrecommend;
import xtable.Properties;

/**
 * 推荐好友管理类
 */
public class RecommendManager {
    /**
     * The class only has static members, so it is never instantiated.
     */
    private RecommendManager() {}

    /**
     * 取值
     */
    public static Recommends getFriendRecommend(int lv , boolean readOnly) {
        Recommends recommends;
        if (readOnly) {
            // The read-only path uses select and never creates a row.
            recommends = Friendrecommend.select (lv);
        } else {
            recommends = Friendrecommend.get (lv);
        }

        // A missing row becomes an empty bean rather than null. In read-only mode that bean is not
        // stored. Otherwise a new record is inserted under lv so later changes to it are kept.
        if (null == recommends) {
            if (readOnly) {
                recommends = Pod.newRecommendsData();
            } else {
                recommends = Pod.newRecommends();
                Friendrecommend.insert (lv,recommends);
            }
        } 

        return recommends;
    }

    /** 获得可显示推荐好友的在线玩家等级上限 */
    public static int getMaxLevelLimit() {
        return EnumerManager.getIntegerValue ("SCREEN_ONLINE_PLAYER_LEVEL_UPPER_LIMIT");
    }

    /** 获得可显示推荐好友的在线玩家等级下限 */
    public static int getMinLevelLimit() {
        return EnumerManager.getIntegerValue ("SCREEN_ONLINE_PLAYER_LEVEL_LOWER_LIMIT");
    }

    public static int getSearchLevelUp() {
        int v = EnumerManager.getIntegerValue ("SEARCH_LEVEL_UP");
        // A zero or negative setting becomes 1, so every widening pass in getRolesBetween moves by
        // at least one level.
        return (v > 0) ? v : 1;
    }

    /**
     * 推荐好友开关是否打开
     */
    public static boolean recommendFlagIsOpen(long roleId) {
    	// The switch counts as on only when key 17 holds exactly 1. A null map, a missing key or
    	// any exception all give false.
    	try {
			Map<Integer, Integer> syssettings = Properties.selectSyssettings(roleId);
			if(syssettings == null){
				return false;
			}else{
				Integer flag = syssettings.get(17);
				return flag == null ? false:(flag == 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return false;
    }
    
    public static List<Long> getRolesBetween(int level) {
        LinkedList<Long> result = new LinkedList<Long>();

        // The window is half-open: it runs from level minus the lower limit inclusive to level
        // plus the upper limit exclusive. For example, level 30 with limits 5 and 5 scans levels
        // 25 to 34.
        int minLevel = level - RecommendManager.getMinLevelLimit();
        int maxLevel = level + RecommendManager.getMaxLevelLimit();

        for (int i = minLevel;i < maxLevel;i++) {
            Set<Long> ids = RecommendManager.getFriendRecommend (i,true).getRoleids();

            if (!CommonUtil.isEmpty (ids)) {
                result.addAll (ids);
            }
        }

        int gameMaxLevel = PLevelUpProc.getMaxLevel();
        int gameMinLevel = 1;
        int range = RecommendManager.getSearchLevelUp();

        // Widening continues while at most one id has been collected and a bound can still move.
        // Pre-decrement and pre-increment start at the first level not yet scanned. For example,
        // with min 25, max 35 (exclusive) and range 2, the next pass reads 24, 23, 35, 36. Each
        // side stops once it passes 1 or the game's maximum level.
        while (result.size() <= 1 && (minLevel > gameMinLevel || maxLevel < gameMaxLevel)) {
            for (int i = 0;i < range && --minLevel >= gameMinLevel;i++) {
                Set<Long> ids = getFriendRecommend (minLevel,true).getRoleids();

                if (!CommonUtil.isEmpty (ids)) {
                    result.addAll (ids);
                }
            }

            for (int i = 0;i < range && ++maxLevel <= gameMaxLevel;i++) {
                Set<Long> ids = getFriendRecommend (maxLevel,true).getRoleids();

                if (!CommonUtil.isEmpty (ids)) {
                    result.addAll (ids);
                }
            }
        }

        return result;
    }
}
