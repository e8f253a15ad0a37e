/*
 * Procedure that grants a group-buy reward. It checks that a group-buy period is active, that
 * confId is among the active configs, that the reward has not been claimed and that both
 * thresholds are met. It then adds each configured item to the role's bag and only after that
 * marks the config as claimed and resends the panel.
 */
package ares.logic.activity.groupbuy;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import java.util.Map;

import xdb.Procedure;

/*
 * 负责发放团购奖励并且通知客户端更新已经领取 groupId
 * */
public class PGetGroupBuyReward extends Procedure {

	private final long roleId;
	private final int confId;
	public PGetGroupBuyReward(final long roleId, final int confId) {
		this.roleId = roleId;
		this.confId = confId;
	}
	@Override
	protected boolean process() throws Exception {
		final GroupBuy groupBuy = GroupBuy.getGroupBuyInstance(false);
		final GroupBuyRole groupBuyRole = GroupBuyRole.getGroupBuyRole(roleId, false);
		
		//检测是否处于团购时间 
		if (!groupBuyRole.isActivityTime())
			return false;
		
		// Also rejects a config whose window is active but that getActivityConfIds leaves out,
		// such as a natural-date config while a server-open one is active.
		if (!groupBuyRole.getActivityConfIds().contains(confId))
			return false;
		
		//检测是否已经领取
		if (groupBuyRole.hasReward(confId))
			return false;
		
		//判断是否可以领取
		final int minGroupNumber = GroupBuyManager.getMinGroupNumber(confId);
		if (minGroupNumber < 0)
			throw new RuntimeException("错误的团购人数限制 confId = " + confId);

		final int minChargeNumber = GroupBuyManager.getMinChargeNumber(confId);
		if (minChargeNumber < 0)
			throw new RuntimeException("错误的团购金额限制 confId = " + confId);
		
		// Repeats the canReward test inline: the accumulated server count and the role's charge
		// total must both reach their minimums.
		final int chargeRoleNum = groupBuy.getRoleNum();
		final int chargeNum = groupBuyRole.getChargeNum();
		if (chargeRoleNum < minGroupNumber || chargeNum < minChargeNumber)
			return false;
		
		//开始发送奖励
		final Map<Integer, Integer> groupBuyAwards = GroupBuyManager.getItemInfos(confId);
		if (null == groupBuyAwards)
			return false;
		
		Bag bag = new Bag(roleId, false);
		for (Map.Entry<Integer, Integer> groupBuyAward : groupBuyAwards.entrySet())  {
			// The count addItem returns must equal the configured count; otherwise the procedure
			// returns false before the config is marked claimed.
			if (groupBuyAward.getValue().intValue() != bag.addItem(groupBuyAward.getKey().intValue(), groupBuyAward.getValue().intValue(), ItemFromEnum.GROUPBUY_AWARD))
				return false;
		}

		// The claim is recorded only after every item has been added, so a failed grant does not
		// mark the reward as taken.
		groupBuyRole.setGroupReward(confId);
		groupBuyRole.sendGroupBuyInfo(2);
		
		return true;
	}

}
