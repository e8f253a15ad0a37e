/*
 * Grants the items of one daily-charge config to a role once that config is claimable. The state
 * must be NOT_REWARD, then the items go into the bag, and only after that is the state set to
 * REWARD and sent to the client, so a repeated claim fails the state check.
 */
package ares.logic.yuanbao.totalchargeday;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import java.util.Map;

import xdb.Procedure;

public class PGetChargeDayReward extends Procedure
{

	private final long roleId;
	private final int confId;
	
	public PGetChargeDayReward(long roleId, int confId)
	{
		this.roleId = roleId;
		this.confId = confId;
	}

	@Override
	protected boolean process() throws Exception
	{
		TotalChargeDayRole totalChargeDayRole = TotalChargeDayRole.getTotalChargeDayRole(roleId, false);
		if(!totalChargeDayRole.isActivityTime())
		{
			return false;
		}
		int RestReward = totalChargeDayRole.getState(confId);
		if(RestReward != RewardsInfo.NOT_REWARD)
		{//不是可领奖状态
			return false;
		}
		// If adding fails, the procedure returns false so no partial change is committed.
		if(!addRewards(confId))
		{//加奖励
			return false;
		}
		totalChargeDayRole.setState(confId, RewardsInfo.REWARD);
		totalChargeDayRole.sendGroupBuyInfo();
		return true;
	}
	private boolean addRewards(int confId)
	{
		Map<Integer, Integer> chargeAwards = TotalChargeDayManager.getItemInfos(confId);
		// Null means the config table or this config id is missing, and the claim fails.
		if(null == chargeAwards)
		{
			return false;
		}
		Bag bag = new Bag(roleId, false);
		
		for(Map.Entry<Integer, Integer> groupBuyAward : chargeAwards.entrySet())
		{
			// bag.addItem must return exactly the requested count for each item; any smaller count
			// ends the claim with false.
			if(groupBuyAward.getValue()  != bag.addItem(groupBuyAward.getKey(), groupBuyAward.getValue(), ItemFromEnum.GROUPBUY_AWARD))
			{
				return false;
			}
		}
		return true;
	}

}
