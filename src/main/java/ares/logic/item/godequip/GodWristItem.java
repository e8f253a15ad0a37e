/*
 * Wrist god equipment built directly on GodEquipItem rather than GodWeaponItem. It reports equip
 * type 1, and its best-equip check has an empty body, so calling it does nothing.
 */
package ares.logic.item.godequip;

import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodWristItem extends GodEquipItem {

	public GodWristItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodWristItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}

	public GodWristItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public int getEquipType() {
		return 1;
	}

	@Override
	public void checkTheBestEquipItem(long roleID, int bagId) {
	}
}
