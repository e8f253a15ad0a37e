/*
 * Procedure that grants the reward for one light stage: the role must have at least stage lights,
 * and the stage must not already be claimed. It pays out the awards of every SWinterTask config
 * whose num equals stage, sending a notice per item. It then records the stage as claimed and
 * resends the light task state.
 */
package ares.logic.yuanbao.winteractivity;

import ares.logic.game.IntegralAward;
import ares.logic.game.SWinterTask;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 领取点亮冰堡奖励
 */
public class PReceiveLightAward extends Procedure
{

	private final long roleId;
	private final int stage;

	public PReceiveLightAward(long roleId, int stage)
	{
		super();

		this.roleId = roleId;
		this.stage = stage;
	}

	@Override
	protected boolean process() throws Exception
	{
		List<SWinterTask> configs=WinterActivityManager.getLightTaskConfig();
		WinterActivityRole winterActivityRole=WinterActivityRole.getWinterActivityRole(roleId, false);
		if(winterActivityRole.getLightNum()<stage)
			return false;
		// An award state of 1 for the stage means it was already claimed.
		if(winterActivityRole.getAwardState(stage)==1)
			return false;
		//发放物品
		Bag bag=new Bag(roleId, false);
		for(SWinterTask config:configs)
		{
			if(config.getNum()!=stage)
				continue;
			for(IntegralAward award:config.getAward())
			{
				// A partial add, with fewer items than itemnum, returns false at once, so the
				// stage is not marked claimed.
				if(award.getItemnum()==bag.addItem(award.getItemID(), award.getItemnum(), ItemFromEnum.WINTER_LIGHT_TASK))
				{
					// 通知物品
					ItemAttr attr = Module.getInstance().getItemManager().getAttr(award.getItemID());
					List<String> paras = new ArrayList<String>();
					paras.add(attr.getNamecolor());
					paras.add(attr.getName());
					paras.add(String.valueOf(award.getItemnum()));
					paras.add(attr.getUnits());
					Message.psendMsgNotifyWhileCommit(roleId, 160504, paras);
				}
				else
				{
					return false;
				}
			}
			
		}
		winterActivityRole.getAwardstateMap().put(stage, 1);
		//发协议
		winterActivityRole.sendLightTaskProtocal();
		return true;
	}

}
