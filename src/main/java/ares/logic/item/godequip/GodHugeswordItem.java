/*
 * Adds nothing to GodWeaponItem. Its three constructors pass their arguments on unchanged, so it
 * inherits equip type 0 and the empty best-equip check.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodHugeswordItem extends GodWeaponItem {
	public GodHugeswordItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodHugeswordItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}

	public GodHugeswordItem(ItemManager im, Item item) {
		super(im, item);
	}
}
