/*
 * Time and amount helpers for the qiankundai charge-and-return activity, driven by
 * Snewservercharge config rows. getSnewserverchargeConfig picks the active row by current world
 * time. The window checks, end times and day counts all read that row, returning -1 or false when
 * none is active. Each time point comes from TimeUtils.getTimeFromSeverOpen, given a day field and
 * a time-of-day field. getReturnMoney instead looks a row up by id, so a role's amounts can still
 * be computed after its row stops being active.
 */
package ares.logic.minigame.qiankundai;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.Snewservercharge;

import java.util.TreeMap;

public class QiankundaiManager {
	/**
	 * Per-day claim states, stored in the role's award map and sent to the client as the
	 * AwardsBean state byte.
	 */
	public static final int NOT_CAN_GET = 0;
	public static final int CAN_GET = 1;
	public static final int HAS_GOT = 2;
	
	public static final int MAILID = 476;
	/**
	 * Multiplier from the charged total to the full refund in yuanbao, used by QiankundaiRole; for
	 * example, a total charge of 6 gives 3000.
	 */
	public static final int RMB_TO_YUANBAO = 500;
	
	public static long getChargeEndTime(){
		Snewservercharge chargeOpenInfo = getSnewserverchargeConfig();
		if (chargeOpenInfo == null){
			return -1;
		}
		return TimeUtils.getTimeFromSeverOpen(chargeOpenInfo.chargeend, chargeOpenInfo.chargeendtime);
	}
	
	public static long getActiveEndTime(){
		Snewservercharge chargeOpenInfo = getSnewserverchargeConfig();
		if (chargeOpenInfo == null){
			return -1;
		}
		return TimeUtils.getTimeFromSeverOpen(chargeOpenInfo.rewardend, chargeOpenInfo.rewardendtime);
	}
	
	/**
	 * Day index of now within the reward period, counted from the reward start by
	 * TimeUtils.getDaysBetween. QiankundaiRole marks days 0 through this index claimable.
	 */
	public static int getCurReturnDay(){
		long curtime = WorldTime.getInstance().getTimeInMillis();
		Snewservercharge chargeOpenInfo = getSnewserverchargeConfig();
		if (chargeOpenInfo == null){
			return -1;
		}
		long rewardstarttime = TimeUtils.getTimeFromSeverOpen(chargeOpenInfo.rewardstart, chargeOpenInfo.rewardstarttime);
		return TimeUtils.getDaysBetween(rewardstarttime, curtime);
	}
	
	/**
	 * Day span from reward start to reward end. QiankundaiRole creates slots 0 through this value
	 * inclusive, so a span of 6 gives 7 slots.
	 */
	public static int getRewardDayNum(){
		Snewservercharge chargeOpenInfo = getSnewserverchargeConfig();
		if (chargeOpenInfo == null){
			return -1;
		}
		long rewardstarttime = TimeUtils.getTimeFromSeverOpen(chargeOpenInfo.rewardstart, chargeOpenInfo.rewardstarttime);
		long rewardendtime = TimeUtils.getTimeFromSeverOpen(chargeOpenInfo.rewardend, chargeOpenInfo.rewardendtime);
		return TimeUtils.getDaysBetween(rewardstarttime, rewardendtime);
	}
	
	/**
	 * Scans rows in ascending id order, as the TreeMap keeps them, and returns the first whose
	 * span from charge start to reward end, both inclusive, contains now. Overlapping rows
	 * therefore resolve to the lower id.
	 */
	public static Snewservercharge getSnewserverchargeConfig(){
		long curtime = WorldTime.getInstance().getTimeInMillis();
		
		TreeMap<Integer, Snewservercharge> confs = ConfigManager.getInstance().getConf(Snewservercharge.class);
		for(Snewservercharge config : confs.values()){
			if (curtime >= TimeUtils.getTimeFromSeverOpen(config.chargestart, config.chargestarttime) 
				&& curtime <= TimeUtils.getTimeFromSeverOpen(config.rewardend, config.rewardendtime)){
				return config;
			}
		}
		
		return null;
	}
	
	/**
	 * Looks a row up by id regardless of time, giving null when no row has that id.
	 */
	public static Snewservercharge getSnewserverchargeConfigById(int configid){
		
		TreeMap<Integer, Snewservercharge> confs = ConfigManager.getInstance().getConf(Snewservercharge.class);
		return confs.get(configid);
	}
	
	/**
	 * True for the whole span from charge start to reward end of some row.
	 */
	public static boolean isOpen(){
		return getSnewserverchargeConfig() != null;
	}

	/**
	 * Charging counts only between charge start and charge end, both inclusive, of the active row.
	 */
	public static boolean isChargeOpen(){
		long curtime = WorldTime.getInstance().getTimeInMillis();
		Snewservercharge chargeOpenConfig = getSnewserverchargeConfig();
		if (chargeOpenConfig == null){
			return false;
		}
		if (curtime >= TimeUtils.getTimeFromSeverOpen(chargeOpenConfig.chargestart, chargeOpenConfig.chargestarttime) 
			&& curtime <= TimeUtils.getTimeFromSeverOpen(chargeOpenConfig.chargeend, chargeOpenConfig.chargeendtime)){
			return true;
		}
		return false;
	}
	
	/**
	 * Claims are allowed only between reward start and reward end, both inclusive, of the active
	 * row.
	 */
	public static boolean isAwardOpen(){
		long curtime = WorldTime.getInstance().getTimeInMillis();
		Snewservercharge chargeOpenConfig = getSnewserverchargeConfig();
		if (chargeOpenConfig == null){
			return false;
		}
		if (curtime >= TimeUtils.getTimeFromSeverOpen(chargeOpenConfig.rewardstart, chargeOpenConfig.rewardstarttime) 
			&& curtime <= TimeUtils.getTimeFromSeverOpen(chargeOpenConfig.rewardend, chargeOpenConfig.rewardendtime)){
			return true;
		}
		return false;
	}
	
	/**
	 * 查询对应的返多少元宝
	 * @param money 充多少rmb
	 */
	public static int getReturnMoney(int configid, int money, int day){
		Snewservercharge chargeOpenInfo = getSnewserverchargeConfigById(configid);
		if (chargeOpenInfo == null){
			return 0;
		}
		
		//另外返元宝
		return Conv.toInt(money * chargeOpenInfo.award.get(day).getAwardlist());
	}
}
