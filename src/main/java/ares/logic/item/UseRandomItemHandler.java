/*
 * Use-handler for a random identification item. It finds the item's SWuXuanYiconfig row, adds one
 * configured transfer item to the role's bag, and then registers a new random-item record with
 * RandomIdentifiedItem, keyed by that transfer item's key.
 */
package ares.logic.item;

import ares.logic.game.SWuXuanYiconfig;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.randomidentifieditem.RandomIdentifiedItem;
import ares.logic.main.ConfigManager;

/**
 * 使用随机鉴定道具
 */
public class UseRandomItemHandler implements UseItemHandler {

	
	@Override
	public UseResult onUse(long roleId, BasicItem bi, int usednum) {
		SWuXuanYiconfig sWuXuanYiconfig = ConfigManager.getInstance().getConf(SWuXuanYiconfig.class).get(bi.getItemid());
		if (sWuXuanYiconfig == null) {
			RandomIdentifiedItem.logger.error("使用随机鉴定道具："+"SWuXuanYiconfig中未找到配置"+" itemid=" +bi.getItemid()+" roleid"+roleId);
			return UseResult.FAIL;
		}
		// Exactly one transfer item is generated, whatever usednum is.
		BasicItem transferItem = Module.getInstance().getItemManager().genBasicItem(sWuXuanYiconfig.getTransferitemid(), 1, 0);
		Bag bag = new Bag(roleId,false);
		if(AddItemResult.SUCC != bag.addItem(transferItem, -1, ItemFromEnum.Random_Identify_Item_Get)){
			return UseResult.FAIL;
		}
		// This step must follow the successful add, because the record is keyed by the transfer
		// item's key.
		RandomIdentifiedItem randomItemRole = RandomIdentifiedItem.getRandomItemRole(roleId,false);
		if(!randomItemRole.newRandomItem(sWuXuanYiconfig,transferItem.getKey())){
			return UseResult.FAIL;
		}
		return UseResult.SUCC;
	}
	
}
