/*
 * Use-handler for the transfer item added by UseRandomItemHandler. It passes the item's key to the
 * role's RandomIdentifiedItem record and, on success, returns SUCC_NODEL rather than SUCC.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.randomidentifieditem.RandomIdentifiedItem;

/**
 * 使用随机鉴定道具的转换道具
 *	
 */
public class UseRandomTransferItemHandler implements UseItemHandler {

	@Override
	public UseResult onUse(long roleId, BasicItem bi, int usednum) {
		RandomIdentifiedItem randomItemRole = RandomIdentifiedItem.getRandomItemRole(roleId,true);
		if(!randomItemRole.useTransferItem(bi.getKey())){
			return UseResult.FAIL;
		}
		return UseResult.SUCC_NODEL;
	}


}
