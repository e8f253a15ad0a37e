/*
 * Tracks per-role counters, keyed by an integer type, that are capped by limits from activity
 * config and reset on a daily or weekly boundary. A role's counters live in an AwardDataMap from
 * the Awardcountbyday table, and getAwardLimitByDay wraps that map. The add, check and read
 * methods each first test whether the stored timestamp has passed a reset point.
 * getRealActivityType and getAwadLimitByType map types to activity ids, and getTodayGongdeByActId
 * maps activity ids back to types.
 */
package ares.logic.activity;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.TimeUtils;

import xbean.AwardData;
import xbean.AwardDataMap;
import xbean.Pod;

import xtable.Awardcountbyday;

/**
 * 落地数值
 * 
 */

public class AwardLimitByDay {
	/**
	 * roleId is read only by getTodayGongdeByActId, for activity 220.
	 */
	private long roleId;
	private AwardDataMap awardDataMap;

	private AwardLimitByDay(long roleId, AwardDataMap awardDataMap) {
		this.roleId = roleId;
		this.awardDataMap = awardDataMap;
	}

	public static AwardLimitByDay getAwardLimitByDay(long roleId, boolean readonly) {
		AwardDataMap awardDataMap = null;
		// Read-only mode uses select, and when the role has no row it falls back to a detached
		// data object that is not inserted. Write mode uses get and inserts a new map, so later
		// changes are stored under the role.
		if (readonly) {
			awardDataMap = Awardcountbyday.select(roleId);
		} else {
			awardDataMap = Awardcountbyday.get(roleId);
		}
		if (null == awardDataMap) {
			if (readonly) {
				awardDataMap = Pod.newAwardDataMapData();
			} else {
				awardDataMap = Pod.newAwardDataMap();
				Awardcountbyday.insert(roleId, awardDataMap);
			}
		}
		return new AwardLimitByDay(roleId, awardDataMap);
	}

	/**
	 * 加数据
	 * 
	 * @param value
	 *            添加的数值
	 * @param type
	 *            落地类型
	 * @return 实际添加的大小
	 */
	public int addAwardLimit(int value, Integer type) {
		// Types that are not listed in getAwadLimitByType get a limit of 0, so nothing is added
		// for them.
		int limitCount = getAwadLimitByType(type);
		if (limitCount <= 0) {
			return 0;
		}
		AwardData data = awardDataMap.getDatamap().get(type);
		if (null != data) {
			// An expired counter restarts at 0 before the cap is checked.
			if (isRefresh(data.getTime(), type)) {
				data.setCount(0);
			}
			if (data.getCount() >= limitCount) {
				return 0;
			}
		} else {
			data = Pod.newAwardData();
			awardDataMap.getDatamap().put(type, data);
		}

		// The total is clamped to the cap, and only the amount that fit is returned; for example,
		// cap 10, count 8 and value 5 give a total of 10 and return 2.
		int totalCount = data.getCount() + value;
		if (totalCount > limitCount) {
			totalCount = limitCount;
		}
		int addValue = totalCount - data.getCount();
		data.setCount(totalCount);
		// Each add that passes the cap checks stamps the current world time, and later isRefresh
		// calls measure from that stamp.
		data.setTime(WorldTime.getInstance().getTimeInMillis());
		return addValue;
	}

	/**
	 * 检查是否能加上一定大小的数据
	 * 
	 * @param value
	 *            加数值大小
	 * @param type
	 *            落地类型
	 * @return
	 */
	public boolean canAddAwardLimit(int value, Integer type) {
		int limitCount = getAwadLimitByType(type);
		if (limitCount <= 0) {
			return false;
		}
		AwardData data = awardDataMap.getDatamap().get(type);
		if (data != null) {
			if (isRefresh(data.getTime(), type)) {
				// A counter past its reset point counts as empty, so the check passes whatever the
				// value is.
				return true;
			}
			if (data.getCount() >= limitCount) {
				return false;
			}
		} else {
			// An absent type gets a fresh entry put into the map before the check.
			data = Pod.newAwardData();
			awardDataMap.getDatamap().put(type, data);
		}

		int totalCount = data.getCount() + value;
		if (totalCount > limitCount) {
			totalCount = limitCount;
		}
		// The result is true when at least one unit fits; for example, cap 10, count 9 and value 3
		// clamp to 10 and add 1, giving true.
		int addValue = totalCount - data.getCount();
		return addValue > 0;
	}

	public int getCurrentValueByType(int type) {
		AwardData data = awardDataMap.getDatamap().get(type);
		if (null != data) {
			// Reading does not reset the stored count; an expired counter simply reads as 0.
			if (isRefresh(data.getTime(), type)) {
				return 0;
			}
			return data.getCount();
		}
		return 0;
	}

	/**
	 * 检查是否要刷新次数
	 * 
	 * @param time
	 *            记录的时间
	 * @param type
	 *            落地类型
	 * @return 是否刷新
	 */
	private boolean isRefresh(long time, int type) {
		// Types without an activity mapping reset at the daily CLEAR_TIME_HOUR boundary.
		int realType = getRealActivityType(type);
		if (realType <= 0) {
			return TimeUtils.canClearAtN(time, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
		}
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(realType);
		// A mapped type whose activity has no config row never resets.
		if (conf == null) {
			return false;
		}
		// Mode 1 resets daily and mode 2 resets weekly, both at CLEAR_TIME_HOUR; any other mode
		// never resets.
		if (conf.getLimitrefurbishmode() == 1) {
			return TimeUtils.canClearAtN(time, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
		} else if (conf.getLimitrefurbishmode() == 2) {
			return TimeUtils.checkPassWeek(time, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
		}
		return false;
	}

	/**
	 * 落地类型转活动类型
	 * 
	 * @param type
	 *            落地类型
	 * @return 活动类型
	 */
	private int getRealActivityType(int type) {
		// Unlisted types return 0, which isRefresh treats as a daily reset; for example, type 2
		// has a limit but resets daily.
		int realType = 0;
		switch (type) {
		case 3:
			realType = 18;
			break;
		case 5:
			realType = 19;
			break;
		case 7:
			realType = 4;
			break;
		case 8:
			realType = 210;
			break;
		case 9:
			realType = 15;
			break;
		case 10:
			realType = 16;
			break;
		case 11:
			realType = 17;
			break;
		case 13:
			realType = 215;
			break;
		case 15:
			realType = 218;
			break;
		case 17:
			realType = 226;
			break;
		case 20:
			realType = 260;
			break;
		case 24:
			realType = 286;
			break;
		case 25:
			realType = 287;
			break;
		}
		return realType;
	}

	/**
	 * 落地类型转次数上限
	 * 
	 * @param type
	 *            落地类型
	 * @return 最大次数
	 */
	public int getAwadLimitByType(int type) {
		// Limits come from an activity's TimeAdd or SamedayMeritsLimit through
		// ActivityOpenLimitUtil, or from EnumerManager keys. Unlisted types, such as 1 and 23, get
		// 0 and therefore cannot be added to.
		int limit = 0;
		switch (type) {
		case 2:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(18);
			break;
		case 3:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(18);
			break;
		case 4:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(19);
			break;
		case 5:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(19);
			break;
		case 6:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(13);
			break;
		case 7:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(4);
			break;
		case 8:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(210);
			break;
		case 9:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(15);
			break;
		case 10:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(16);
			break;
		case 11:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(17);
			break;
		case 12:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(213);
			break;
		case 13:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(215);
			break;
		case 14:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(217);
			break;
		case 15:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(218);
			break;
		case 16:
			limit = EnumerManager.getIntegerValue("FISH_SHARE_TIME");
			break;
		case 17:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(226);
			break;
		case 18:
			limit = ActivityOpenLimitUtil.getOnePeriodSysNum(260);
			break;
		case 19:
			limit = EnumerManager.getIntegerValue("SHENMO_PVE_AWARD_LIMIT");
			break;
		case 20:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(260);
			break;
		case 21:
			limit = EnumerManager.getIntegerValue("MQXS_LIMIT_NUMBER");
			break;
		case 22:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(280);
			break;
		case 24:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(286);
			break;
		case 25:
			limit = ActivityOpenLimitUtil.getGongdeDayMax(287);
			break;
		}
		return limit;
	}

	/**
	 * 根据活动id获取当天功德
	 * 
	 * @param activityId
	 * @return
	 */
	public int getTodayGongdeByActId(int activityId) {
		// Unlisted activity ids fall through with type 0.
		int limitType = 0;
		switch (activityId) {
		case 4:
			limitType = 7;
			break;
		case 15:
			limitType = 9;
			break;
		case 16:
			limitType = 10;
			break;
		case 17:
			limitType = 11;
			break;
		case 18:
			limitType = 3;
			break;
		case 19:
			limitType = 5;
			break;
		case 210:
			limitType = 8;
			break;
		case 215:
			limitType = 13;
			break;
		case 218:
			limitType = 15;
			break;
		case 220:
			// Activity 220 skips the counters and returns the task help count kept on
			// Properties2Role.
			Properties2Role p2Role = Properties2Role.getPropRole(roleId, true);
			return p2Role.getTaskHelpNum();
		case 260:
			limitType = 20;
			break;
		case 280:
			limitType = 22;
			break;
		case 286:
			limitType = 24;
			break;
		case 287:
			limitType = 25;
			break;
		}
		return getCurrentValueByType(limitType);
	}

}
