/*
 * Common parent of the god weapon classes. Each weapon reports equip type 0 and has an empty
 * best-equip check. The sword, knife, whip and hugesword subclasses inherit both unchanged.
 */
package ares.logic.item.godequip;

import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

/**
 * 神兵武器的父类
 */
public class GodWeaponItem extends GodEquipItem {

	public GodWeaponItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodWeaponItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}

	public GodWeaponItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public int getEquipType() {
		return 0;
	}

	@Override
	public void checkTheBestEquipItem(long roleID, int bagId) {
	}
}
