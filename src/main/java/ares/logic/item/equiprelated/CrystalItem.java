/*
 * Equipment-related item with no behaviour of its own; both constructors pass straight to
 * EquiprelatedItem.
 */
package ares.logic.item.equiprelated;

import ares.logic.item.EquiprelatedItem;
import ares.logic.item.ItemManager;

import xbean.Item;

public class CrystalItem extends EquiprelatedItem
{

	public CrystalItem(ItemManager im,int itemid) {
		super(im,itemid);
	}
	public CrystalItem(ItemManager im,Item item) {
		super(im,item);
	}
}
