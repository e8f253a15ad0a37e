/*
 * Gives a per-role view over the role's Unlimitshop record, which stores a claim flag for each
 * award tier and the time of the last reset. getUnLimitShopRole loads the record, selecting it for
 * read-only use or getting it for writes, and in writable mode inserts a new one if it is missing.
 * The constructor clears every claim flag once the reset is due. receiveAward checks the config,
 * the charge total and the claim flag, grants the items through Bag, sets the flag and then pushes
 * a refreshed panel. sendAwardList builds that panel from the role's matching config rows and its
 * charge total.
 */
package ares.logic.yuanbao.nolimitshop;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SUnlimitedResourcesAward;
import ares.logic.yuanbao.UnlimitedResourcesAwardReward;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.UnLimitShopAwardInfo;
import xbean.UnLimitShopBean;

import xtable.Unlimitshop;

public class UnLimitShopRole {
	private final long roleId;
	private final UnLimitShopBean xUnLimitShop;
	private final boolean readOnly;

	private UnLimitShopRole(long roleId, UnLimitShopBean xUnLimitShop,
			boolean readOnly) {
		super();
		this.roleId = roleId;
		this.xUnLimitShop = xUnLimitShop;
		this.readOnly = readOnly;
		// When canClearAtN finds the reset due for the configured hour, every claim flag is
		// cleared. Both branches stamp resettime with the current time, so a record with no awards
		// also gets its timestamp.
		if (TimeUtils.canClearAtN(xUnLimitShop.getResettime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			if (!CommonUtil.isEmpty(xUnLimitShop.getUnlimitshopawards())) {
				for (UnLimitShopAwardInfo awardinfo : this.xUnLimitShop
						.getUnlimitshopawards().values()) {
					awardinfo.setIsreceive(false);
				}
				this.xUnLimitShop.setResettime(WorldTime.getInstance()
						.getTimeInMillis());
			} else {
				this.xUnLimitShop.setResettime(WorldTime.getInstance()
						.getTimeInMillis());
			}

		}
	}

	/**
	 * In read-only mode a missing record is replaced by a new bean that is never inserted. In
	 * writable mode the new bean is inserted under roleId.
	 */
	public static UnLimitShopRole getUnLimitShopRole(long roleId,
			boolean readOnly) {
		UnLimitShopBean xUnLimitShop;
		if (readOnly) {
			xUnLimitShop = Unlimitshop.select(roleId);
		} else {
			xUnLimitShop = Unlimitshop.get(roleId);
		}
		if (null == xUnLimitShop) {
			if (readOnly) {
				xUnLimitShop = Pod.newUnLimitShopBean();
			} else {
				xUnLimitShop = Pod.newUnLimitShopBean();
				Unlimitshop.insert(roleId, xUnLimitShop);
			}
		}
		return new UnLimitShopRole(roleId, xUnLimitShop, readOnly);
	}

	/**
	 * The checks run in a fixed order: a read-only state throws; the config must be among the
	 * role's matched rows; the charge total must reach the condition; the tier must be unclaimed;
	 * every item must be added. Only then is the flag set and the panel resent. For example, a
	 * condition of 100 with a raw total of 9,999 gives 99, so the claim is rejected.
	 */
	public boolean receiveAward(int confId) {
		if (readOnly) {
			throw new RuntimeException("当前状态不能领取奖励。roleId = " + roleId
					+ ", readOnly = " + readOnly);
		}
		SUnlimitedResourcesAward conf = getConfById(confId);
		if (null == conf) {
			UnLimitShopManager.logger.info("领取奖励失败，获取奖励配置SUnlimitedResourcesAward失败。"
					+ "roleId = " + roleId + ", confid = " + confId);
			return false;
		}
		int historyChargeNum = getHistoryChargeNum();
		if (historyChargeNum < conf.getCondition()) { // 尚未达成条件
			UnLimitShopManager.logger.info("领取奖励失败，充值金额不足。roleId = " + roleId
					+ ", 总充值金额 = " + historyChargeNum + ", confid = " + confId
					+ ", condition = " + conf.getCondition());
			return false;
		}

		// In writable mode this creates and stores an unclaimed record for the tier if none exists
		// yet.
		UnLimitShopAwardInfo awardInfo = getAwardInfo(confId);
		if (awardInfo.getIsreceive()) {
			UnLimitShopManager.logger.info("领取奖励失败，已经领取过本奖励。roleId = " + roleId
					+ ", confid = " + confId + ", 领取状态 = "
					+ awardInfo.getIsreceive());
			return false;
		}
		// Items are granted before the flag is set, so a failed grant leaves the tier still
		// unclaimed.
		if (!distributeAward(conf)) {
			UnLimitShopManager.logger.info("领取奖励失败，发放物品失败。roleId = " + roleId
					+ ", confid = " + confId);
			return false;
		}
		awardInfo.setIsreceive(true);
		sendAwards();
		return true;
	}

	/**
	 * Does a linear search over the rows matched to the role. It returns null when the id is not
	 * configured for the role's platform and channel, group or server.
	 */
	private SUnlimitedResourcesAward getConfById(int confId) {
		List<SUnlimitedResourcesAward> confs = UnLimitShopManager.getInstance()
				.getConfs(roleId);
		for (SUnlimitedResourcesAward sTotalChargeAward : confs) {
			if (sTotalChargeAward.getId() == confId) {
				return sTotalChargeAward;
			}
		}
		return null;
	}

	public void sendAwards() {
		if (checkOpenLevel()) {
			sendAwardList();
		}
		return;
	}

	/**
	 * Always returns true, so sendAwards always sends the list.
	 */
	private boolean checkOpenLevel() {
		return true;
	}

	public void sendAwardList() {
		List<SUnlimitedResourcesAward> confs = UnLimitShopManager.getInstance()
				.getConfs(roleId);
		if (CommonUtil.isEmpty(confs)) {
			UnLimitShopManager.logger.info("刷新奖励信息失败, 获取奖励列表为空。roleId = "
					+ roleId + ", confs = " + confs);
			return;
		}
		int historyChargeNum = getHistoryChargeNum();
		SNoLimitShopPanel snd = new SNoLimitShopPanel();
		List<NoLimitShopAward> awards = new LinkedList<NoLimitShopAward>();
		for (SUnlimitedResourcesAward conf : confs) {
			// A tier with next above 0 is shown only when the tier it points to exists and its
			// condition is already met. For example, if next points to a tier with condition 500,
			// a total of 300 hides this tier and a total of 600 shows it.
			if (conf.next > 0) {
				SUnlimitedResourcesAward nextconf = getConfById(conf.next);
				if (nextconf != null
						&& historyChargeNum >= nextconf.condition) {

				} else {
					continue;
				}
			}
			int status = getAwardStatus(historyChargeNum, conf);
			awards.add(UnLimitShopManager.makeChargeRebateAward(status, conf));
		}
		NoLimitShopInfo rebateInfo = new NoLimitShopInfo();
		// The cast holds because awards was created as a LinkedList just above.
		rebateInfo.chargerebateawards = (LinkedList<NoLimitShopAward>) awards;
		rebateInfo.historychargenum = historyChargeNum;
		snd.chargerebateinfo = rebateInfo;
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * Returns 0 when the total is below the condition, 1 when the condition is met and the tier is
	 * unclaimed, and 2 when it has been claimed. For example, condition 100, total 150 and no
	 * claim flag give 1.
	 */
	private int getAwardStatus(int historyChargeNum,
			SUnlimitedResourcesAward conf) {
		int status = 0;
		if (historyChargeNum >= conf.getCondition()) {
			UnLimitShopAwardInfo awardInfo = getAwardInfo(conf.getId());
			if (!awardInfo.getIsreceive()) {
				status = 1;
			} else {
				status = 2;
			}
		}
		return status;
	}

	/**
	 * In read-only mode, a missing entry yields a new bean that is not stored. In writable mode
	 * the new bean is put into the award map under confId.
	 */
	private UnLimitShopAwardInfo getAwardInfo(int confId) {
		UnLimitShopAwardInfo awardInfo = this.xUnLimitShop
				.getUnlimitshopawards().get(confId);
		if (null == awardInfo) {
			awardInfo = Pod.newUnLimitShopAwardInfo();
			if (readOnly) {
				return awardInfo;
			}
			this.xUnLimitShop.getUnlimitshopawards().put(confId, awardInfo);
			if (UnLimitShopManager.logger.isDebugEnabled()) {
				UnLimitShopManager.logger
						.debug("本次获取奖励id信息增加了数据。roleid = "
								+ roleId
								+ ", confId = "
								+ confId
								+ ", 当前awards数据为："
								+ this.xUnLimitShop
										.getUnlimitshopawards());
			}
		}
		return awardInfo;
	}

	private boolean distributeAward(SUnlimitedResourcesAward conf) {
		if (null == conf) {
			return false;
		}
		// The bag uses this object's read-only flag.
		Bag bag = new Bag(roleId, readOnly);

		for (UnlimitedResourcesAwardReward reward : conf.getRewards()) {
			if (reward.itemID > 0) {
				// addItem must return the full requested count. Any shortfall stops the loop and
				// returns false without trying the remaining rewards. Rewards with itemID of 0 or
				// below are skipped.
				if (reward.getItemnum() != bag.addItem(reward.getItemID(),
						reward.getItemnum(), ItemFromEnum.UnLimit_Shop)) {
					return false;
				}
			}

		}
		return true;
	}

	private int getHistoryChargeNum() {
		// Integer division drops the remainder; for example, a raw total of 12,345 gives 123.
		return StatisticUtil.getChargeTotalRmb(roleId) / 100;
	}

	/**
	 * 充值后，更新界面。
	 */
	public void charge() {
		// Any exception from the refresh is printed and swallowed, so it never reaches the caller
		// of charge.
		try {
			sendAwards();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
