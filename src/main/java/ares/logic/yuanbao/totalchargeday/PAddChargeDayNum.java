/*
 * Records a role's charge while the activity runs and, when a new charge day may be counted,
 * raises the day count and unlocks rewards. Afterwards the role's info is pushed to the client.
 */
package ares.logic.yuanbao.totalchargeday;

import ares.logic.yuanbao.SAccumulativeRecharge;

import java.util.Map;

import xdb.Procedure;

public class PAddChargeDayNum extends Procedure
{

	private final long roleId;
	private final int cash;
	
	public PAddChargeDayNum(long roleId, int cash)
	{
		this.roleId = roleId;
		this.cash = cash;
	}
	@Override
	protected boolean process() throws Exception
	{
		TotalChargeDayRole totalChargeRole = TotalChargeDayRole.getTotalChargeDayRole(roleId, false);
		if(!totalChargeRole.isActivityTime())
		{
			return false;
		}
		totalChargeRole.setChargeNum(cash);
		if(totalChargeRole.canAddDayNum())
		{
			totalChargeRole.addChargeDayNum();
			for(Map.Entry<Integer, SAccumulativeRecharge> activeConf : totalChargeRole.getActivityConfs().entrySet())
			{
				int chargedayByConfig = activeConf.getValue().getChargeday();
				int chargeDayNum = totalChargeRole.getChargeDayNum();
				int confId = activeConf.getKey();
				// A config moves from NO_REWARD to NOT_REWARD only when the day count reaches its
				// requirement. For a config needing 3 days, a count just raised to 3 unlocks it,
				// while configs that are already claimable or claimed keep their state.
				if(chargeDayNum >= chargedayByConfig
						&& totalChargeRole.getState(confId) == RewardsInfo.NO_REWARD)
				{//达到充值天数
					totalChargeRole.setState(activeConf.getKey(), RewardsInfo.NOT_REWARD);
				}
			}
		}
		totalChargeRole.sendGroupBuyInfo();
		return true;
	}

}
