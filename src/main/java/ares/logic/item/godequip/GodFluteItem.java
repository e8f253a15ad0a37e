/*
 * A god-equipment weapon item that adds nothing to GodWeaponItem; each constructor passes its
 * arguments straight to the matching superclass constructor.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodFluteItem extends GodWeaponItem {

	public GodFluteItem(ItemManager im,int itemid) {
		super(im,itemid);
	}
	
	public GodFluteItem(ItemManager im,int itemid, Bean item) {
		super(im,itemid, item);
	}
	
	public GodFluteItem(ItemManager im,Item item) {
		super(im,item);
	}
}
