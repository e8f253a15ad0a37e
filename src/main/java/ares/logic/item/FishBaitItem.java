/*
 * Item type that passes an id, a stored Item, or an id plus extra bean data to the base item, with
 * empty insert and delete hooks.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class FishBaitItem extends BasicItem {

	public FishBaitItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public FishBaitItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public FishBaitItem(ItemManager im, int itemId, Bean extinfo) {
		super(im, itemId, extinfo);

	}

	@Override
	protected void afterInsert() {

	}

	@Override
	protected void afterDelete() {

	}

}
