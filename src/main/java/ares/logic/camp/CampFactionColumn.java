/*
 * Wraps one faction's record in the Campfaction table and resets its sub-faction money once the
 * daily clear hour has passed since the last reset. Read-only instances read through select, and
 * writable ones through get. A missing row is replaced by a new Pod object, which is inserted into
 * the table only in writable mode. Money added is capped at FACTION_GRAB_LIMIT.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.CampFactionInfo;
import xbean.Pod;

public class CampFactionColumn {

	private boolean readonly;
	
	private CampFactionInfo xCampFactionInfo;
	
	private CampFactionColumn(long factionKey, boolean readonly, CampFactionInfo xCampFactionInfo) {
		this.readonly = readonly;
		this.xCampFactionInfo = xCampFactionInfo;

		long now = WorldTime.getInstance().getTimeInMillis();
		// This reset runs whatever the readonly flag is, so even a read-only instance reports 0
		// after the clear hour.
		if (TimeUtils.canClearAtN(xCampFactionInfo.getLastsubfactionmoneytime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			this.xCampFactionInfo.setSubfactionmoney(0);
			this.xCampFactionInfo.setLastsubfactionmoneytime(now);
		}
	}

	public static CampFactionColumn getCampFactionColumn(long factionKey, boolean readonly) {
		CampFactionInfo xCampFactionInfo;
		if (readonly) {
			xCampFactionInfo = xtable.Campfaction.select(factionKey);
		} else {
			xCampFactionInfo = xtable.Campfaction.get(factionKey);
		}
		if (xCampFactionInfo == null) {
			if (readonly) {
				xCampFactionInfo = Pod.newCampFactionInfoData();
			} else {
				xCampFactionInfo = Pod.newCampFactionInfo();
				xtable.Campfaction.insert(factionKey, xCampFactionInfo);
			}
		}
		return new CampFactionColumn(factionKey, readonly, xCampFactionInfo);
	}
	
	public int getSubFactionMoney(){
		return this.xCampFactionInfo.getSubfactionmoney();
	}
	
	/**
	 * Returns -1 when readonly or when the amount is not positive; otherwise returns the amount
	 * actually added after capping. With money 80, amount 50 and limit 100: total 130, min 100,
	 * realAdd 20, stored 100. If stored money already exceeds the limit, realAdd comes out
	 * negative and the money drops to the limit.
	 */
	public int addSubFactionMoney(int addFactionMoney) {
		if(readonly)
			return -1;
		if(addFactionMoney <= 0)
			return -1;
		int total = getSubFactionMoney() + addFactionMoney;
		int max = EnumerManager.getIntegerValue("FACTION_GRAB_LIMIT");
		int realAdd = Math.min(total,max) - getSubFactionMoney();
		xCampFactionInfo.setSubfactionmoney(realAdd + getSubFactionMoney());
		return realAdd;
	}
	
	public long getLastSubFactionMoneyTime(){
		return this.xCampFactionInfo.getLastsubfactionmoneytime();
	}
	
	public void setLastSubFactionMoneyTime(long time){
		if(readonly)
			return;
		this.xCampFactionInfo.setLastsubfactionmoneytime(time);
	}
}
