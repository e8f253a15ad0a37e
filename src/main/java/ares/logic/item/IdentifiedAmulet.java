/*
 * An item kind that only code in this package can build. Each constructor forwards to BasicItem,
 * and the insert and delete hooks are empty.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class IdentifiedAmulet extends BasicItem {

	IdentifiedAmulet(ItemManager im, int itemid) {
		super(im, itemid);
	}

	IdentifiedAmulet(ItemManager im, Item item) {
		super(im, item);
	}

	IdentifiedAmulet(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}

	@Override protected void afterInsert() {
	}

	@Override protected void afterDelete() {
	}

}
