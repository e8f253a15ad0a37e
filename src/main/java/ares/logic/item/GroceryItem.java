/*
 * An item kind that only forwards its constructors to BasicItem, with empty after-insert and
 * after-delete hooks.
 */
package ares.logic.item;

import xbean.Item;

public class GroceryItem extends BasicItem {
	public GroceryItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GroceryItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public void afterDelete() {
	}

	@Override
	public void afterInsert() {
	}
}
