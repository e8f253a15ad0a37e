/*
 * Lookups over the daily dungeon configuration: find a dungeon entry by zone id, and map each
 * config id to the day count ServerInfoManager gives for that config's open-server level limit.
 * Both methods are static and do not use the singleton.
 */
package ares.logic.instancezone.daily;

import ares.logic.ServerInfoManager;
import ares.logic.fuben.DailyFuben;
import ares.logic.fuben.SDailyFubenConfig;
import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.TreeMap;

/**每日副本管理模块*/
public class DailyZoneManager
{
	private static DailyZoneManager instance = new DailyZoneManager();
	
	private DailyZoneManager()
	{
	}
	
	public static DailyZoneManager getInstance()
	{
		return instance;
	}
	
	public static DailyFuben getDailyFubenByZoneId(int zoneId)
	{
		TreeMap<Integer, SDailyFubenConfig> confs = ConfigManager.getInstance().getConf(SDailyFubenConfig.class);
		
		// Scans configs in ascending key order and each fuben list in order, returning the first
		// entry whose id matches, or null if none does.
		for (SDailyFubenConfig conf : confs.values())
		{
			for (DailyFuben fuben : conf.getFuben())
			{
				if (fuben.getFubenid() == zoneId)
					return fuben;
			}
		}
		return null;
	}
	
	public static HashMap<Integer, Integer> getDailyFubenStartDays(){
		final HashMap<Integer, Integer> dayMap = new HashMap<Integer, Integer>();
		TreeMap<Integer, SDailyFubenConfig> confs = ConfigManager.getInstance().getConf(SDailyFubenConfig.class);
		for(SDailyFubenConfig conf : confs.values()){
			dayMap.put(conf.getId(),ServerInfoManager.getInstance().getServerLevelDaysByLevel(conf.getOpenserverlvlimit()));
		}
		return dayMap;
	}

}
