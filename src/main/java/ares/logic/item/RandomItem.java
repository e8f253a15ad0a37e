/*
 * A GroceryItem whose use goes through UseRandomItemHandler, with a new handler built on each
 * getUseItemHandler call.
 */
package ares.logic.item;

import xbean.Item;

public class RandomItem extends GroceryItem {

	public RandomItem(ItemManager im ,int itemid) {
		super(im, itemid);
	}

	public RandomItem(ItemManager im , Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseRandomItemHandler();
	}

}
