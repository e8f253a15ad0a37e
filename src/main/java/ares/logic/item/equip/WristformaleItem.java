/*
 * Wrist subtype with no behaviour of its own. It inherits slot 1 and the no-op best-equipment
 * check from WristItem.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class WristformaleItem extends WristItem
{

	public WristformaleItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public WristformaleItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public WristformaleItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}
}
