/*
 * Finds the consumption-rebate config that is active now and derives its end times. getConf walks
 * the configs and returns the first whose window, built from day and time offsets after server
 * open, contains the current world time, inclusive at both ends. It returns null when no window
 * matches, and the end-time helpers then return 0.
 */
package ares.logic.yuanbao.consumereturns;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.Shunyureturn;

import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * 消费返利管理类
 *
 */
public class ConsumeReturnManager {

	public static final Logger logger = Logger.getLogger(ConsumeReturnManager.class);
	
	/**
	 * 取得所有的 配置
	 * @return
	 */
	public static TreeMap<Integer, Shunyureturn> getConfs() {
		return ConfigManager.getInstance().getConf(Shunyureturn.class);
	}
	
	/**
	 * 取得有效的 配置
	 * @return
	 */
	public static Shunyureturn getConf() {
		TreeMap<Integer, Shunyureturn> Confs = ConsumeReturnManager.getConfs();
		long time = WorldTime.getInstance().getTimeInMillis();
		
		// TreeMap values come in ascending key order, so if windows overlap the lowest key wins.
		for (Shunyureturn cfg : Confs.values()) {
			// 活动在当前时刻是否有效
			long starttime = TimeUtils.getTimeFromSeverOpen(cfg.getStartday(), cfg.getStarttime());
			long endtime = TimeUtils.getTimeFromSeverOpen(cfg.getEndday(), cfg.getEndtime());
			if (time >= starttime && time <= endtime) {
				return cfg;
			}
		}
		
		return null;
	}
	
	/**
	 * 取得活动结束的时间
	 * @return
	 */
	public static long getEndtime() {
		Shunyureturn conf = ConsumeReturnManager.getConf();
		if(conf == null){
			return 0;
		}
		return TimeUtils.getTimeFromSeverOpen(conf.getEndday(), conf.getEndtime());
	}
	
	/**
	 * 累计消费截止时间：活动结束前一天，已过则返回0
	 * @return
	 */
	public static long getActeEndtime() {
		// 86400000 ms is one day, so spending stops counting one day before the end. With no
		// active config the end is 0, the result is negative and 0 is returned.
		long actendtime = ConsumeReturnManager.getEndtime() - 86400000L;
		if ( (actendtime - WorldTime.getInstance().getTimeInMillis()) <= 0) return 0;
		return actendtime;
	}
	
}
