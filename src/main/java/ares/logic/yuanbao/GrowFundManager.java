/*
 * Static lookups that resolve a role's growth-fund configuration. The chain starts from the role's
 * charge product list from GrowFundPlatChannel and takes its first entry. It then finds the
 * SGrowthfund config whose chargeid matches that product id, and the reward tiers and the fund end
 * time come from that config. A lookup returns null, or 0 for the end time, when any step finds
 * nothing, and GrowFundRole treats that as the fund being unavailable. init only passes the call
 * on to the platform channel.
 */
package ares.logic.yuanbao;

import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.platform.GrowFundPlatChannel;

import java.util.List;

public class GrowFundManager {
	
	/**
	 * Message ids passed to the notify helpers. The value of MSG_DRAW_AWARD is also written as a
	 * literal number in GrowFundRole.drawGrowFundAward.
	 */
	public static final int MSG_BUY_SUCESS = 170458; // 购买成功
	public static final int MSG_DRAW_AWARD = 160534; // 领取了XX奖励
	public static final int MSG_DRAW_ALL_AWARD = 170459; // 成长基金领取完毕
	
	public static void init() {
		GrowFundPlatChannel.getInstance().init();
	}
	
	// 获取成长基金的配置
	public static SGrowthfund getGrowFundConfig(long roleId) {
		GoodInfo chargeInfo = getChargeInfo(roleId);
		if (null == chargeInfo) {
			return null;
		}
		// Linear scan over every SGrowthfund config, where the first config whose chargeid equals
		// the product id wins. If several configs share a chargeid, the result is whichever one
		// the map iteration reaches first.
		for (SGrowthfund config: ConfigManager.getInstance().getConf(SGrowthfund.class).values()) {
			if (config.chargeid == chargeInfo.goodid) {
				return config;
			}
		}
		return null;
	}
	
	// 充值档次信息
	public static GoodInfo getChargeInfo(long roleId) {
		// 成长基金对应的充值档次
		List<GoodInfo> cashConfs = GrowFundPlatChannel.getInstance()
				.getChargeGoodList(roleId);
		if (CommonUtil.isEmpty(cashConfs)) {
			YuanbaoManager.logger.error("GrowFundManager.getChargeInfo FAILED, "
					+ "No SAddCash configs, roleId=" + roleId + ", "
					+ "platform=" + PropRole.getPropRole(roleId, true).getPlatform() + ", "
					+ "channel=" + PropRole.getPropRole(roleId, true).getChannel());
			return null;
		}
		// Only the first product in the list is used, and any further entries are ignored.
		return cashConfs.get(0);
	}	
	
	// 领奖配置
	public static GrowthfundReward getFundAwardConfig(long roleId, int awardLevel) {
		// 成长基金的配置
		SGrowthfund fundConfig = getGrowFundConfig(roleId);
		if (null == fundConfig) {
			return null;
		}
		
		// Reward tiers are matched on the exact needlevel. A level that falls between tiers
		// returns null, and onLevelUp uses that null to skip sending a refresh.
		for (GrowthfundReward awardConf: fundConfig.rewards) {
			if (awardLevel == awardConf.needlevel) {
				return awardConf;
			}
		}	
		
		return null;
	}
	
	// 成长基金的结束时间
	public static long getActivityEndTime(long roleId) {
		// 成长基金的配置
		SGrowthfund fundConfig = getGrowFundConfig(roleId);
		if (null == fundConfig) {
			YuanbaoManager.logger.error("GrowFundManager.getChargeInfo, "
					+ "SGrowthfund is NULL, roleId=" + roleId + ", "
					+ "platform=" + PropRole.getPropRole(roleId, true).getPlatform() + ", "
					+ "channel=" + PropRole.getPropRole(roleId, true).getChannel());
			return 0;
		}
		// 成长基金结束时间
		long createTime = PropRole.getPropRole(roleId, true).getProperties().getCreatetime();
		// fundConfig.time is a count of days, converted here to milliseconds. The long literal
		// keeps the product in long arithmetic. Example: createtime 1,000,000 and time 7 give
		// 1,000,000 + 7 × 86,400,000 = 605,800,000.
		long tempEnd = createTime + fundConfig.time*(24*3600*1000L);
		return tempEnd;
	}
}
