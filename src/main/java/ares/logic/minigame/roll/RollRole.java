/*
 * Tracks, for one role, the daily and weekly roll counts per config id and the set of roll ids the
 * role takes part in, stored in a RollCounts record. Building the object through getRollRole first
 * applies any due daily or weekly reset, so counts read afterwards are current. Readonly instances
 * read with select and, when no record exists, use an unstored data object. addRollCountNum,
 * addRollActivityID and removeRollActivityId throw on readonly instances.
 */
package ares.logic.minigame.roll;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.SRollActivityAward;
import ares.logic.util.TimeUtils;

import java.util.Collection;
import java.util.Set;

import xbean.Pod;
import xbean.RollCount;
import xbean.RollCounts;

import xtable.Rollcounts;

public class RollRole {
	
	/**为true时只读,不允许修改其中的数据*/
	private boolean readonly;
	
	private long roleid;
	private RollCounts xRoleCounts;

	private RollRole(long roleid, RollCounts xRoleCounts,boolean readonly) {
		this.readonly = readonly;
		this.roleid = roleid;
		this.xRoleCounts = xRoleCounts;
		ResetType resetType = checkReset();
		if (resetType != ResetType.noReset) {
			resetCounts(resetType);
		}
	}

	/**
	 * @param readonly
	 *            时刻注意！！！！ readonly == true 绝对不允许修改其中的数据
	 * */
	public static RollRole getRollRole(long roleid, boolean readonly) {
		RollCounts rollCounts;
		if (readonly) {
			rollCounts = Rollcounts.select(roleid);
		} else {
			rollCounts = Rollcounts.get(roleid);
		}

		// With no record, a readonly caller gets a fresh object that is not stored, while a
		// writable caller inserts a new record under roleid.
		if (null == rollCounts) {
			if (readonly) {
				rollCounts = Pod.newRollCountsData();
			} else {
				rollCounts = Pod.newRollCounts();
				Rollcounts.insert(roleid, rollCounts);
			}
		}

		return new RollRole(roleid, rollCounts, readonly);
	}


	/**
	 * Each per-config count is cleared first, then the reset times are stamped with the current
	 * time.
	 */
	private void resetCounts(ResetType resetType){
		Collection<RollCount> xCounts = this.xRoleCounts.getCount().values();
		for(RollCount xCount:xCounts){
			resetCount(xCount, resetType);
		}
		
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		switch(resetType){
			// allReset falls through into dayReset, so it stamps both the week and the day reset
			// times.
			case allReset:
				xRoleCounts.setWeekresettime(nowTime);
			case dayReset:
				xRoleCounts.setDayresettime(nowTime);
			break;
		}
	}
	
	private void resetCount(RollCount xCount ,ResetType resetType){
		switch(resetType){
			// Same fall-through: allReset clears the week count and then the day count.
			case allReset:
				xCount.setWeekcount(0);
			case dayReset:
				xCount.setDaycount(0);
			break;
		}
	}
	
	/**
	 * The week boundary is checked only once a daily reset is due; both checks use the
	 * CLEAR_TIME_HOUR setting.
	 */
	private ResetType checkReset() {
		long dayresettime = xRoleCounts.getDayresettime();
		if (TimeUtils.canClearAtN(dayresettime,
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			long weekresettime = xRoleCounts.getWeekresettime();
			if (TimeUtils.checkPassWeek(weekresettime,
					EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				return ResetType.allReset;
			} else {
				return ResetType.dayReset;
			}
		}

		return ResetType.noReset;
	}

	/**找到对应的xCount*/
	private RollCount getXCount(int confId) {
		
		// A missing entry is created and stored, so even reads can add an entry to the map.
		RollCount xRollCount = xRoleCounts.getCount().get(confId);
		if(xRollCount == null){
			xRollCount = Pod.newRollCount();
			xRoleCounts.getCount().put(confId, xRollCount);
		}
		
		return xRollCount;
	}
	
	/**获取今日掷骰数*/
	public int getDayCount(int confId){
		RollCount xCount = getXCount(confId);
		return xCount.getDaycount();
	}
	

	/**获取本周掷骰数*/
	public int getWeekCount(int confId){
		RollCount xCount = getXCount(confId);
		return xCount.getWeekcount();
	}
	
	/**检查掷骰数是否还未达到上限*/
	public boolean checkRollCount(SRollActivityAward conf){
		RollCount xRollCount = getXCount(conf.id);
		//限制掷骰数量，0代表不限制
		int dayAwardnum = conf.getDayAwardnum();
		// Each limit is checked only when non-zero; for example, a day limit of 3 with a day count
		// of 3 returns false.
		if(dayAwardnum != 0){
			if(xRollCount.getDaycount() >= dayAwardnum){
				return false;
			}
		}
		int weekAwardnum = conf.getWeekAwardnum();
		if(weekAwardnum != 0){
			if(xRollCount.getWeekcount() >= weekAwardnum){
				return false;
			}
		}
		return true;
	}
	
	/**给rollActivity增加掷骰数 +1 */
	public void addRollCountNum(int confId){
		if(readonly){
			throw new IllegalArgumentException("Roll addRollCountNum readonly == true 请检查 roleID:"+this.roleid );
		}
		
		RollCount xCount = getXCount(confId);
		// Both counters increase together, so the week count is at least the day count between
		// resets.
		xCount.setDaycount(xCount.getDaycount()+1);
		xCount.setWeekcount(xCount.getWeekcount()+1);
	}
	
	/**设置当前role正在依附于哪个roll对象*/
	public void addRollActivityID(long rollID){
		if(readonly){
			throw new IllegalArgumentException("Roll addRollActivityID readonly == true 请检查 roleID:"+this.roleid);
		}
		// The roll ids are kept in a Set, so adding the same id twice leaves one entry.
		xRoleCounts.getRollids().add(rollID);
	}
	
	/**获取当前role正在依附的roll对象id*/
	public Set<Long> getRollActivityIDs(){
		return xRoleCounts.getRollids();
	}

	public boolean removeRollActivityId(long rollID) {
		if(readonly){
			throw new IllegalArgumentException("Roll removeRollActivityId readonly == true 请检查 roleID:"+this.roleid);
		}
		// Returns whether the id was present.
		return xRoleCounts.getRollids().remove(rollID);
	}
	
	
	
	
	
	
	
	/**
	 * Ordered from least to most reset; allReset includes everything dayReset does.
	 */
	enum ResetType {
		noReset, dayReset, allReset
	}
}
