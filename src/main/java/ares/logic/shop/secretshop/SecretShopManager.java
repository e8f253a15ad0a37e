/*
 * Keeps the secret shop configuration in two static maps, discount entries and award entries, each
 * keyed by config id. init rebuilds both from ConfigManager, keeping only entries that pass the
 * server id check and whose end time is not already past. The lookups then pick what is active
 * now, preferring entries timed from server open over natural-time ones. Both lookups read
 * whatever init last stored, so init must run first.
 */
package ares.logic.shop.secretshop;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.Ssmsdaward;
import ares.logic.yuanbao.Ssmsddiscount;
import ares.logic.yuanbao.Ssmsditem;

import java.util.HashMap;
import java.util.Map;

public class SecretShopManager {

	/**
	 * 折扣配置
	 */
	public static Map<Integer, Ssmsddiscount> discountConfig = new HashMap<Integer, Ssmsddiscount>();

	/**
	 * 特权礼品配置
	 */
	public static Map<Integer, Ssmsdaward> itemConfig = new HashMap<Integer, Ssmsdaward>();
	
	/**
	 * 按自然时间计算
	 */
	public static final int NATURAL_TIME = 1;//自然时间，天
	
	/**
	 * 按开服时间计算
	 */
	public static final int SERVER_OPEN_TIME = 2;


	/**
	 * 初始化商店配置
	 */
	public static void init(){
		initDiscountConf();
		initItemConf();
	}
	
	/**
	 * For SERVER_OPEN_TIME, day and time are converted through the server-open offset. Every other
	 * type, NATURAL_TIME included, parses time as a date and ignores day.
	 */
	public static long getTime(int type,int day,String time){
		if(type == SERVER_OPEN_TIME){
			return TimeUtils.getTimeFromSeverOpen( day,  time);
		}else{
			return TimeUtils.parseDate(time);
		}
	}

	
	/**
	 * 加载时间到期了就不会执行这个活动了
	 */
	private static void initItemConf(){
		// Built in a local map and assigned to itemConfig only at the end, so this class never
		// stores a half-filled map in the field.
		Map<Integer, Ssmsdaward> itemConfigTemp = new HashMap<Integer,Ssmsdaward>();
		long now = WorldTime.getInstance().getTimeInMillis();
		for(Ssmsdaward config : ConfigManager.getInstance().getConf(Ssmsdaward.class).values()){
			if(!CommonUtil.checkServerId(config.serverid)){//没有开启
				continue;
			}
			// Only the end is tested here, so an entry that has not started yet is kept. Its start
			// is checked later in getCurItemConf.
			if(getTime(config.getActivityType(),config.getEndDay(),config.getEndtime()) < now){
				continue;
			}
			itemConfigTemp.put(config.id, config);
		}
		itemConfig = itemConfigTemp;
	}
	
	/**
	 * 加载时间到期了就不会执行这个活动了
	 */
	private static void initDiscountConf(){
		Map<Integer, Ssmsddiscount> discountConfigTemp = new HashMap<Integer,Ssmsddiscount>();
		long now = WorldTime.getInstance().getTimeInMillis();
		for(Ssmsddiscount config : ConfigManager.getInstance().getConf(Ssmsddiscount.class).values()){
			if(!CommonUtil.checkServerId(config.serverid)){//没有开启
				continue;
			}
			// As with awards, a discount that has not started is kept, and only entries already
			// past their end are dropped.
			if(getTime(config.getActivityType(),config.getEndDay(),config.getEndtime()) < now){
				continue;
			}
			discountConfigTemp.put(config.id, config);
		}
		discountConfig = discountConfigTemp;
	}
	
	/**
	 * 获取当前有效的折扣配置
	 * 开服时间模式的优先
	 */
	public static Ssmsddiscount getCurDiscountConf(){
		long now = WorldTime.getInstance().getTimeInMillis();
		// Works in two passes. The first returns the first server-open entry whose window contains
		// now; only if none matches are natural-time entries tried. When several match, HashMap
		// iteration order decides which one is returned. If nothing is running, the result is
		// null.
		for(Ssmsddiscount tmpConfig : discountConfig.values()){
			if(tmpConfig.getActivityType() != SERVER_OPEN_TIME){
				continue;
			}
			if(isInServerOpenTime(now,tmpConfig.getStartDay(),tmpConfig.getStarttime(),tmpConfig.getEndDay(),tmpConfig.getEndtime())){
				return tmpConfig;
			}
		}
		for(Ssmsddiscount tmpConfig : discountConfig.values()){
			if(tmpConfig.getActivityType() != NATURAL_TIME){
				continue;
			}
			// Natural-time entries are checked with TimeUtils.isRunning on the start and end
			// strings, with no day offsets.
			if(TimeUtils.isRunning(tmpConfig.getStarttime(), tmpConfig.getEndtime())){
				return tmpConfig;
			}
		}
		return null;
	}
	
	
	/**
	 * Both ends are inclusive: now equal to the computed start or the computed end still counts as
	 * inside.
	 */
	private static boolean isInServerOpenTime(long now,int startDay,String startTime,int endDay,String endTime){
		if(now >= TimeUtils.getTimeFromSeverOpen(startDay,startTime) 
				&& now <= TimeUtils.getTimeFromSeverOpen(endDay,endTime)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 获取当前时间段显示的礼品配置
	 * 开服时间模式的优先，没有时才取自然时间的
	 */
	public static Map<Integer,Ssmsdaward> getCurItemConf(){
		long now = WorldTime.getInstance().getTimeInMillis();
		Map<Integer,Ssmsdaward> itemConfs = new HashMap<Integer,Ssmsdaward>();
		// Unlike getCurDiscountConf, this collects every matching server-open award, not just the
		// first.
		for(Ssmsdaward config : itemConfig.values()){
			if(config.getActivityType() != SERVER_OPEN_TIME){
				continue;
			}
			if(isInServerOpenTime(now,config.getStartDay(),config.getStarttime(),config.getEndDay(),config.getEndtime())){
				itemConfs.put(config.id, config);
			}
		}
		// Natural-time awards are added only when no server-open award matched, so one result
		// never mixes the two kinds. The map may be empty but is never null.
		if(CommonUtil.isEmpty(itemConfs)){
			for(Ssmsdaward config : itemConfig.values()){
				if(config.getActivityType() != NATURAL_TIME){
					continue;
				}
				// Reads the starttime and endtime fields directly, where the server-open path uses
				// the getters.
				if(TimeUtils.isRunning(config.starttime, config.endtime)){
					itemConfs.put(config.id, config);
				}
			}
		}
		return itemConfs;
	}

	/**
	 * 按物品id查找对应的购买配置
	 * @param itemId
	 * @return 找不到时返回null
	 */
	public static Ssmsditem getSmsdItemBuyItem(int itemId){
		// Scans every Ssmsditem linearly and returns the first whose itemid matches. If itemids
		// are duplicated, the map's iteration order decides which entry is returned.
		for(Ssmsditem ssmsditem:ConfigManager.getInstance().getConf(Ssmsditem.class).values()){
			if(ssmsditem.itemid == itemId){
				return ssmsditem;
			}
		}
		return null;
	}
	
}
