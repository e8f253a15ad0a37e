/*
 * Plain pet item, built from an id or a stored item, whose insert and delete hooks do nothing.
 */
package ares.logic.item;

import xbean.Item;

public class PetItem extends BasicItem {
	public PetItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public PetItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public void afterDelete() {
		
	}

	@Override
	public void afterInsert() {
		
	}
}
