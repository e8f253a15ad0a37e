/*
 * Wraps a role's monthly sign-in record, resetting it when a new month starts and tracking which
 * days' rewards are claimed. getTotalLoginRole loads or creates the record, and the constructor
 * applies the month reset before gainGift or the GM fill touch the per-day GainState map.
 */
package ares.logic.item.onlinegift;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.GainState;
import xbean.Pod;
import xbean.TotalLoginInfo;

import xtable.Totallogininfo;

public class TotalLoginRole {
    public final static long TOTALLOGIN_ONLINE_TIME = TimeUtils.parseDate("2014-08-08 03:30:00");

    private final xbean.TotalLoginInfo xTotalLoginInfo;

	private TotalLoginRole(final long roleId, final TotalLoginInfo xTotalLoginInfo) {
        this.xTotalLoginInfo = xTotalLoginInfo;
        
    	long now = WorldTime.getInstance().getTimeInMillis();
    	int n = 	EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
        // When the stored stamp and now have different month-start offsets, a new month has begun:
        // all day states are dropped and the stamp moves to now, so the reset happens once per
        // month.
        if (TimeUtils.getMonthFirstSecondOffset(xTotalLoginInfo.getLastupdatemonthtimestamp(), n) != TimeUtils.getMonthFirstSecondOffset(now, n)) {
        	//上次上线时间（每个月的1号第一次上线，则月签到信息数据全部清空）
        	this.xTotalLoginInfo.getGainstate().clear();
        	this.xTotalLoginInfo.setLastupdatemonthtimestamp(now);
        }
    }

    public static TotalLoginRole getTotalLoginRole(final long roleId, final boolean readOnly) {
        TotalLoginInfo xTotalLoginInfo = null;
        if (readOnly) {
            xTotalLoginInfo = Totallogininfo.select(roleId);
        } else {
            xTotalLoginInfo = Totallogininfo.get(roleId);
        }
        // A missing read-only record becomes a data bean that is not stored; a missing writable
        // one is created and inserted.
        if (null == xTotalLoginInfo) {
            if (readOnly) {
                xTotalLoginInfo = Pod.newTotalLoginInfoData();
            } else {
                xTotalLoginInfo = Pod.newTotalLoginInfo();
                Totallogininfo.insert(roleId, xTotalLoginInfo);
            }
        }
        return new TotalLoginRole(roleId, xTotalLoginInfo);
    }

    public void online() {
    }

    /**
     * 领取相应月签到天数对应的奖励
     * 
     * @param day
     * @return
     */
    public boolean gainGift(final int day) {// 领取奖励
        GainState gainState = this.xTotalLoginInfo.getGainstate().get(day);
        // No entry for the day, or a state of 1 already, refuses the claim; for example, day 5 at
        // state 0 becomes 1 and returns true, and a repeat call returns false.
        if (null == gainState || gainState.getState() == 1) {
            return false;
        }
        gainState.setState(1);
        return true;
    }
    /**
     * GM：将本月每一天都设为可领取奖励
     */
    public void gmSetEveryDayCanGainAward() {
    	
    	int totalDay = getMonthTotalDayNum(WorldTime.getInstance().getTimeInMillis());
    	for (int i = 1; i <= totalDay; i++) { // 这个月有多少天.
    		GainState gainState = Pod.newGainState();
    		gainState.setState(0);
    		// put overwrites existing entries, so days already claimed become claimable again.
    		this.xTotalLoginInfo.getGainstate().put(i, gainState);
		}
        
    }
    
    private static int getMonthTotalDayNum(final long time)
    {
    	long firstTime = TimeUtils.getMonthFirstSecondOffset(time,  EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
    	long lastTime = TimeUtils.getMonthLastSecondOffset(time,  EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
    	
    	// The span between the month bounds is divided by 86,400,000 ms per day and rounded up, so
    	// a span just under 30 days gives 30.
    	double d = (lastTime - firstTime) / 8.64E07;
    	
    	return (int) Math.ceil(d); // 1号，算第一天
    }
}
