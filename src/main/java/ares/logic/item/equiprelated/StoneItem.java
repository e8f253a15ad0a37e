/*
 * Plain EquiprelatedItem subclass whose two constructors forward their arguments without further
 * work.
 */
package ares.logic.item.equiprelated;

import ares.logic.item.EquiprelatedItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class StoneItem extends EquiprelatedItem {

	public StoneItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public StoneItem(ItemManager im, Item item) {
		super(im, item);
	}

}
