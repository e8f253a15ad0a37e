/*
 * Shared helper for sworn features. init parses title ids from the SWORN_NAME_ID enumeration
 * string. getTitleId gives a role the first of those ids that none of its own sworn relations
 * already uses. The wine methods look up SWineConfig entries from ConfigManager by wine id or item
 * id. init must run before getTitleId, because until then the list is empty and getTitleId returns
 * 0. Missing configuration is logged and returned as null or -1.
 */
package ares.logic.friends.sworn;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.game.SWineConfig;
import ares.logic.game.WineBuffConfig;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwornManager {
	public static final Logger logger = Logger.getLogger(SwornManager.class);
	private final static SwornManager swornInstance = new SwornManager();
	/**
	 * init replaces this list as a whole instead of changing it in place, so a copy taken in
	 * getTitleId is either the old list or the new one.
	 */
	private static List<Integer> sTitleIds = new ArrayList<Integer>();
	public static SwornManager getSwornInstance(){
		return swornInstance;
	}
	
	public void init(){
		List<Integer> titleIds = new ArrayList<Integer>();
		String ids = EnumerManager.getStringValue("SWORN_NAME_ID");
		// Full-width semicolons are turned into ASCII ones so either separator works; for example,
		// "101；102;103" gives [101, 102, 103].
		ids = ids.replace("；", ";");
		List<String> sParams = Arrays.asList(ids.split(";"));
		for(String id : sParams){
			// A piece that is not an integer throws NumberFormatException before the assignment
			// below, so the previous title list stays in use.
			titleIds.add(Integer.parseInt(id));
		}
		sTitleIds = titleIds;
	}
	
	/**
	 * 获得一个称谓id**/
	public static int getTitleId(long roleId){
		// Works on a copy so removing used ids does not change the shared list.
		List<Integer> titleIds = new ArrayList<Integer>(sTitleIds);
		SwornRole swornRole = SwornRole.getSwornInstance(roleId,true);
		for(long swornId : swornRole.getSelfSwornIds()){
			int  usedTitleId  = swornRole.getTitleId(swornId);
			// Integer.valueOf makes this remove by value, not by index. With titles [101, 102,
			// 103] and 101 already used, the method returns 102.
			titleIds.remove(Integer.valueOf(usedTitleId));
		}
		// Returns 0 when every configured title is used or when no titles are configured.
		return titleIds.size() > 0 ? titleIds.get(0) : 0;
	}
	/**
	 * 得到结义成员中除开自己的其余成员**/
	public static Set<Long> getRestMembers(long roleId, List<Long> members){
		// Duplicate member ids collapse in the set, and removing an id that is absent leaves the
		// set unchanged.
		Set<Long> restMembers = new HashSet<Long>(members);
		restMembers.remove(roleId);
		return restMembers;
	}
	
	/**酒 配置信息**/
	public static Map<Integer,SWineConfig> getWineConfigs(){
		// The result is null when SWineConfig is not loaded; the error is logged and the null is
		// still returned.
		Map<Integer,SWineConfig> wineConfigs = ConfigManager.getInstance().getConf(SWineConfig.class);
		if(null == wineConfigs){
			logger.error("SWineConfig configs not exist!");
		}
		return wineConfigs;
	}
	
	public static SWineConfig getWineConfigByWineId(int wineId){
		Map<Integer,SWineConfig> wineConfigs = getWineConfigs();
		if(null == wineConfigs){
			return null;
		}
		SWineConfig wineConfig = wineConfigs.get(wineId);
		if(null == wineConfig){
			logger.error("SWineConfig configs not exist! wineId = " + wineId);
		}
		return wineConfig;
	}
	
	/**
	 * Returns -1 when the wine id has no config, so callers must check before using the item id.
	 * The price, buff and buff-time getters below follow the same rule.
	 */
	public static int getItemIdByWineId(int wineId){
		 SWineConfig wineConfig = getWineConfigByWineId(wineId);
		 if(null == wineConfig)
			 return -1;
		 return wineConfig.getItemid();
	}
	
	public static int getHuoliPriceByWineId(int wineId){
		 SWineConfig wineConfig = getWineConfigByWineId(wineId);
		 if(null == wineConfig)
			 return -1;
		 return wineConfig.getHuoliprice();
	}
	
	public static int getBuffIdByWineId(int wineId){
		 SWineConfig wineConfig = getWineConfigByWineId(wineId);
		 if(null == wineConfig)
			 return -1;
		 return wineConfig.getBuffid();
	}
	
	/**
	 * Returns null instead of -1 when the wine config is missing.
	 */
	public static List<WineBuffConfig> getPoint(int wineId){
		SWineConfig wineConfig = getWineConfigByWineId(wineId);
		if(null == wineConfig){
			return null;
		}
		return wineConfig.getPoint();
	}
	
	public static long getBuffTimeByWineId(int wineId){
		 SWineConfig wineConfig = getWineConfigByWineId(wineId);
		 if(null == wineConfig)
			 return -1;
		 return wineConfig.getBufftime();
	}
	
	public static String getWineNameByWineId(int wineId){
		 SWineConfig wineConfig = getWineConfigByWineId(wineId);
		 if(null == wineConfig)
			 return null;
		 return wineConfig.getItemname();
	}
	public static int getWineIdByItemId(int itemId){
		Map<Integer,SWineConfig> wineConfigs = getWineConfigs();
		if(null == wineConfigs){
			  return -1;
		}
		 // Scans all configs in the order the map gives its values and returns the id of the first
		 // one whose item id matches, or -1 if none matches.
		 for (SWineConfig wineConfig : wineConfigs.values()) {
			 if(wineConfig.getItemid() == itemId){
				  return wineConfig.getId();
			 }
		 }
		 return -1;
	}
}
