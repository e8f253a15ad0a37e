/*
 * Wraps a role's per-config award counters stored in the Singlecharges table and applies the
 * activity rules. These decide whether a config is active at a time, whether it can still award,
 * how its counter is incremented, and which offers are sent to the client. A config is active
 * either in a window counted from server open (ActivityType 1) or between calendar dates
 * (ActivityType 2). Both lookups here and in the payment callback prefer server-open configs and
 * fall back to calendar ones only when none match. Read-only instances refuse addCount.
 */
package ares.logic.activity.singlecharge;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SSingleChargeReward;
import ares.logic.yuanbao.SingleChargeAward;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.Pod;
import xbean.SingleCharge;
import xbean.SingleCharges;

import xtable.Singlecharges;

public class SingleChargeRole
{
	private final long roleId;

	private final boolean readOnly;

	private final SingleCharges xCharges;

	public static final int NATURAL_TIME = 2;

	public static final int SERVER_OPEN_TIME = 1;

	private SingleChargeRole(long roleId, SingleCharges xCharges, boolean readOnly) {
		this.roleId = roleId;
		this.xCharges = xCharges;
		this.readOnly = readOnly;
	}

	/**
	 * Read-only mode uses select and, when no row exists, substitutes a data object that is never
	 * inserted. Writable mode uses get and inserts a new record, so addCount writes into a record
	 * held by the table.
	 */
	public static SingleChargeRole getSingleChargeRole(long roleId, boolean readOnly) {
		SingleCharges charges;
		if (readOnly) {
			charges = Singlecharges.select(roleId);
		} else {
			charges = Singlecharges.get(roleId);
		}
		if (null == charges) {
			if (readOnly) {
				charges = Pod.newSingleChargesData();
			} else {
				charges = Pod.newSingleCharges();
				Singlecharges.insert(roleId, charges);
			}
		}
		return new SingleChargeRole(roleId, charges, readOnly);
	}

	/**
	 * Counters are keyed by conf.id, and a missing entry counts as 0. With AwardLimit 3, a count
	 * of 2 returns true and a count of 3 returns false.
	 */
	public boolean canAward(SSingleChargeReward conf) {
		SingleCharge singleCharge = xCharges.getCharges().get(conf.id);
		int num = singleCharge == null ? 0 : singleCharge.getAwardednum();
		return num < conf.AwardLimit;
	}

	/**
	 * Creates the counter entry on the first award and then adds 1, so the first call leaves
	 * awardednum at 1.
	 */
	public void addCount(SSingleChargeReward conf) {
		if (readOnly) {
			throw new RuntimeException();
		}
		SingleCharge singleCharge = xCharges.getCharges().get(conf.id);
		if (singleCharge == null) {
			singleCharge = Pod.newSingleCharge();
			xCharges.getCharges().put(conf.id, singleCharge);
		}
		singleCharge.setAwardednum(singleCharge.getAwardednum() + 1);
	}

	public void sendToClient() {
		SSingleCharge send = new SSingleCharge();
		// 1. 拿到可以排除的列表 作为条件
		TreeMap<Integer, SSingleChargeReward> confs = ConfigManager.getInstance().getConf(SSingleChargeReward.class);
		// Maps each eligible goods id to its price. Configs whose Chargeid is absent from the map
		// are skipped, and each offer's price is taken from the map.
		List<GoodInfo> goods = YuanbaoManager.getAllGoodsNolimitGiftAndNoDailyGift(roleId);
		Map<Integer, Integer> map = new HashMap<>();
		for (GoodInfo goodInfo : goods) {
			map.put(goodInfo.goodid, goodInfo.price);
		}
		// 2.先检查是否是开服活动
		long now = WorldTime.getInstance().getTimeInMillis();
		for (SSingleChargeReward conf : confs.values()) {
			// 是否在该配置的商品列表内
			if (!map.containsKey(conf.Chargeid)) { // 过滤
				continue;
			}
			if (!checkInServerTime(conf, now)) {
				continue;
			}
			// 记录时间
			send.endtime = send.endtime - getEndTime(conf) > 0 ? send.endtime : getEndTime(conf);
			SingleChargeInfo info = buildInfo(conf);
			info.price = map.get(conf.Chargeid);
			send.charges.add(info);
		}
		// 3.如果开服活动下没有 需要查询自然日活动
		if (CommonUtil.isEmpty(send.charges)) {
			for (SSingleChargeReward conf : confs.values()) {
				// 是否在该配置的商品列表内
				if (!map.containsKey(conf.Chargeid)) { // 过滤
					continue;
				}
				if (!checkInNatureDay(conf, now)) {
					continue;
				}
				// 记录时间
				send.endtime = send.endtime - getEndTime(conf) > 0 ? send.endtime : getEndTime(conf);
				SingleChargeInfo info = buildInfo(conf);
				info.price = map.get(conf.Chargeid);
				send.charges.add(info);
			}
		}
		// Nothing is sent when neither pass found an offer.
		if (CommonUtil.isEmpty(send.charges)) {
			return;
		}
		// 4.发送给玩家
		CommonUtil.sendProtocol(roleId, send);
	}

	/**
	 * 在该活动对象中获取结束的时间戳
	 */
	private int getEndTime(SSingleChargeReward conf) {
		long end = 0;
		// The branch is chosen by StartDay through isServerOpen, not by ActivityType. The result
		// is converted from milliseconds to seconds and truncated to int.
		if (isServerOpen(conf)) {
			end = TimeUtils.getTimeFromSeverOpen(conf.EndDay, conf.endtime);
		} else {
			end = TimeUtils.parseDate(conf.endtime);
		}
		return (int)(end / 1000);
	}

	public boolean isServerOpen(SSingleChargeReward conf) {
		if (conf.StartDay != 0) {
			return true;
		}
		return false;
	}

	private SingleChargeInfo buildInfo(SSingleChargeReward conf) {
		SingleChargeInfo info = new SingleChargeInfo();
		info.awarditemid = conf.Awarditemid;
		info.maxnum = conf.AwardLimit;
		info.chargeid = conf.Chargeid;
		// buynum reports this role's awarded count for the config, or 0 if it has never been
		// awarded.
		SingleCharge singleCharge = xCharges.getCharges().get(conf.id);
		info.buynum = singleCharge == null ? 0 : singleCharge.getAwardednum();
		for (SingleChargeAward award : conf.AwardList) {
			ChargeAward awardInfo = new ChargeAward();
			awardInfo.awardid = award.getItemId();
			awardInfo.awardnum = award.getItemNum();
			info.awardlist.add(awardInfo);
		}
		return info;
	}

	/**
	 * 开服活动在内
	 */
	public static boolean checkInServerTime(SSingleChargeReward config, long time) {
		// Both window bounds are inclusive, and each is computed from a day count relative to
		// server open plus a time value.
		if (config.getActivityType() == SingleChargeRole.SERVER_OPEN_TIME
				&& TimeUtils.getTimeFromSeverOpen(config.getStartDay(), config.getStarttime()) <= time
				&& time <= TimeUtils.getTimeFromSeverOpen(config.getEndDay(), config.getEndtime())) {
			return true;
		}
		return false;
	}

	/**
	 * 自然日活动在内
	 */
	public static boolean checkInNatureDay(SSingleChargeReward config, long time) {
		// Both bounds are parsed from the config's date strings and are inclusive.
		if (config.getActivityType() == SingleChargeRole.NATURAL_TIME && TimeUtils.parseDate(config.getStarttime()) <= time
				&& time <= TimeUtils.parseDate(config.getEndtime())) {
			return true;
		}
		return false;
	}
}
