/*
 * Grocery item that adds nothing to GroceryItem: both constructors pass straight to the
 * superclass, so all behaviour is inherited.
 */
package ares.logic.item.groceries;

import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class ZuoqiDegreeItem extends GroceryItem {
	public ZuoqiDegreeItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public ZuoqiDegreeItem(ItemManager im, Item item) {
		super(im, item);
	}
}
