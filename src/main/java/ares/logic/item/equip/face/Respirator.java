/*
 * Face-slot equipment item: all three constructors forward unchanged to FaceItem, and getEquipType
 * always reports equip type 9.
 */
package ares.logic.item.equip.face;

import ares.logic.item.ItemManager;
import ares.logic.item.equip.FaceItem;

import xbean.Item;

import xdb.Bean;

public class Respirator extends FaceItem
{	

	public Respirator(ItemManager im, int itemid){
		super(im,itemid);
	}
	public Respirator(ItemManager im,Item item) {
		super(im,item);
	}
	public Respirator(ItemManager im,int itemid,Bean extinfo) {
		super(im,itemid,extinfo);
	}

	@Override
	public int getEquipType()
	{
		return 9;
	}
}
