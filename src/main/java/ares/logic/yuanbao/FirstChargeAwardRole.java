/*
 * Wraps one role's first-charge record and mails one reward per day for up to seven days after the
 * role's first charge. getFirstChargeAward loads or creates the record; online and charge store a
 * charge time and then call receiveAward, which marks the current day in the rewards map so each
 * day is mailed only once. online, charge and receiveAward all return at once when open reports
 * that the world time has reached the configured THREEDAYCHARGE_STARTTIME.
 */
package ares.logic.yuanbao;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.mail.MailManager;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.TimeUtils;

import xbean.FirstChargeAward;
import xbean.Pod;

import xtable.Firstchargeaward;

public class FirstChargeAwardRole {

	private final long roleId;
	private final FirstChargeAward xFirstChargeAward;
	private final boolean readOnly;

	private static final int REWARD_DAY_NUM = 7;

	private FirstChargeAwardRole(long roleId, FirstChargeAward xFirstChargeAward, boolean isReadOnly) {
		this.roleId = roleId;
		this.xFirstChargeAward = xFirstChargeAward;
		this.readOnly = isReadOnly;
	}

	/**
	 * With isReadOnly the record is read by select, and when absent a new Pod record is returned
	 * without being stored; otherwise it is read by get, and an absent record is created and
	 * inserted under roleId so later writes land in the table.
	 */
	public static FirstChargeAwardRole getFirstChargeAward(long roleId, boolean isReadOnly) {
		FirstChargeAward firstChargeAward = null;
		if (isReadOnly == true) {
			firstChargeAward = Firstchargeaward.select(roleId);
		} else {
			firstChargeAward = Firstchargeaward.get(roleId);
		}

		if (null == firstChargeAward) {
			if(isReadOnly){
				firstChargeAward = Pod.newFirstChargeAwardData();
			}else{
				firstChargeAward = Pod.newFirstChargeAward();
				Firstchargeaward.insert(roleId, firstChargeAward);
			}
		}
		return new FirstChargeAwardRole(roleId, firstChargeAward, isReadOnly);
	}

	public long getRoleId() {
		return roleId;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void online() {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (!open(now)) {
			return;
		}
		// Storing a charge time from past charge history first lets receiveAward below mail
		// today's reward in the same call.
		dealOldCharge();
		receiveAward();
	}

	public void charge(long now) {
		if (!open(now)) {
			return;
		}
		// Only the first charge counts: a stored time above zero is never overwritten here.
		if (xFirstChargeAward.getChargetime() > 0) {
			return;
		}
		xFirstChargeAward.setChargetime(now);

		receiveAward();
	}

	public void receiveAward() {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (!open(now)) {
			return;
		}
		if (xFirstChargeAward.getChargetime() <= 0) {
			return;
		}

		// Both times are cut to the first second of their day before counting, so the hour of the
		// charge or of the call does not change dayNum.
		int dayNum = TimeUtils.getDaysBetween(TimeUtils.getDayFirstSecond(WorldTime.getInstance().getTimeInMillis()),
				TimeUtils.getDayFirstSecond(xFirstChargeAward.getChargetime()));

		if (dayNum >= REWARD_DAY_NUM) {
			return;
		}

		// A null entry means that day has not been rewarded; the mail is queued before the day is
		// marked true in the map.
		Boolean isReward = xFirstChargeAward.getRewards().get(dayNum);
		if (null != isReward && isReward) {
			return;
		}

		MailManager.getInstance().pSendWhileCommit(this.getRoleId(),
				YuanbaoManager.getInstance().getFirstChargeAwardMailId(dayNum), null);

		xFirstChargeAward.getRewards().put(dayNum, true);
	}
	
	private void dealOldCharge() {
		if (xFirstChargeAward.getChargetime() > 0) {
			return;
		}
		if (StatisticUtil.getChargeTotalRmb(this.getRoleId()) > 0) {
			long now = WorldTime.getInstance().getTimeInMillis();
			xFirstChargeAward.setChargetime(now);
		}
	}
	
	private boolean open(long now) {
		long threeChargeTime = TimeUtils.parseDate(EnumerManager.getStringValue("THREEDAYCHARGE_STARTTIME")); 
		if (now >= threeChargeTime) {
			return false;
		}
		return true;
	}

}
