/*
 * Supplies the shared rules of a per-role three-day charge activity: a table of SThreeDaysCharge
 * configs keyed by platform and channel, the set that applies to a role, the role's 1-based day
 * since creation, and whether charging is open. init must run first, or lookups see the empty
 * starting map. Day boundaries follow CLEAR_TIME_HOUR.
 */
package ares.logic.yuanbao;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import xbean.ChargeBean;

import xtable.Properties;
import xtable.Threedaycharge;
import xtable.Threedaynewcharge;

public class ThreeDayChargeManager {

	public static final int NOT_RECHARGE = 0;
	public static final int RECHARGE_NOT_RECEIVE = 1;
	public static final int RECEIVE = 2;
	public static final int CHARGE_ACTIVITY_DAY = 3;

	public static final Logger logger = Logger.getLogger(ThreeDayChargeManager.class);
	/**
	 * Replaced as a whole by init rather than edited in place, so readers see either the old or
	 * the new complete table.
	 */
	public static Map<CommonPlatChannel, Map<Integer, SThreeDaysCharge>> threeDaysCharge = new HashMap<>();

	public static void init() {
		Map<CommonPlatChannel, Map<Integer, SThreeDaysCharge>> tmp = new HashMap<>();
		for (SThreeDaysCharge conf : ConfigManager.getInstance().getConf(SThreeDaysCharge.class).values()) {
			// A config needs at least one of roofid and channel; with both empty it is logged and
			// skipped. A later config with the same key and id overwrites an earlier one.
			if (CommonUtil.isEmpty(conf.roofid) && CommonUtil.isEmpty(conf.channel)) {
				logger.error("SThreeDaysCharge platform and channel is empty! confid = " + conf.id);
				continue;
			}
			CommonPlatChannel confPlat = new CommonPlatChannel(conf.roofid, conf.channel);
			Map<Integer, SThreeDaysCharge> tmpMap = tmp.get(confPlat);
			if (null == tmpMap) {
				tmpMap = new HashMap<>();
				tmp.put(confPlat, tmpMap);
			}
			tmpMap.put(conf.id, conf);
		}
		threeDaysCharge = tmp;
	}

	public static Map<Integer, SThreeDaysCharge> getCurConfs(long roleId) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		if (null == pRole) {
			logger.error("getCurConf FAILED, PropRole is NULL, roleId=" + roleId);
			return Collections.emptyMap();
		}
		CommonPlatChannel defaultPlat = YuanbaoManager.getMyDefaultPlatChannel(roleId);
		CommonPlatChannel myPlat = new CommonPlatChannel(pRole.getPlatform(), pRole.getChannel());

		// The role's own platform and channel win; the default key from YuanbaoManager is used
		// only when that set is missing or empty. The returned map is the shared table entry, so
		// callers must not modify it.
		Map<Integer, SThreeDaysCharge> configs = threeDaysCharge.get(myPlat);
		if (CommonUtil.isNotEmpty(configs))
			return configs;

		configs = threeDaysCharge.get(defaultPlat);
		if (CommonUtil.isNotEmpty(configs))
			return configs;

		return Collections.emptyMap();
	}

	public static boolean isShowItem(SThreeDaysCharge conf, int curDay, int configDay) {
		if (curDay == configDay) {
			// Integer.parseInt throws NumberFormatException if show is not numeric. For example,
			// curDay 2, configDay 2 and show "1005" return true.
			if (CommonUtil.isNotEmpty(conf.show) && Integer.parseInt(conf.show) > 0) {
				return true;
			}
		}
		return false;
	}

	public static int getCreateRoleDay(long roleId) {
		int clearHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
		long createRoleTime = Properties.selectCreatetime(roleId);
		// The creation day counts as day 1; a role created on the previous clear-hour day gives 1
		// + 1 = 2.
		return Math.abs(TimeUtils.getCurrentDayByConfig(clearHour) - TimeUtils.getDayByConfig(createRoleTime, clearHour)) + 1;
	}

	public static long getEndTime(long roleId) {
		int clearHour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
		long createRoleTime = Properties.selectCreatetime(roleId);
		long offSetTime = TimeUtils.getOffSetTime(createRoleTime, clearHour, false);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(offSetTime);
		calendar.set(Calendar.HOUR_OF_DAY, clearHour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// The end is the clear hour on the day from getOffSetTime, plus 72 hours (259,200,000 ms).
		return calendar.getTimeInMillis() + 3L * 24 * 60 * 60 * 1000;
	}

	public static boolean canCharge(long roleId) {
		if (WorldTime.getInstance().getTimeInMillis() > getEndTime(roleId))
			return false;
		if (!openThisCharge(roleId))
			return false;
		return true;
	}

	public static boolean openThisCharge(long roleId) {
		long startTime = TimeUtils.parseDate(EnumerManager.getStringValue("THREEDAYCHARGE_STARTTIME"));
		long endTime = TimeUtils.parseDate(EnumerManager.getStringValue("FIRSTCHARGE_REFRESHTIME"));
		long createRoleTime = Properties.selectCreatetime(roleId);
		// Only roles created after THREEDAYCHARGE_STARTTIME and no later than
		// FIRSTCHARGE_REFRESHTIME qualify.
		if (createRoleTime <= startTime || createRoleTime > endTime)
			return false;

		// A positive chargetime in Threedaynewcharge keeps the activity closed for this role.
		Long chargetime = Threedaynewcharge.selectChargetime(roleId);
		if (null != chargetime && chargetime > 0)
			return false;

		// Opens only when at least one stored daily total is positive; no record, or all-zero
		// totals, keeps it closed.
		Map<Integer, ChargeBean> charge = Threedaycharge.selectCharges(roleId);
		if (CommonUtil.isEmpty(charge))
			return false;

		for (ChargeBean bean : charge.values()) {
			if (bean.getChargevalue() > 0)
				return true;
		}
		return false;
	}
}
