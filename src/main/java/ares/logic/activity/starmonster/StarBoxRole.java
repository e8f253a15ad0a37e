/*
 * Wraps one role's `StarBoxBean`, which stores an open-box count and the time of the last open.
 * `getOpenBoxRole` loads the bean through the `Starboxrole` table, and the constructor then checks
 * `TimeUtils.canClearAtN` against the configured `CLEAR_TIME_HOUR`. If a clear is due, the count
 * goes back to zero and the current world time is stamped as the last open time.
 */
package ares.logic.activity.starmonster;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.Pod;
import xbean.StarBoxBean;

import xtable.Starboxrole;

public class StarBoxRole {
	
	private StarBoxBean starBoxBean;
	
	private StarBoxRole(StarBoxBean starBoxBean) { 
		this.starBoxBean = starBoxBean;
		if(TimeUtils.canClearAtN(getLastOpenBoxTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"),false)){
			resetOpenBoxCount();
		}
		return;
	}
	
	/**
	 * Read-only callers get `select`, and when there is no row, a fresh data bean that is not
	 * stored. Writable callers get `get`, and a new bean is inserted for the role when none
	 * exists.
	 */
	public static StarBoxRole getOpenBoxRole(long roleId,boolean readOnly){
		StarBoxBean starBoxBean=null;
		if(readOnly){
			starBoxBean = Starboxrole.select(roleId);
		}else{
			starBoxBean = Starboxrole.get(roleId);
		}
		if (null == starBoxBean) {
			if(readOnly){
				starBoxBean = Pod.newStarBoxBeanData();
			}else{
				starBoxBean = Pod.newStarBoxBean();
				Starboxrole.insert(roleId, starBoxBean);
			}
		}

		return new StarBoxRole(starBoxBean);
	}
	
	private void resetOpenBoxCount(){
		setOpenBoxCount(0);
		// The reset time becomes the reference point that `canClearAtN` checks on the next load.
		setLastOpenBoxTime(WorldTime.getInstance().getTimeInMillis());
	} 
	
	public void setOpenBoxCount(int count) {
		starBoxBean.setOpencount(count);
	} 
	
	public int getOpenBoxCount() {
		return starBoxBean.getOpencount();
	}

	private void setLastOpenBoxTime(long time) {
		starBoxBean.setLastopenboxtime(time);
	} 
	
	private long getLastOpenBoxTime()
	{
		return starBoxBean.getLastopenboxtime();
	}
}
