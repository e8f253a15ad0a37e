/*
 * Knife weapon type that adds nothing to GodWeaponItem. Its three constructors pass their
 * arguments on unchanged, inheriting equip type 0 and the empty best-equip check.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

/**
 * 刀
 */
public class GodKnifeItem extends GodWeaponItem {

	public GodKnifeItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public GodKnifeItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
	}

	public GodKnifeItem(ItemManager im, Item item) {
		super(im, item);
	}
}
