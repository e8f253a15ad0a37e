/*
 * Wraps one role's persisted record of how many times each single-charge config has been awarded.
 * getNewSingleChargeRole builds it, either read-only or writable; only a writable instance may
 * call addCount. sendToClient joins the config table, the role's purchasable goods and the stored
 * counts into an SNewSingleCharge. The static check methods decide whether a config is active,
 * measured either from server open or by calendar dates.
 */
package ares.logic.yuanbao.newsinglecharge;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SSingleChargeAward;
import ares.logic.yuanbao.SingleChargeAward1;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.NewSingleCharge;
import xbean.NewSingleCharges;
import xbean.Pod;

import xtable.Newsinglecharges;

public class NewSingleChargeRole {
	private final long roleId;
	/**
	 * When true, addCount throws instead of writing.
	 */
	private final boolean readOnly;
	private final NewSingleCharges xNewCharges;

	/**
	 * These two values are compared against each config's activity type in the static check
	 * methods.
	 */
	public static final int SERVER_OPEN_TIME = 1; // 服务器开服时间
	public static final int NATURAL_TIME = 2; // 自然日时间

	public NewSingleChargeRole(long roleId, boolean readOnly, NewSingleCharges xNewCharges) {
		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xNewCharges = xNewCharges;
	}

	/**
	 * 获取新手充值管理者
	 */
	public static NewSingleChargeRole getNewSingleChargeRole(long roleId, boolean readOnly) {
		NewSingleCharges newCharges;
		if (readOnly) {
			newCharges = Newsinglecharges.select(roleId);
		} else {
			newCharges = Newsinglecharges.get(roleId);
		}
		// If no record exists, the read-only path makes an empty one without inserting it, while
		// the writable path inserts a new record under roleId so that later counts are stored.
		if (null == newCharges) {
			if (readOnly) {
				newCharges = Pod.newNewSingleChargesData();
			} else {
				newCharges = Pod.newNewSingleCharges();
				Newsinglecharges.insert(roleId, newCharges);
			}
		}
		return new NewSingleChargeRole(roleId, readOnly, newCharges);
	}

	/**
	 * 首冲的次数限制
	 */
	public boolean canAward(SSingleChargeAward conf) {
		// Counts are keyed by conf.id, and a missing entry counts as 0. With AwardLimit 1, the
		// first call sees 0<1 and returns true; after one addCount it sees 1<1 and returns false.
		NewSingleCharge newSingleCharge = xNewCharges.getNewcharges().get(conf.id);
		int num = newSingleCharge == null ? 0 : newSingleCharge.getAwardednum();
		return num < conf.AwardLimit;
	}

	/**
	 * 增加首冲的次数
	 */
	public void addCount(SSingleChargeAward conf) {
		if (readOnly) {
			throw new RuntimeException();
		}
		NewSingleCharge newSingleCharge = xNewCharges.getNewcharges().get(conf.id);
		// Creates the per-config entry on first use, so the first call leaves the count at 1.
		if (newSingleCharge == null) {
			newSingleCharge = Pod.newNewSingleCharge();
			xNewCharges.getNewcharges().put(conf.id, newSingleCharge);
		}
		newSingleCharge.setAwardednum(newSingleCharge.getAwardednum() + 1);
	}

	/**
	 * 发送新手充值信息给客户端
	 */
	public void sendToClient() {
		SNewSingleCharge send = new SNewSingleCharge();
		TreeMap<Integer, SSingleChargeAward> confs = ConfigManager.getInstance().getConf(SSingleChargeAward.class);
		// Maps good id to price: only configs whose Chargeid is among these goods are shown, and
		// the price comes from the good, not from the config.
		List<GoodInfo> goods = YuanbaoManager.getAllGoodsNolimitGiftAndNoDailyGift(roleId);
		Map<Integer, Integer> map = new HashMap<>();
		for (GoodInfo goodInfo : goods) {
			map.put(goodInfo.goodid, goodInfo.price);
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		for (SSingleChargeAward conf : confs.values()) {
			if (map.containsKey(conf.Chargeid) && checkInServerTime(conf, now)) {
				// Keeps the latest end time in seconds. Starting at 0 with an end of 1000, 0-1000
				// is not >0, so 1000 is taken; a later 900 gives 1000-900>0, so 1000 stays.
				send.endtime = send.endtime - getEndTime(conf) > 0 ? send.endtime : getEndTime(conf);
				NewSingleChargeInfo info = buildInfo(conf);
				info.price = map.get(conf.Chargeid);
				send.charges.add(info);
			}
		}
		// The calendar-date pass runs only when the server-open pass added nothing, so the two
		// kinds are never shown together.
		if (CommonUtil.isEmpty(send.charges)) { // 没有开服活动的时候,显示自然日活动
			for (SSingleChargeAward conf : confs.values()) {
				if (map.containsKey(conf.Chargeid) && checkInNatureDay(conf, now)) {
					send.endtime = send.endtime - getEndTime(conf) > 0 ? send.endtime : getEndTime(conf);
					NewSingleChargeInfo info = buildInfo(conf);
					info.price = map.get(conf.Chargeid);
					send.charges.add(info);
				}
			}
		}
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * Picks server-open-day or date parsing by StartDay rather than by activity type, then
	 * converts milliseconds to seconds before narrowing to int.
	 */
	private int getEndTime(SSingleChargeAward conf) {
		long end = 0;
		if (isServerOpen(conf)) {
			end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
		} else {
			end = TimeUtils.parseDate(conf.endtime);
		}
		return (int)(end / 1000);
	}

	public boolean isServerOpen(SSingleChargeAward conf) {
		return conf.StartDay != 0;
	}

	private NewSingleChargeInfo buildInfo(SSingleChargeAward conf) {
		NewSingleChargeInfo info = new NewSingleChargeInfo();
		info.awarditemid = conf.Awarditemid;
		info.maxnum = conf.AwardLimit;
		info.chargeid = conf.Chargeid;
		// buynum reports how many times this config has been awarded under conf.id; missing means
		// 0.
		NewSingleCharge singleCharge = xNewCharges.getNewcharges().get(conf.id);
		info.buynum = singleCharge == null ? 0 : singleCharge.getAwardednum();
		for (SingleChargeAward1 award : conf.AwardList) {
			NewChargeAward awardInfo = new NewChargeAward();
			awardInfo.awardid = award.getItemId();
			awardInfo.awardnum = award.getItemNum();
			awardInfo.show = award.getShow();
			info.awardlist.add(awardInfo);
		}
		return info;
	}

	/**
	 * 按开服时间算
	 */
	public static boolean checkInServerTime(SSingleChargeAward config, long time) {
		// True only for server-open-type configs when time lies between the computed start and
		// end, both ends inclusive.
		if (config.getActivityType() == SERVER_OPEN_TIME && TimeUtils.getTimeFromSeverOpen(config.getStartDay(), config.getStarttime()) <= time
				&& time <= TimeUtils.getTimeFromSeverOpen(config.getEndDay(), config.getEndtime())) {
			return true;
		}
		return false;
	}

	/**
	 * 按自然日算
	 */
	public static boolean checkInNatureDay(SSingleChargeAward config, long time) {
		// True only for calendar-type configs when time lies between the parsed start and end
		// times, both inclusive.
		if (config.getActivityType() == NATURAL_TIME && TimeUtils.parseDate(config.getStarttime()) <= time && time <= TimeUtils.parseDate(config.getEndtime())) {
			return true;
		}
		return false;
	}

}
