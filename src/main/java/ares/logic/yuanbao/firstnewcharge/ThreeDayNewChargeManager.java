/*
 * Groups the SFirstChargeAward configs by platform and channel and derives activity day boundaries
 * from a role's first charge time. init rebuilds the grouping, and getCurConfs picks one group for
 * a role. Every time helper aligns times through dayStart, and canCharge combines the end time, a
 * configured start date and the old three-day charge into a single open check.
 */
package ares.logic.yuanbao.firstnewcharge;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SFirstChargeAward;
import ares.logic.yuanbao.ThreeDayChargeManager;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 新三日首充：角色第一次充值的那天是第1天，活动持续三天（天以 CLEAR_TIME_HOUR 为界），按天累计充值领奖
 * （配置 SFirstChargeAward）。旧的三日充值（ThreeDayChargeManager）对角色开放时，新的不开放；
 * THREEDAYCHARGE_STARTTIME 之前（首充奖励时期）也不开放。chargeTime 为 0 表示还没有充值，活动尚未开始计时。
 */
public class ThreeDayNewChargeManager {
	public static final Logger logger = Logger.getLogger(ThreeDayNewChargeManager.class);
	private static final long DAY = 24L * 3600 * 1000;
	/**
	 * init replaces this map as a whole. getCurConfs returns its inner maps directly, so callers
	 * must not modify them.
	 */
	private static Map<CommonPlatChannel, Map<Integer, SFirstChargeAward>> configs = new HashMap<>();

	/**
	 * Groups the configs by platform/channel pair, as ThreeDayChargeManager.init does.
	 */
	public static void init() {
		Map<CommonPlatChannel, Map<Integer, SFirstChargeAward>> tmp = new HashMap<>();
		for (SFirstChargeAward conf : ConfigManager.getInstance().getConf(SFirstChargeAward.class).values()) {
			if (CommonUtil.isEmpty(conf.roofid) && CommonUtil.isEmpty(conf.channel)) {
				logger.error("SFirstChargeAward platform and channel is empty! confid = " + conf.id);
				continue;
			}
			// Finding the group with a fresh key object only works if CommonPlatChannel compares
			// by value. A repeated conf.id within one group keeps the later config.
			Map<Integer, SFirstChargeAward> m = tmp.get(new CommonPlatChannel(conf.roofid, conf.channel));
			if (null == m) {
				m = new HashMap<>();
				tmp.put(new CommonPlatChannel(conf.roofid, conf.channel), m);
			}
			m.put(conf.id, conf);
		}
		// The grouping is built aside and assigned only at the end, so a failure part-way leaves
		// the previous grouping in place.
		configs = tmp;
	}

	/**
	 * The configs of the role's platform/channel, else of its platform; empty when none applies.
	 */
	public static Map<Integer, SFirstChargeAward> getCurConfs(long roleId) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			logger.error("getCurConfs FAILED, PropRole is NULL, roleId=" + roleId);
			return Collections.emptyMap();
		}
		Map<Integer, SFirstChargeAward> m = configs.get(new CommonPlatChannel(pRole.getPlatform(), pRole.getChannel()));
		if (CommonUtil.isNotEmpty(m))
			return m;
		m = configs.get(YuanbaoManager.getMyDefaultPlatChannel(roleId));
		if (CommonUtil.isNotEmpty(m))
			return m;
		return Collections.emptyMap();
	}

	public static boolean isShowItem(SFirstChargeAward conf, int curDay, int configDay) {
		// show must parse as an int: a non-numeric value throws NumberFormatException, while an
		// empty one just yields false.
		return curDay == configDay && CommonUtil.isNotEmpty(conf.show) && Integer.parseInt(conf.show) > 0;
	}

	/** Start of the activity day holding time. */
	private static long dayStart(long time) {
		int clearHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
		// Shifts the time back by the clear hour, takes that day's first second, then shifts
		// forward again. If getDayFirstSecond gives midnight and CLEAR_TIME_HOUR is 5, then 03:00
		// maps to 05:00 of the previous day and 10:00 maps to 05:00 of the same day.
		return TimeUtils.getDayFirstSecond(time - clearHour * 3600000L) + clearHour * 3600000L;
	}

	/** The activity day now, from 1; 1 before the first charge. */
	public static int getCurDay(long chargeTime) {
		if (chargeTime <= 0)
			return 1;
		// Counts whole activity days from the charge day to today. Charged at 10:00 one day and
		// asked at 04:00 two days later, with clear hour 5, the two day starts differ by one day,
		// giving day 2.
		return (int) ((dayStart(WorldTime.getInstance().getTimeInMillis()) - dayStart(chargeTime)) / DAY) + 1;
	}

	/** When the activity ends; 0 before the first charge. */
	public static long getEndTime(long chargeTime) {
		if (chargeTime <= 0)
			return 0;
		return dayStart(chargeTime) + ThreeDayChargeManager.CHARGE_ACTIVITY_DAY * DAY;
	}

	/** When the given activity day starts (counted from today before the first charge). */
	public static long getNextDayTime(long chargeTime, int day) {
		long first = dayStart(chargeTime > 0 ? chargeTime : WorldTime.getInstance().getTimeInMillis());
		return first + (day - 1) * DAY;
	}

	/**
	 * Open until the end time once charging started, and only for roles the old three-day charge is
	 * not open to, from THREEDAYCHARGE_STARTTIME on.
	 */
	public static boolean canCharge(long roleId, long chargeTime) {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (chargeTime > 0 && now >= getEndTime(chargeTime))
			return false;
		if (now < TimeUtils.parseDate(EnumerManager.getStringValue("THREEDAYCHARGE_STARTTIME")))
			return false;
		return !ThreeDayChargeManager.openThisCharge(roleId);
	}
}
