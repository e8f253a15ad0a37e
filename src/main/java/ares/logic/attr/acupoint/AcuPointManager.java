/*
 * Serves acupoint configuration looked up by id, attribute, item, or type plus level. init groups
 * every SLingMaiUpgrade row under its type into acuPointConfig, and getNextLvConf scans that
 * grouping. The other three getters query ConfigManager directly and return null when the id is
 * absent, with only getAcuPointConf logging an error.
 */
package ares.logic.attr.acupoint;

import ares.log.Logger;
import ares.logic.game.SLingMaiItem;
import ares.logic.game.SLingMaiResonance;
import ares.logic.game.SLingMaiUpgrade;
import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AcuPointManager {

	public static final Logger logger = Logger.getLogger(AcuPointManager.class);

	/**
	 * 按类型缓存穴位配置 K： acuPointType，V: SLingMaiUpgrade列表
	 * 
	 */
	public static Map<Integer, List<SLingMaiUpgrade>> acuPointConfig = new HashMap<Integer, List<SLingMaiUpgrade>>();

	
	public static void init() {
		// Built in a local map and assigned at the end, so readers see the old complete map until
		// the new one is ready, and a reload replaces it rather than adding to it.
		Map<Integer, List<SLingMaiUpgrade>> acuPointConfTemp = new HashMap<Integer, List<SLingMaiUpgrade>>();
		for (SLingMaiUpgrade cfg : ConfigManager.getInstance().getConf(SLingMaiUpgrade.class).values()) {
			int type = cfg.type;
			List<SLingMaiUpgrade> list = acuPointConfTemp.get(type);
			if(list == null){
				list = new LinkedList<SLingMaiUpgrade>();
				acuPointConfTemp.put(type, list);
			}
			list.add(cfg);
		}
		acuPointConfig = acuPointConfTemp;
	}
	
	
	/**
	 * 根据穴位Id获取基础穴位的一些配置信息
	 * 
	 * @param acuId
	 * @return
	 */
	public static SLingMaiUpgrade getAcuPointConf(int acuId) {
		SLingMaiUpgrade config = null;
		config = ConfigManager.getInstance().getConf(SLingMaiUpgrade.class).get(acuId);
		if (config == null) {
			logger.error("穴位系统：策划表SLingMaiUpgrade中没有相关配置 id=" + acuId);
			return null;
		}
		return config;
	}

	/**
	 * 根据穴位属性id获取base的增加属性配置信息
	 * 
	 * @param attrId
	 * @return
	 */
	public static SLingMaiResonance getAddtionAttrsConf(int attrId) {
		SLingMaiResonance config = null;
		config = ConfigManager.getInstance().getConf(SLingMaiResonance.class).get(attrId);
		if (config == null) {
			return null;
		}
		return config;
	}

	/**
	 * 寻找穴位突破需要的道具表
	 * 
	 * @param itemId
	 * @return
	 */
	public static SLingMaiItem getDireItemConf(int itemId) {
		SLingMaiItem config = null;
		config = ConfigManager.getInstance().getConf(SLingMaiItem.class).get(itemId);
		if (config == null) {
			return null;
		}
		return config;
	}
	
	/**
	 * 根据穴位type和下一级
	 * @param acuType
	 * @param nextLv
	 * @return
	 */
	public static SLingMaiUpgrade getNextLvConf(int acuType,int nextLv){
		// Scans the type's list in order and returns the first row whose level equals nextLv, or
		// null if none does. acuType must be a type init loaded rows for, since its list is
		// iterated directly.
		List<SLingMaiUpgrade> list = acuPointConfig.get(acuType);
		for(SLingMaiUpgrade cfg : list){
			if(cfg != null && cfg.level == nextLv){
				return cfg;
			}
		}
		return null;
	}
}
