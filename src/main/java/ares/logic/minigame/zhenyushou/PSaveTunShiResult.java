/*
 * Keeps or discards the pending tunshi (devour) result on a ZhenYuShouItem, then replies with
 * SSaveTunShiZhenYuShou. When bagtype is 1, itemkey is a bag key; for any other value it is an
 * equipped position in ZhenYuShouRole. An op of 1 calls saveTunShi, and any other op calls
 * notSaveTunShi. Saving on an equipped beast (bagtype 0) also recomputes buffs and may queue a
 * fight-power recalculation. Bag items additionally get a bag-change notice.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PSaveTunShiResult extends Procedure{

	private long roleId;
	private int bagtype;
	private int itemkey;
	private byte op;
	/**
	 * Package-private, so only classes in this package can build the procedure.
	 */
	PSaveTunShiResult(long roleId,int bagType,int itemKey,byte op)
	{
		this.roleId = roleId;
		this.bagtype = bagType;
		this.itemkey = itemKey;
		this.op = op;
	}
	@Override
	protected boolean process() throws Exception 
	{	
		Bag bag = new Bag(roleId,false);
		BasicItem item = null;
		ZhenYuShouRole zhenHunShouRole = ZhenYuShouRole.getZhenYuShouRole(roleId, false);
		if(bagtype == 1)
		{
		item = bag.getItem(itemkey);
		}
		else
		{
		item = zhenHunShouRole.getZhenYuShouByPos(itemkey);	
		}
		
		if(item == null || !(item instanceof ZhenYuShouItem)){
			return false;
		}
		ZhenYuShouItem zhenyushou = ZhenYuShouItem.class.cast(item);
		// The BI log records the choice before it is applied.
		ZhenYuShouManager.doTunShiBILog(roleId, zhenyushou, op);
		if(op == 1)
		{
		zhenyushou.saveTunShi();
		// Only equipped beasts affect the role's buffs, so bag items skip the recomputation.
		if(bagtype == 0)
		{
			boolean result = zhenHunShouRole.addZhenHunShouBuffWithSp();
			if(result)
			{
			Procedure.pexecuteWhileCommit(new PCalFightPower(roleId,PCalFightPower.ZHENYUSHOU_WASH));
			}
		}
		}
		else
		{
		zhenyushou.notSaveTunShi();	
		}
		
		// Equipped beasts are not in the bag, so only bag items need the bag-change notice.
		if(bagtype == 1)
		{
			ZhenYuShouManager.sendItemChangeInBagToClient(roleId, itemkey, item, zhenyushou);
		}
		
		//发送更新信息
		SSaveTunShiZhenYuShou snd = new SSaveTunShiZhenYuShou();
		snd.bagtype = bagtype;
		snd.itemkey = itemkey;
		snd.itemtips = zhenyushou.getTips();
		snd.op = op;
		CommonUtil.sendProtocol(roleId, snd);
		return true;
		
	}
	
}
