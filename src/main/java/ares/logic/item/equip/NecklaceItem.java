/*
 * Equipment for slot 2 with no other behaviour of its own: the best-equipment check is a no-op and
 * the constructors only forward to EquipItem.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class NecklaceItem extends EquipItem {

	public NecklaceItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public NecklaceItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public NecklaceItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}

	@Override
	public void checkTheBestEquipItem(long roleId, int bagId) {	
	}

	@Override
	public int getEquipType() {
		return 2;
	}
}
