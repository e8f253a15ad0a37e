/*
 * Grocery item whose use goes through a new UnidentifiedBestGodequipHandler; its constructors are
 * package-private.
 */
package ares.logic.item;

import xbean.Item;

public class UnidentifiedBestGodequip extends GroceryItem {

	UnidentifiedBestGodequip(ItemManager im, int itemid) {
		super(im, itemid);
	}

	UnidentifiedBestGodequip(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UnidentifiedBestGodequipHandler();
	}

}
