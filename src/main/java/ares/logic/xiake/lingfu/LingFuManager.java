/*
 * Provides static lookups into configuration tables taken from ConfigManager: lingfu item info,
 * slots, plans and resonance level ranges. Missing tables or rows are logged and turned into null,
 * 0, false or an empty list, so callers must handle those results. canAdd combines the item and
 * slot tables to decide whether an item's lingfu type matches a slot's type.
 */
package ares.logic.xiake.lingfu;

import ares.logic.item.SlingfuInfo;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.npc.SLingfuResonance;
import ares.logic.npc.SlingfuPlan;
import ares.logic.npc.SlingfuSlot;
import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 *       管理灵符配置表 ， 每次用到时去里面去取，不缓存。
 */

public class LingFuManager {

	public static final Logger log	= Logger.getLogger(LingFuManager.class);

	// 默认计划ID
	public static final int DEFAULT_SCHEME_ID = 1001;
	// 灵符配置购买
	public static final int LINGFU_CONFIG_BUY = 2000;

	public static Map<Integer, SlingfuSlot> getLingFuSlotConfs(){
		return ConfigManager.getInstance().getConf(SlingfuSlot.class);
	}

	/**
	 * Returns 0 when the item row is missing, and also when the whole table is missing, because
	 * getLingFuConf gives null in both cases.
	 */
	public static int getScoreByConf(int itemId) {
		SlingfuInfo conf = getLingFuConf(itemId);
		if (conf == null) {
			log.error("LingFu 配表不存在 SlingfuInfo :" + itemId);
			return 0;
		}
		return conf.getLingfuScore();
	}

	public static SlingfuInfo getLingFuConf(int itemId){
		TreeMap<Integer, SlingfuInfo> confs = ConfigManager.getInstance().getConf(SlingfuInfo.class);
		// A null or empty table is logged here and gives null. A present table with no row for
		// itemId also gives null, but without this log line.
		if (confs == null || CommonUtil.isEmpty(confs)) {
			log.error("LingFu 配置文件不存在 SlingfuInfo");
			return null;
		}
		return confs.get(itemId);
	}

	/**
	 * 根据灵符计划配置表ID获得不同计划 
	 * @param id
	 * @return
	 */
	public static SlingfuPlan getLingFuSchemeConf(int id){
		TreeMap<Integer , SlingfuPlan> confs = ConfigManager.getInstance().getConf(SlingfuPlan.class);
		if(CommonUtil.isEmpty(confs)){
			log.error("LingFu getLingFuSchemeConf confs is Empty !!!");
			return null;
		}
		return confs.get(id);
	}

	
	/**
	 * Collects plans whose unlock type is 1, in the TreeMap's ascending key order. A missing or
	 * empty table gives an empty list rather than null.
	 */
	public static List<SlingfuPlan> getLingFuUnlockConfByLevel(){
		List<SlingfuPlan> list = new LinkedList<SlingfuPlan>();
		TreeMap<Integer , SlingfuPlan> confs = ConfigManager.getInstance().getConf(SlingfuPlan.class);
		if(CommonUtil.isEmpty(confs)){
			return list;
		}
		Collection<SlingfuPlan> values = confs.values();
		for (SlingfuPlan slingfuPlan : values) {
			if(slingfuPlan.getUnlockType() == 1){
				list.add(slingfuPlan);
			}
		}
		return list;
	}
	

	/**
	 *  槽位能否镶入当前灵符
	 * @param index
	 * @param itemId
	 * @return
	 */
	public static boolean canAdd(int index, int itemId) {
		// A missing item row or a missing slot row each log an error and make the answer false.
		SlingfuInfo lingFuConf = getLingFuConf(itemId);
		if (lingFuConf == null) {
			log.error("LingFu 配表不存在 SlingfuInfo :" + itemId);
			return false;
		}
		SlingfuSlot lingfuSlot = getLingFuSlotConfs().get(index);
		if (lingfuSlot == null) {
			log.error("LingFu 配表不存在 SlingfuSlot :" + index);
			return false;
		}

		// Matches on lingfu type only. For example, an item of type 2 fits slot index 5 only if
		// that slot's type is also 2.
		return lingFuConf.getLingfuType() == lingfuSlot.getLingfuType();
	}

	public static List<String> getLingFuMsgParams(int itemid){
		String tipsName = "";
		String value  = "";
		SlingfuInfo conf = getLingFuConf(itemid);
		// With no item row, both params keep their initial values and the missing id is logged, so
		// a message list is still returned.
		if(conf != null){
			tipsName = conf.tipsName;
			value  = conf.tipsValue;
		}else{
			log.error("LingFu 配表不存在 SlingfuInfo :" + itemid);
		}
		return Message.getStringList(tipsName, value);
	}
	

	/**
	 * Returns every slot whose unlock level equals level exactly, not the slots below it. For
	 * example, level 10 picks only slots whose unlock level is 10.
	 */
	public static List<SlingfuSlot> getLingFuSlotConfByLevel(int level){
		List<SlingfuSlot> list = new LinkedList<SlingfuSlot>();
		Map<Integer, SlingfuSlot> confs = getLingFuSlotConfs();
		for (SlingfuSlot slingfuSlot : confs.values()) {
			if(level == slingfuSlot.getUnlockLv()){
				list.add(slingfuSlot);
			}
		}
		return list;
	}
	public static SLingfuResonance getLingfuResonanceConf(int totleLv){
		TreeMap<Integer, SLingfuResonance> confs = ConfigManager.getInstance().getConf(SLingfuResonance.class);
		if(CommonUtil.isEmpty(confs)){
			log.error("灵符共鸣配置表SLingfuResonance.class不存在 ");
			return null;
		}
		// Returns the first row, in ascending key order, whose minlv to maxlv range contains
		// totleLv, with both ends inclusive. For example, with rows 1–10 and 11–20, a total of 10
		// matches the first row. When no row matches, the level is logged and null is returned.
		for (SLingfuResonance conf : confs.values()) {
			if(conf.getMaxlv() >= totleLv  && totleLv >= conf.getMinlv() ){
				return conf;
			}
		}
		log.error("灵符共鸣配置表SLingfuResonance.class拿不到相应的等级的配置 :  等级 = " + totleLv );
		return null;
	}
}
