/*
 * Grocery item type that only forwards both constructors to GroceryItem.
 */
package ares.logic.item;

import xbean.Item;

/**
 * 侠客技能书
 */
public class XiakeSkillBook extends GroceryItem{

	public XiakeSkillBook(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public XiakeSkillBook(ItemManager im, Item item) {
		super(im, item);
	}
}
