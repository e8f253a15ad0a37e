/*
 * A GroceryItem whose use goes through UseRandomTransferItemHandler, with a new handler created on
 * every getUseItemHandler call.
 */
package ares.logic.item;

import xbean.Item;

public class RandomTransferItem extends GroceryItem {

	public RandomTransferItem(ItemManager im ,int itemid) {
		super(im, itemid);
	}

	public RandomTransferItem(ItemManager im , Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseRandomTransferItemHandler();
	}

}
