/*
 * Grocery item whose use goes through a new UnidentifiedGodequipHandler each time; its
 * constructors are package-private.
 */
package ares.logic.item;

import xbean.Item;

/**
 *	不定式神装印章（未鉴定）
 */
public class UnidentifiedGodequip extends GroceryItem {
	
	UnidentifiedGodequip(ItemManager im, int itemid) {
		super(im, itemid);
	}

	UnidentifiedGodequip(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UnidentifiedGodequipHandler();
	}

}
