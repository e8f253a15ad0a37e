/*
 * Models boot god equipment: the constructors forward unchanged to the parent, getEquipType
 * reports 5, and checkTheBestEquipItem has an empty body.
 */
package ares.logic.item.godequip;

import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodBootItem extends GodEquipItem {

	public GodBootItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodBootItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}
	public GodBootItem(ItemManager im, Item item) {
		super(im, item);
	}
	@Override
	public int getEquipType() {
		return 5;
	}
	@Override
	public void checkTheBestEquipItem(long roleID, int bagId) {
	}
}
