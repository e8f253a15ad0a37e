/*
 * Decides whether a role may list (sell) or buy in the stall shop. checkCondition finds the role's
 * SSalepower row by matching the role's platform string against each row's zonegroup. It then
 * applies bypasses in order: the GM_OPEN switch, the per-role new-player-sale flag, and the row's
 * sellpower or buypower. Only when none of these lets the role through does it build the fixed
 * condition chain from getStallShopCondition and require every check in it to pass.
 */
package ares.logic.shop.stallshop.condition;

import ares.log.Logger;
import ares.logic.item.SSalepower;
import ares.logic.main.ConfigManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xtable.Properties;
import xtable.Properties2;

/*摆摊寄售出售条件管理器*/
public class ConditionManager {
	/**
	 * While this is false, checkCondition returns true for every role without reading any config.
	 */
	public static boolean GM_OPEN = true;
	public static final int GODEQUIP_TYPE = 200,PET_TYPE = 400;
	public static final int GROUNDING = 1, BUY = 2;
	private static final Logger logger = Logger.getLogger(ConditionManager.class); 

	/**
	 * Defaults to a silent sell-side check: tips off, opt GROUNDING.
	 */
	public static boolean checkCondition(long roleid){
		return checkCondition(roleid,false,GROUNDING);
	}
	
	/**
	 * 
	 * @param roleid
	 * @param showTips
	 * @param opt  区分买入与出售的判断  1 出售 2 买入
	 * @return
	 */
	public static boolean checkCondition(long roleid, boolean showTips,int opt) {
		if(!GM_OPEN){
			return true;
		}
		
		// Null when the role has no platform or no row matches it, and both cases deny the role.
		SSalepower conf = getSSalePower(roleid);
		
		if(null == conf){
			return false;
		}
		
		// Only an explicit false skips every remaining check; null (no stored value) and true fall
		// through to the switch.
		Boolean isNewPlaySale = Properties2.selectNewplayersale(roleid);
		if(isNewPlaySale != null && isNewPlaySale == false){
			return true;
		}
		// A power value of exactly 1 admits the role at once; any other value runs the condition
		// chain. An opt other than GROUNDING or BUY is always denied.
		switch (opt) {
		case GROUNDING:
			if(conf.sellpower == 1){
				return true;
			}
			break;
		case BUY:
			if(conf.buypower == 1){
				return true;
			}
			break;
		default:
			return false;
		}
		// Checks run in list order and stop at the first failure, so later checks, including the
		// VIP tip message, are skipped once an earlier one fails.
		List<StallShopCondition> conditions = getStallShopCondition(roleid,conf,showTips);
		for(StallShopCondition condition: conditions){
			if(!condition.check()){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Linear scan that returns the first row whose zonegroup equals the platform; iteration order
	 * follows the map returned by ConfigManager. Returns null when nothing matches.
	 */
	private static SSalepower getSSalePowerConfig(String platform){
		Map<Integer, SSalepower> configs = ConfigManager.getInstance().getConf(SSalepower.class);
		for(SSalepower config : configs.values()){
			if(platform.equals(config.zonegroup)){
				return config;
			}
		}
		return null;
	}
	
	public static SSalepower getSSalePower(long roleid){
		String platform = Properties.selectPlattypestr(roleid);
		if(platform == null){
			logger.error("交易行验证条件：取出玩家平台为null  roleid="+roleid);
			return null;
		}
		SSalepower sSalePower = getSSalePowerConfig(platform);
		if(null == sSalePower){
			logger.error("SSalepower table is not exist this platform! platform:"+platform);
			return null;
		}
		return sSalePower;
	}
	
	/**
	 * Builds a fresh list on each call, with every condition bound to the same roleid, config row
	 * and tip flag; the insertion order here is the order in which checks run.
	 */
	public static List<StallShopCondition> getStallShopCondition(long roleid, SSalepower conf,boolean showTips) {
		List<StallShopCondition> result = new LinkedList<StallShopCondition>();
		result.add(new StallShopLevelCondition(roleid, conf, showTips));
		result.add(new StallShopPbCondition(roleid, conf, showTips));
		result.add(new StallShopRealNameCondition(roleid, conf, showTips));
		result.add(new StallShopVipCondition(roleid, conf, showTips));
		result.add(new StallShopRmbCondition(roleid, conf, showTips));
		return result;
	}
	
}
