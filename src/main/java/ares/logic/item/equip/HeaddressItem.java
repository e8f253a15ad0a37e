/*
 * Equipment for slot 11 whose tips come from the base class's getTipsAgain in place of getTips.
 * Its best-equipment check does nothing, and its constructors only forward to EquipItem.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import com.goldhuman.Common.Octets;

import xbean.Item;

import xdb.Bean;

public class HeaddressItem extends EquipItem {

	public HeaddressItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	@Override
	public Octets getTips() {
		return super.getTipsAgain();
	}
	
	public HeaddressItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public HeaddressItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}

	@Override
	public void checkTheBestEquipItem(long roleId, int bagId) {

	}

	@Override
	public int getEquipType() {
		return 11;
	}
}
