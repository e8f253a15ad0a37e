/*
 * Procedure that grants the daily charge reward to a role. It refuses if the reward is already
 * claimed, if no config exists, or if the role's total is below the target. Otherwise it adds each
 * configured award item to the bag and notifies the player per item, then marks the reward claimed
 * and resends the daily charge state.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.yuanbao.ChargeAwardid;
import ares.logic.yuanbao.SWinterDailyCharge;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 领取每日充值奖励
 */
public class PReceiveChargeAward  extends Procedure
{
	private final long roleId;

	public PReceiveChargeAward(long roleId)
	{
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception
	{
		WinterActivityRole winterActivityRole=WinterActivityRole.getWinterActivityRole(roleId, false);
		// A state of 1 means the reward has already been claimed.
		if(winterActivityRole.getDailyChargeAwardState()==1)
			return false;
		SWinterDailyCharge config=WinterActivityManager.getDailyChargeConfig();
		if(config==null)
			return false;
		if(winterActivityRole.getDailyChargeNum()<config.getNum())
			return false;
		//发放礼品
		Bag bag=new Bag(roleId, false);
		for(ChargeAwardid awardid:config.getAwardList())
		{
			// addItem returns the count actually added; anything short of the full num makes the
			// procedure return false before the claim flag is set.
			if(awardid.num==bag.addItem(awardid.item, awardid.num, ItemFromEnum.WINTER_DAILY_CHARGE))
			{
				// 通知物品
				ItemAttr attr = Module.getInstance().getItemManager().getAttr(awardid.item);
				List<String> paras = new ArrayList<String>();
				paras.add(attr.getNamecolor());
				paras.add(attr.getName());
				paras.add(String.valueOf(awardid.num));
				paras.add(attr.getUnits());
				Message.psendMsgNotifyWhileCommit(roleId, 160504, paras);
			}
			else
				return false;
		}
		// Marked claimed after the loop, once every add took the full amount.
		winterActivityRole.setDailyChargeAwardState(1);
		//发送协议
		winterActivityRole.sendDailyChargeProtocal();
		return true;
	}
	
}
