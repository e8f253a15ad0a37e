/*
 * Sells a wandering-shop item to a role: looks up the item's config, charges unit price times
 * count from the role's bag, then adds the items, returning false if a check fails.
 */
package ares.logic.shop.wandershop;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SWandering;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.shop.Module;

public class WanderShopManager {

	public static boolean buyWanderItem(long roleid,int itemid,int itemnum){
		SWandering sWandering = ConfigManager.getInstance().getConf(SWandering.class).get(itemid);
		if(sWandering == null) return false;
		if(itemnum <= 0) return false;
		Bag bag = new Bag(roleid, false);
		// Starting from 1L keeps the product in long; e.g. price 50 and count 3 give 150.
		long totalMoney = 1L * sWandering.getUnitPrice() * itemnum;
		long removeMoney = bag.subMoney(-totalMoney, ItemFromEnum.Buy_Wander_Item);
		if(removeMoney != -totalMoney)
		{
			Message.psendMsgNotify(roleid, 160964, null);
			return false;
		}
		if(itemnum != bag.addItem(itemid, itemnum, ItemFromEnum.Shop_Buy))return false; //物品ID不存在或添加个数不合法
		Module.sendBuySuccMsg(roleid, itemid,itemnum);
		return true;
	}
	
}
