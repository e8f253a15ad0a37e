/*
 * Wraps one role's ThreeDayCharge record, which holds per-day charge totals and a status per
 * config id. charge adds a payment to today's total and moves reached configs from status 0 to 1.
 * award pays out a config in status 1 and sets it to 2. online reports whether the activity is
 * open; once it is closed, online mails out each uncollected reward the bag can hold. award
 * refuses a readOnly instance.
 */
package ares.logic.yuanbao;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.ChargeBean;
import xbean.Pod;
import xbean.StatusBean;
import xbean.ThreeDayCharge;

import xtable.Threedaycharge;

public class ThreeDayChargeRole {

	private final long roleId;
	private final boolean readOnly;

	/**
	 * Holds the record read or inserted by getThreeDayChargeRole; every status and charge read or
	 * write goes through it.
	 */
	private ThreeDayCharge xThreeDayCharge;

	/**
	 * Read-only mode selects the record and, if it is absent, uses a blank object that is never
	 * inserted. Writable mode gets the record and inserts a new one when absent.
	 */
	public static ThreeDayChargeRole getThreeDayChargeRole(long roleId, boolean readOnly) {
		ThreeDayCharge threeDayCharge = null;
		if (readOnly) {
			threeDayCharge = Threedaycharge.select(roleId);
		} else {
			threeDayCharge = Threedaycharge.get(roleId);
		}

		if (null == threeDayCharge) {
			if (readOnly) {
				threeDayCharge = Pod.newThreeDayChargeData();
			} else {
				threeDayCharge = Pod.newThreeDayCharge();
				Threedaycharge.insert(roleId, threeDayCharge);
			}
		}
		return new ThreeDayChargeRole(roleId, readOnly, threeDayCharge);
	}

	private ThreeDayChargeRole(long roleId, boolean readOnly, ThreeDayCharge xThreeDayCharge) {
		this.roleId = roleId;
		this.readOnly = readOnly;
		this.xThreeDayCharge = xThreeDayCharge;
	}

	private SThreeDayFirstCharge makeThreeDayFirstChargeProto() {
		SThreeDayFirstCharge send = new SThreeDayFirstCharge();
		send.curday = ThreeDayChargeManager.getCreateRoleDay(roleId);
		Map<Integer, SThreeDaysCharge> curConfs = ThreeDayChargeManager.getCurConfs(roleId);
		for (SThreeDaysCharge conf : curConfs.values()) {
			ThreeDayFirstChargeBean bean = new ThreeDayFirstChargeBean();
			send.firstcharges.add(bean);
			bean.configid = conf.id;
			bean.price = conf.num;
			bean.day = conf.day;
			// A config with no status entry yet reports 0, the NOT_RECHARGE value.
			StatusBean statusBean = xThreeDayCharge.getConfigstatus().get(conf.id);
			if (null == statusBean) {
				bean.status = 0;
			} else {
				bean.status = statusBean.getStatus();
			}

			for (Awardidlist award : conf.AwardList) {
				ItemBean itemBean = new ItemBean(award.item, award.num, award.effect); 
				bean.itembeans.add(itemBean);
			}

			// If several configs qualify for the current day, the one iterated last sets
			// showitemid.
			if (ThreeDayChargeManager.isShowItem(conf, send.curday, conf.day)) {
				send.showitemid = Integer.parseInt(conf.show);
			}
		}

		return send;
	}

	private void sendRewardMail() {
		Map<Integer, SThreeDaysCharge> curConfs = ThreeDayChargeManager.getCurConfs(roleId);
		for (SThreeDaysCharge conf : curConfs.values()) {
			StatusBean statusBean = xThreeDayCharge.getConfigstatus().get(conf.id);
			// Stops at the first reward that does not fit, leaving it and any later ones at
			// RECHARGE_NOT_RECEIVE for a later call.
			if (null != statusBean && statusBean.getStatus() == ThreeDayChargeManager.RECHARGE_NOT_RECEIVE) {
				// 背包可放下情况下，发放、改状态
				if (giveWholeItem(conf)) {
					statusBean.setStatus(ThreeDayChargeManager.RECEIVE);
					MailManager.getInstance().send(roleId, conf.mailid, null);
				} else {
					break;
				}
			}
		}
	}

	private boolean giveItem(SThreeDaysCharge conf) {
		Bag bag = new Bag(roleId, false);
		for (Awardidlist award : conf.AwardList) {
			// Fails as soon as addItem places a count other than award.num. Items from earlier
			// awards are already in the bag at that point.
			if (award.num != bag.addItem(award.item, award.num, ItemFromEnum.THREE_DAY_CHARGE_RECEIVE)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs giveItem nested, so an award that does not fit takes back the items of it already added.
	 */
	private boolean giveWholeItem(final SThreeDaysCharge conf) {
		return new xdb.Procedure() {
			@Override
			protected boolean process() {
				return giveItem(conf);
			}
		}.call();
	}

	public void sendProto() {
		CommonUtil.sendProtocol(roleId, makeThreeDayFirstChargeProto());
	}

	public void online() {
		SThreeDayFirstChargeStatus send = new SThreeDayFirstChargeStatus();
		// When charging is closed, open and endtime are not set and pending rewards are mailed
		// instead.
		if (ThreeDayChargeManager.canCharge(roleId)) {
			send.open = 1;
			send.endtime = ThreeDayChargeManager.getEndTime(roleId);
		} else {
			sendRewardMail();
		}

		CommonUtil.sendProtocol(roleId, send);
	}

	public boolean charge(int price) {
		if (!ThreeDayChargeManager.canCharge(roleId))
			return false;
		int day = ThreeDayChargeManager.getCreateRoleDay(roleId);
		int chargeValue = addCharge(price, day);
		boolean needSend = false;
		Map<Integer, SThreeDaysCharge> curConfs = ThreeDayChargeManager.getCurConfs(roleId);
		for (SThreeDaysCharge conf : curConfs.values()) {
			StatusBean statusBean = xThreeDayCharge.getConfigstatus().get(conf.id);
			if (statusBean == null) {
				statusBean = Pod.newStatusBean();
				xThreeDayCharge.getConfigstatus().put(conf.id, statusBean);
			}

			// Only a config for today can reach status 1, and only once. For example, with conf
			// day 2 and num 60, day-2 charges of 30 then 40 give totals 30 and 70, flipping it on
			// the second charge.
			if (statusBean.getStatus() == ThreeDayChargeManager.NOT_RECHARGE && conf.day == day && chargeValue >= conf.num) {
				statusBean.setStatus(ThreeDayChargeManager.RECHARGE_NOT_RECEIVE);
				needSend = true;
			}
		}
		if (needSend) {
			sendProto();
		}
		// Returns true whenever charging was open, even if no config changed.
		return true;
	}

	public boolean award(int configId) {
		if (readOnly)
			return false;

		SThreeDaysCharge curConf = ThreeDayChargeManager.getCurConfs(roleId).get(configId);
		if (null == curConf)
			return false;

		StatusBean statusBean = xThreeDayCharge.getConfigstatus().get(configId);
		if (null == statusBean) {
			return false;
		}
		if (statusBean.getStatus() != ThreeDayChargeManager.RECHARGE_NOT_RECEIVE) {
			return false;
		}

		// On failure the status stays RECHARGE_NOT_RECEIVE, so the reward can be claimed again.
		if (giveItem(curConf)) {
			statusBean.setStatus(ThreeDayChargeManager.RECEIVE);
			CommonUtil.sendProtocol(roleId, new SThreeDayFirstChargeAward(configId, ThreeDayChargeManager.RECEIVE));
			return true;
		}

		return false;
	}

	/**
	 * Keeps a running total per day number and returns it; adding 30 then 40 on day 2 yields 70.
	 */
	public int addCharge(int value, int day) {
		ChargeBean chargeBean = xThreeDayCharge.getCharges().get(day);
		if (null == chargeBean) {
			chargeBean = Pod.newChargeBean();
			xThreeDayCharge.getCharges().put(day, chargeBean);
		}
		chargeBean.setChargevalue(chargeBean.getChargevalue() + value);
		return chargeBean.getChargevalue();
	}
}
