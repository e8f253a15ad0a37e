/*
 * Equipment for slot 1 with a no-op best-equipment check. The male and female wrist kinds extend
 * it, and its constructors only forward to EquipItem.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class WristItem extends EquipItem {

	public WristItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public WristItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public WristItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}

	@Override
	public void checkTheBestEquipItem(long roleId, int bagId) {
	}

	@Override
	public int getEquipType() {
		return 1;
	}

}
