/*
 * Grocery item whose use handler always fails, so using it through the handler never succeeds.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;

import xbean.Item;

public class UseLingFuItem extends GroceryItem 
{
	UseLingFuItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	UseLingFuItem(ItemManager im, Item item) {
		super(im, item);
	}
	@Override
	protected UseItemHandler getUseItemHandler() {
		// Each call returns a new anonymous handler that ignores the role, the item and the count.
		return  new UseItemHandler() {
			@Override
			public UseResult onUse(long roleid, BasicItem bi, int usednum) {
				return UseResult.FAIL;
			}
		};
	}
}
