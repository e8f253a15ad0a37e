/*
 * Per-role growth-fund state and the actions on it: checking whether the fund is open, buying,
 * drawing a reward tier, and pushing status to the client. A GrowFundRole wraps the role's
 * RoleGrowFund bean, which holds a purchase count and the set of drawn reward levels. The status
 * of a tier is never stored; it is worked out from the role level, the purchase and that set. The
 * entry points are online and onLevelUp (exceptions are logged, not thrown), drawGrowFundAward and
 * onChargeSuccess. Changes end with refreshGrowFundInfos sending only the affected levels, while
 * sendGrowFundInfo sends the whole picture.
 */
package ares.logic.yuanbao;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.RoleGrowFund;

import xdb.Procedure;

import xtable.Growfunds;
import xtable.Properties;

public class GrowFundRole {

	private long roleId;
	private RoleGrowFund growFundBean;
	
	private GrowFundRole(long roleId, RoleGrowFund growFundBean) {
		this.roleId = roleId;
		this.growFundBean = growFundBean;
	}
	
	/**
	 * In readonly mode the bean is read with select, and if the row is missing a new data bean is
	 * used without being inserted. Otherwise the bean is read with get, and a new bean is inserted
	 * into Growfunds when the row is missing, so the writable instance refers to the bean placed
	 * in the table.
	 */
	public static GrowFundRole getGrowFundRole(long roleId, boolean readonly) {
		RoleGrowFund fundBean = null;
		if (readonly) {
			fundBean = Growfunds.select(roleId);
		} else {
			fundBean = Growfunds.get(roleId);
		}
		if (null == fundBean) {
			if (readonly) {
				fundBean = Pod.newRoleGrowFundData();
			} else {
				fundBean = Pod.newRoleGrowFund();
				Growfunds.insert(roleId, fundBean);
			}
		}
		return new GrowFundRole(roleId, fundBean);
	}
	
	/**
	 * Sends the full info only when the role has reached the GROWTH_FOUND_LEVEL threshold and
	 * checkGrowFundOpen passes. Any exception is logged and swallowed.
	 */
	public void online() {
		try {
			// 未达到成长基金的开放等级
			if (Properties.selectLevel(roleId) < EnumerManager
					.getIntegerValue("GROWTH_FOUND_LEVEL")) {
				return;
			}
			if (!checkGrowFundOpen()) {
				return;
			}
			sendGrowFundInfo();
		} catch (Exception e) {
			YuanbaoManager.logger.error("GrowFundRole.online FAILED, roleId=" + roleId);
			e.printStackTrace();
		}
	}
	
	/**
	 * A refresh is sent only when the new level exactly matches a reward tier, and only that one
	 * level is included.
	 */
	public void onLevelUp(int newLevel) {
		try {
			if (!checkGrowFundOpen()) {
				return;
			}
			GrowthfundReward awardConf = GrowFundManager
					.getFundAwardConfig(roleId, newLevel);
			if (null == awardConf) {
				return;
			}
			// 刷新奖励信息
			refreshGrowFundInfos(Arrays.asList(newLevel));
		} catch (Exception e) {
			YuanbaoManager.logger.error("GrowFundRole.onLevelUp FAILED, roleId=" + roleId);
			e.printStackTrace();
		}
	}
	
	/**
	 * The checks run in this order: the tier must exist, the role level must reach it, and its
	 * status must be CAN_GET (bought and not yet drawn). A failed level check sends message
	 * 161419; the other failures return false with no message.
	 */
	public boolean drawGrowFundAward(final int awardLevel) {
		// 该奖励的配置
		GrowthfundReward awardConf = GrowFundManager
				.getFundAwardConfig(roleId, awardLevel);
		if (null == awardConf) {
			return false;
		}
		
		int roleLevel = PropRole.getPropRole(roleId, true).getLevel();
		if (roleLevel < awardLevel) {
			Message.psendMsgNotifyWhileCommit(roleId, 161419);
			return false;
		}
		
		if (GrowFundAwardInfo.CAN_GET != getAwardStatus(awardLevel)) { 
			return false;
		}
		
		// 设置为已领取
		growFundBean.getGotawards().add(awardLevel);
		// 获得奖励
		if (awardConf.cointype == 13) {
			int addNum = PropRole.getPropRole(roleId, false).addYuanbao(
					awardConf.coinnum, ItemFromEnum.GROWFUND_AWARD);
			Message.psendMsgNotifyWhileCommit(
					roleId, 160534, 
					Message.getStringList(addNum));
		} else {
			Prop3Role.getPropRole(roleId, false).addGoldLeaf(
					awardConf.coinnum, ItemFromEnum.GROWFUND_GOLDLEAF, true);
		}
		// 发送领取完毕消息通知
		if (hasGotAllAwards()) {
			Message.psendMsgNotifyWhileCommit(roleId, GrowFundManager.MSG_DRAW_ALL_AWARD);
		}
		// 刷新奖励信息
		refreshGrowFundInfos(Arrays.asList(awardLevel));
		return true;
	}

	// 成长基金是否尚未结束
	public boolean checkGrowFundOpen() {
		long now = System.currentTimeMillis();
		long activityEndTime = GrowFundManager.getActivityEndTime(roleId);
		if (now <= activityEndTime) {
			// 未结束，但是买了并且全领完了
			if (hasBuy() && hasGotAllAwards()) {
				return false;
			}
			return true;
		} else {
			// 已结束，但是买了并且没有领完
			if (hasBuy() && !hasGotAllAwards()) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	// 购买成功
	public boolean onChargeSuccess() {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// 成长基金的配置
				SGrowthfund fundConf = GrowFundManager.getGrowFundConfig(roleId);
				if (null == fundConf) {
					return false;
				}
				// 买成功
				growFundBean.setBuynum(growFundBean.getBuynum() + 1);
				Message.psendMsgNotifyWhileCommit(roleId, GrowFundManager.MSG_BUY_SUCESS);
				// 状态变化的奖励档次
				int roleLevel = PropRole.getPropRole(roleId, true).getLevel();
				List<Integer> changedAwards = new LinkedList<Integer>();
				// Buying changes every tier the role has already reached from CANNT_GET to
				// CAN_GET, so all of them are refreshed. Example: at level 30 with tiers 20, 30
				// and 40, levels 20 and 30 are sent.
				for (GrowthfundReward awardConf: fundConf.rewards) {
					if (roleLevel >= awardConf.needlevel) {
						changedAwards.add(awardConf.needlevel);
					}
				}
				// 刷新奖励信息
				refreshGrowFundInfos(changedAwards);
				return true;				
			}
		};
		return p.call();
	}
	
	// 成长基金是否可以购买
	public boolean canBuy() {
		if (!checkGrowFundOpen()) {
			Message.sendMsgNotify(roleId, 161424, null);
			return false;
		}
		return !hasBuy();
	}
	
	public boolean hasBuy() {
		return growFundBean.getBuynum() > 0;
	}
	
	// 当前等级是否可以领取，CANNT_GET，CAN_GET，GOT
	public byte getAwardStatus(int awardLevel) {
		int roleLevel = PropRole.getPropRole(roleId, true).getLevel();
		if (roleLevel >= awardLevel && hasBuy()) {
			return Conv.toByte(hasGotAward(awardLevel) ? GrowFundAwardInfo.GOT : GrowFundAwardInfo.CAN_GET);
		} else {
			return GrowFundAwardInfo.CANNT_GET;
		}
	}
	
	public boolean hasGotAward(int awardLevel) {
		return growFundBean.getGotawards().contains(awardLevel);
	}
	
	/**
	 * Compares how many levels were drawn with how many tiers are configured, not which levels
	 * they are. A missing config counts as everything drawn.
	 */
	public boolean hasGotAllAwards() {
		// 成长基金的配置
		SGrowthfund fundConf = GrowFundManager.getGrowFundConfig(roleId);
		if (null == fundConf) {
			return true;
		}
		return growFundBean.getGotawards().size() 
				>= fundConf.rewards.size(); 
	}
	
	// 刷新购买状态和奖励状态
	public void refreshGrowFundInfos(List<Integer> changedAwards) {
		SRefreshGrowFundInfo send = new SRefreshGrowFundInfo();
		send.hasbuy = Conv.toByte(hasBuy() ? 1 : 0);
		for (int level: changedAwards) {
			send.awardstatus.put(level, getAwardStatus(level));
		}
		CommonUtil.sendProtocol(roleId, send);
	}
	
	// 发送完整的成长基金领取信息
	public void sendGrowFundInfo() {
		SSendGrowFundInfo send = new SSendGrowFundInfo();
		send.growfundinfo = getFundChargeInfo();
		send.growfundawards.putAll(getFundAwardsInfo());
		CommonUtil.sendProtocol(roleId, send);
	}
	
	// 基金的购买基础信息
	private GrowFundInfo getFundChargeInfo() {
		GrowFundInfo chargeInfo = new GrowFundInfo();
		// 成长基金的配置
		SGrowthfund fundConf = GrowFundManager.getGrowFundConfig(roleId);
		if (null == fundConf) {
			return chargeInfo;
		}
		// 充值档次
		GoodInfo goodInfo = GrowFundManager.getChargeInfo(roleId);
		chargeInfo.goodid = goodInfo.goodid;// 商品id
		chargeInfo.rmb = goodInfo.price; // 人民币
		chargeInfo.multiple = fundConf.rate; // 收益倍数
		chargeInfo.endtime = hasBuy() ? -1 : GrowFundManager.getActivityEndTime(roleId); // 直接结束时间
		return chargeInfo;
	}
	
	/**
	 * Builds a map from needlevel to a record with coinnum and the current status of each tier.
	 * The map is empty when no config exists; awardtype is left at its default.
	 */
	private Map<Integer, GrowFundAwardInfo> getFundAwardsInfo() {
		Map<Integer, GrowFundAwardInfo> awardsInfo
				= new HashMap<Integer, GrowFundAwardInfo>();
		// 成长基金的配置
		SGrowthfund fundConf = GrowFundManager.getGrowFundConfig(roleId);
		if (null == fundConf) {
			return awardsInfo;
		}
		for (GrowthfundReward awardConf: fundConf.rewards) {
			GrowFundAwardInfo awardInfo = new GrowFundAwardInfo();
			awardInfo.awardnum = awardConf.coinnum;
			awardInfo.awardstatus = getAwardStatus(awardConf.needlevel);
			awardsInfo.put(awardConf.needlevel, awardInfo);
		}
		return awardsInfo;
	}
}
