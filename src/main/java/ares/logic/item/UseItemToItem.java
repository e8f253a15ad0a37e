/*
 * Use-handler that applies an item to another item, identified by bag id and item key fixed at
 * construction.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;

public class UseItemToItem implements UseItemHandler {
	
	private final int bagid;
	
	private final int itemkey;
	
	public UseItemToItem(int bagid, int itemkey) {
		this.bagid = bagid;
		this.itemkey = itemkey;
	}

	@Override
	public UseResult onUse(long roleid, BasicItem bi, int usednum) {
		// Any count other than exactly one fails without calling useToItem.
		if (usednum != 1) {
			return UseResult.FAIL;
		}
		return bi.useToItem(bagid, itemkey, usednum);
	}

}
