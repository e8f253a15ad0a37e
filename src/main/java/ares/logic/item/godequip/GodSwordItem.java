/*
 * Sword weapon type that adds nothing to GodWeaponItem. Its three constructors pass their
 * arguments on unchanged, inheriting equip type 0 and the empty best-equip check.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

/**
 * 剑
 */
public class GodSwordItem extends GodWeaponItem {

	public GodSwordItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodSwordItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}

	public GodSwordItem(ItemManager im, Item item) {
		super(im, item);
	}
}
