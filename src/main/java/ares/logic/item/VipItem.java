/*
 * Grocery item whose use is handled by a new VipItemHandler on each getUseItemHandler call.
 */
package ares.logic.item;

import xbean.Item;

public class VipItem extends GroceryItem {

	VipItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	VipItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new VipItemHandler();
	}
}
