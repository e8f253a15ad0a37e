/*
 * Cloth variant that inherits everything from its parent except the sex check, which it narrows to
 * a single value.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodClothforfemaleItem extends GodClothItem {

	public GodClothforfemaleItem(ItemManager im, int itemid) {
		super(im, itemid);
		
	}

	public GodClothforfemaleItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
		
	}
	public GodClothforfemaleItem(ItemManager im, Item item) {
		super(im, item);
		
	}

	 
	public boolean checkForSex(int sex) {
		// Only 2 passes; any other value fails.
		if(sex==2){
			return true;
		}else{
			return false;
		}
	}
	
}
