/*
 * Models belt god equipment: the constructors pass straight to the parent, it reports equip type
 * 4, and its best-equip check does nothing.
 */
package ares.logic.item.godequip;

import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodBeltItem extends GodEquipItem {

	public GodBeltItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodBeltItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}
	public GodBeltItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public int getEquipType() {
		return 4;
	}
	@Override
	public void checkTheBestEquipItem(long roleID, int bagId) {
	}

}
