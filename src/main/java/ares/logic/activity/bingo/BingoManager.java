/*
 * Answers timing questions about bingo rounds from the SbingoOpen config rows, comparing their
 * open and close times with the world clock. getCurConf finds a running round, getNextConf the
 * soonest future opening and getLastConf the most recently ended round. The public helpers combine
 * these into an open flag, an activity id and an open/close time pair. Each helper prints any
 * exception and returns a neutral value instead.
 */
package ares.logic.activity.bingo;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SbingoOpen;

import java.util.HashMap;
import java.util.Map;

public class BingoManager {
	
	
	public static final int HOLIDAY_MAIL_ID = 120;
	
	public static final int START_TIME = 1;
	public static final int END_TIME = 2;
	
	private BingoManager() {
	}

	public static Map<Integer, Long> getOpenAndCloseTime() {
		Map<Integer,Long> timeMap = new HashMap<Integer, Long>();
		try {
			long openTime = 0;
			long closeTime = 0;
			SbingoOpen conf = getCurConf();
			SbingoOpen nextconf = getNextConf();
			// Only a running round gives open 0 and its close; running plus upcoming gives the
			// next open and the current close; only upcoming gives both of its times; neither
			// leaves both 0.
			if(conf != null && nextconf == null){
				closeTime = TimeUtils.parseDate(conf.getCloseTime());
			} else if(conf != null && nextconf != null){
				openTime  =  TimeUtils.parseDate(nextconf.getOpenTime());
				closeTime = TimeUtils.parseDate(conf.getCloseTime());
			} else if(conf == null && nextconf != null){
				openTime = TimeUtils.parseDate(nextconf.getOpenTime());
				closeTime = TimeUtils.parseDate(nextconf.getCloseTime());
			}
			
			timeMap.put(START_TIME, openTime);
			timeMap.put(END_TIME, closeTime);
			return timeMap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeMap;
	}

	public static int getActivityID() {
		try {
			int activityid = 0;
			SbingoOpen conf = getCurConf();
			// With no running round, falls back to the most recently closed one; with neither, the
			// id stays 0.
			if(conf == null){
				conf = getLastConf();
			}
			if(conf != null){
				activityid = conf.id;
			}
			
			return activityid;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static boolean isBingoOpen() {
		try {
			SbingoOpen conf = getCurConf();
			if (conf != null)
				return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static SbingoOpen getCurConf() {
		Map<Integer, SbingoOpen> configs = ConfigManager.getInstance().getConf(SbingoOpen.class);
		// Returns the first running row in the map's iteration order, so overlapping rounds
		// resolve by that order.
		for (SbingoOpen conf : configs.values()) {
			if (TimeUtils.isRunning(conf.getOpenTime(), conf.getCloseTime())) {
				return conf;
			}
		}
		return null;
	}
	
	public static SbingoOpen getNextConf() {
		long now = WorldTime.getInstance().getTimeInMillis();
		SbingoOpen bingoOpen = null;
		long minStarttime = Long.MAX_VALUE;
		Map<Integer, SbingoOpen> configs = ConfigManager.getInstance().getConf(SbingoOpen.class);
		for (SbingoOpen conf : configs.values()) {
			long openTime = TimeUtils.parseDate(conf.getOpenTime());
			// Strict comparisons keep the earliest open time after now; on a tie the first row
			// seen wins.
			if(openTime > now && openTime < minStarttime){
				minStarttime = openTime;
				bingoOpen = conf;
			}
		}
		return bingoOpen;
	}
	
	public static SbingoOpen getLastConf() {
		long now = WorldTime.getInstance().getTimeInMillis();
		SbingoOpen bingoOpen = null;
		long maxCloseTime = 0;
		Map<Integer, SbingoOpen> configs = ConfigManager.getInstance().getConf(SbingoOpen.class);
		for (SbingoOpen conf : configs.values()) {
			long closeTime = TimeUtils.parseDate(conf.getCloseTime());
			// Because maxCloseTime starts at 0, a row whose close time is not positive can never
			// be chosen.
			if(closeTime < now && closeTime > maxCloseTime){
				maxCloseTime = closeTime;
				bingoOpen = conf;
			}
		}
		return bingoOpen;
	}
	

}
