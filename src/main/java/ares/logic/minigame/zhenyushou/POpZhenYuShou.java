/*
 * Equips (op 0) or unequips (op 1) a ZhenYuShouItem at slot pos for a role; any other op returns
 * false. Equipping moves the item out of the bag and hands it to ZhenYuShouRole.upZhenYuShou.
 * Unequipping relies on downZhenYuShou to report success. Both paths then recompute buffs, and
 * when that reports a change, a fight-power recalculation is queued through pexecuteWhileCommit.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;

import xdb.Procedure;

public class POpZhenYuShou extends Procedure{
	
	
	private byte op;
	private int pos;
	private int itemkey;
	private long roleId;
	public POpZhenYuShou(long roleId,int pos,int itemkey,byte op)
	{
		this.roleId = roleId;
		this.pos = pos;
		this.itemkey = itemkey;
		this.op = op;
	}
	
	@Override
	protected boolean process() throws Exception {
		ZhenYuShouRole zhenYuShouRole = ZhenYuShouRole.getZhenYuShouRole(roleId, false);
		// 0 = equip, 1 = unequip
		if(op == 0)
		{
			Bag bag = new Bag(roleId,false);
			BasicItem item = bag.getItem(itemkey);
			if(item == null || !(item instanceof ZhenYuShouItem))
			{
				return false;
			}
			ZhenYuShouItem zhenyushou = ZhenYuShouItem.class.cast(item);
			// The duplicate check runs before moveOut, so a refused beast is never taken out of
			// the bag.
			if(!zhenYuShouRole.canUpSameZhenYuShou(zhenyushou))
			{
				Message.sendMsgNotify( roleId, 163731, null);
				return false;
			}
			// A null return means the move failed, and the beast is not placed on the slot.
			if(null == bag.moveOut(itemkey, 1, ItemFromEnum.EQUIP_ZHENYUSHOU))
			{
				return false;
			}
			
			

		
		zhenYuShouRole.upZhenYuShou(zhenyushou,pos);
		}
		else if(op == 1)
		{
			
			if(!zhenYuShouRole.downZhenYuShou(pos))
			{
				return false;
			}
			
		}
		else
		{
			return false;
		}
		// Only when the buff recomputation returns true is PCalFightPower queued, tagged
		// ZHENYUSHOU_CHANGE.
		boolean result = zhenYuShouRole.addZhenHunShouBuffWithSp();
		if(result)
		{
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId,PCalFightPower.ZHENYUSHOU_CHANGE));
		}
		return true;
	}

}
