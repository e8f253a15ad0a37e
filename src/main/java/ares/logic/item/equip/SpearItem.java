/*
 * Weapon subtype with no behaviour of its own. Its constructors forward to WeaponItem, so it uses
 * slot 0 and the no-op best-equipment check.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class SpearItem extends WeaponItem
{

	public SpearItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public SpearItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public SpearItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}
}
