/*
 * Makes one ZhenYuShouItem devour another. The consumed beast must be in the bag. The target is
 * either a bag item (bagtype 1) or an equipped beast found by position (any other bagtype). Both
 * must share zhenyushoutype, and the target's level config must allow a positive extraattrnum. The
 * consumed beast is then removed and tunShi is applied to the target. The client receives the
 * target's new tips. PSaveTunShiResult later calls saveTunShi or notSaveTunShi on the same target.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PTunShiZhenYuShou extends Procedure{

	private long roleId;
	private int bagtype;
	private int itemkey;
	private int consumeItemKey;
	public PTunShiZhenYuShou(long roleId,int bagtype,int itemkey,int consumeItemKey)
	{
		this.roleId = roleId;
		this.bagtype = bagtype;
		this.itemkey = itemkey;
		this.consumeItemKey = consumeItemKey;
	}
	@Override
	protected boolean process() throws Exception 
	{	
		Bag bag = new Bag(roleId,false);
		BasicItem consumeItem = bag.getItem(consumeItemKey);
		// Unlike the target, the consumed beast is always looked up in the bag, never among
		// equipped positions.
		if(consumeItem == null || !(consumeItem instanceof ZhenYuShouItem)){
			ZhenYuShouManager.logger.error("玩家背包里没有该镇御兽 consumeItemKey: "+consumeItemKey+" roleid :"+roleId);
			return false;
		}
		
		ZhenYuShouItem consumeZhenYuShou = ZhenYuShouItem.class.cast(consumeItem);
		BasicItem item  = null;
		if(bagtype == 1)
		{
		item = bag.getItem(itemkey);
		}
		else
		{
		ZhenYuShouRole zhenYuShouRole = ZhenYuShouRole.getZhenYuShouRole(roleId, false);
		item = zhenYuShouRole.getZhenYuShouByPos(itemkey);	
		}

		if(item == null || !(item instanceof ZhenYuShouItem)){
			ZhenYuShouManager.logger.error("玩家背包里没有该镇御兽 itemkey: "+itemkey+" roleid :"+roleId);
			return false;
		}
		ZhenYuShouItem zhenYuShouItem = ZhenYuShouItem.class.cast(item);
		
		// A type mismatch notifies message 163622 and leaves both beasts untouched.
		if(zhenYuShouItem.getAttr().zhenyushoutype != consumeZhenYuShou.getAttr().zhenyushoutype)
		{
			Message.psendMsgNotifyWhileRollback(roleId, 163622, null);
			return false;
		}
		
		// Levels whose config has extraattrnum of 0 or less cannot devour and get message 163624;
		// this check also runs before anything is removed.
		if(ZhenYuShouManager.getSAttrnumConfig(zhenYuShouItem.getAttr().zhenyushoulv).extraattrnum <= 0)
		{
			Message.sendMsgNotify(roleId, 163624, null);
			return false;
		}
		
		// Removal happens only after every check has passed; a count other than 1 aborts before
		// tunShi runs.
		int removeItemByKey = bag.removeItemByKey(consumeItemKey,1,ItemFromEnum.TUNSHI_ZHENYUSHOU_CONSUME ); 
		if(removeItemByKey != 1)
			return false;
		
		if(!zhenYuShouItem.tunShi(consumeZhenYuShou))
		{
		return false;	
		}
		
		if(bagtype == 1)
		{
			// Only bag targets get a bag-change notice, because equipped beasts live in
			// ZhenYuShouRole.
			ZhenYuShouManager.sendItemChangeInBagToClient(roleId, itemkey, item, zhenYuShouItem);
		}
		//发送更新信息
		STunShiZhenYuShou send = new STunShiZhenYuShou();
		send.bagtype = bagtype;
		send.itemkey = itemkey;
		send.itemtips = zhenYuShouItem.getTips();
		CommonUtil.sendProtocol(roleId, send);
		return true;
		
	}
	
	
	
}
