/*
 * Decides whether a role may claim the first-charge gift and tells the client with an
 * SFirstChargeGiftStatus message. roleOnline and onRoleCharge share the same guards: stop once the
 * role holds MAX_GIFT_NUM received gifts, or when the platform's SfirstCharge config is null or
 * not running between its start and end time. They then check the role's charge amounts and send
 * status 1 when no gift has been received yet. getCanReceiveAwards lists claimable award ids from
 * the same counts.
 */
package ares.logic.yuanbao;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.platform.FirstChargeGiftPlatChannel;

import java.util.LinkedList;
import java.util.List;

public class FirstChargeGiftManager {

	public static final int MAX_GIFT_NUM = 1; // 最多领取礼物个数

	public static void init() {
		FirstChargeGiftPlatChannel.getInstance().init();
	}

	public static SfirstCharge getFirstChargeConfig(long roleid) {
		return FirstChargeGiftPlatChannel.getInstance().getFirstChargeConfig(roleid);
	}

	public static boolean isFirstChargeOpened(SfirstCharge firstChargeConfig) {
		if (null == firstChargeConfig) {
			return false;
		}
		return TimeUtils.isRunning(firstChargeConfig.startTime, firstChargeConfig.endTime);
	}

	/**
	 * Reads the role's properties read-only; with MAX_GIFT_NUM at 1, a single received gift
	 * completes the event.
	 */
	public static boolean isFirstChargeCompleted(long roleid) {
		Properties2Role p2Role = Properties2Role.getPropRole(roleid, true);
		if (MAX_GIFT_NUM <= p2Role.getReceivedFirstChargeGifts().size()) {
			return true;
		}
		return false;
	}

	// 用于刚上线的时候
	public static void roleOnline(long roleid) {
		try {
			if (isFirstChargeCompleted(roleid)) {
				// 达到最大礼包个数
				return;
			}
			SfirstCharge firstChargeConfig = getFirstChargeConfig(roleid);
			if (!isFirstChargeOpened(firstChargeConfig)) {
				// 活动还没开
				return;
			}
			if (StatisticUtil.getChargeTotalRmb(roleid) > 0) {
				// 曾经充过值，但是没有领取过首充礼包，尝试领取
				int totalRmb = StatisticUtil.getFirstChargeAmount(roleid);
				if (totalRmb <= 0) {
					// 取不到首充金额，按不可领取处理
					AwardCanNotReceived(roleid);
					return;
				}
				int receivedAwardNum = Properties2Role.getPropRole(roleid, true).getReceivedFirstChargeGifts().size();
				switch (receivedAwardNum) {
				case 0:
					// 第一个礼包达到领取要求
					onNoAwardReceived(roleid);
					break;
				default:
					// 其他的已经领取过了
					break;
				}
			} else {
				AwardCanNotReceived(roleid);
				// 没有充过值
			}

		} catch (Exception e) {
			// Any exception from the steps above is only printed, so it never reaches the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Sends the charge total divided by 100 with integer division, so 650 becomes 6; giftstatus is
	 * set to 0 only when the total is above zero, otherwise it keeps the value the new message
	 * starts with.
	 */
	public static void AwardCanNotReceived(long roleid) {
		int totalCash = StatisticUtil.getChargeTotalRmb(roleid);
		SFirstChargeGiftStatus send = new SFirstChargeGiftStatus();
		send.totalrmb = totalCash/100;
		if(totalCash > 0) {
			send.giftstatus = 0;
		}
		CommonUtil.sendProtocol(roleid, send);
	}
	
	// 提供前端展示
	public static void onNoAwardReceived(long roleid) {
		int totalCash = StatisticUtil.getChargeTotalRmb(roleid);
		SFirstChargeGiftStatus send = new SFirstChargeGiftStatus();
		send.totalrmb = totalCash/100;
		if(totalCash > 0) {
			send.giftstatus = 1;
		}
		CommonUtil.sendProtocol(roleid, send);
	}

	// 提供前端展示
	public static void onFirstAwardReceived(long roleid) {
		int totalCash = StatisticUtil.getChargeTotalRmb(roleid);
		SFirstChargeGiftStatus send = new SFirstChargeGiftStatus();
		send.totalrmb = totalCash/100;
		send.giftstatus = 4;
		CommonUtil.sendProtocol(roleid, send);
	}

	// 充值的时候
	public static void onRoleCharge(long roleid) {
		try {
			if (isFirstChargeCompleted(roleid)) {
				// 达到最大礼包个数
				return;
			}
			SfirstCharge firstChargeConfig = getFirstChargeConfig(roleid);
			if (!isFirstChargeOpened(firstChargeConfig)) {
				// 活动还没开
				return;
			}

			// Unlike roleOnline, a charge only counts once the role reaches the FIRST_CHARGE_LEVEL
			// value; below it nothing is sent.
			int roleLevel = PropRole.getPropRole(roleid, true).getLevel();
			if ((roleLevel < EnumerManager.getIntegerValue("FIRST_CHARGE_LEVEL"))) {
				return;
			}

			int totalRmb = StatisticUtil.getFirstChargeAmount(roleid);
			if (totalRmb <= 0) {
				return;
			}

			int receivedAwardNum = Properties2Role.getPropRole(roleid, true).getReceivedFirstChargeGifts().size();
			switch (receivedAwardNum) {
			case 0:
				// 第一个礼包达到领取要求
				onNoAwardReceived(roleid);
				break;
			default:
				// 其他的已经领取过了
				break;
			}
		} catch (Exception e) {
			// As in roleOnline, a failure is printed and swallowed, so the charge caller never
			// sees it.
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty list once the event is completed; otherwise adds awardId1 only when no gift
	 * is received and the first charge amount is above zero, so the list holds at most one id.
	 * firstChargeConf must be non-null when that branch runs, since its field is read directly.
	 */
	public static List<Integer> getCanReceiveAwards(long roleid, SfirstCharge firstChargeConf) {
		List<Integer> awardIds = new LinkedList<Integer>();
		if (isFirstChargeCompleted(roleid)) {
			return awardIds;
		}
		int receivedAwardNum = Properties2Role.getPropRole(roleid, true).getReceivedFirstChargeGifts().size();
		int totalRmb = StatisticUtil.getFirstChargeAmount(roleid);

		if (receivedAwardNum <= 0 && totalRmb > 0) {
			awardIds.add(firstChargeConf.awardId1);
		}
		return awardIds;
	}
	
}
