/*
 * Weapon subtype with no behaviour of its own. Its constructors forward to WeaponItem, so it uses
 * slot 0 and the no-op best-equipment check.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class WhipItem extends WeaponItem
{
	public WhipItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public WhipItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public WhipItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}
}
