/*
 * Item type built from an id or a stored Item, with insert and delete hooks that do nothing.
 */
package ares.logic.item;

import xbean.Item;

public class EquiprelatedItem extends BasicItem {

	public EquiprelatedItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public EquiprelatedItem(ItemManager im, Item item){
		super(im,item);
	}
	
	@Override
	public void afterDelete() {
	}

	@Override
	public void afterInsert() {

	}

}
