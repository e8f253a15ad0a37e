/*
 * Cloth variant that keeps the parent's behaviour apart from the sex check, which it narrows to a
 * single value.
 */
package ares.logic.item.godequip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodClothformaleItem extends GodClothItem {

	public GodClothformaleItem(ItemManager im, int itemid) {
		super(im, itemid);
		
	}
	public GodClothformaleItem(ItemManager im, Item item) {
		super(im, item);
		
	}
	public GodClothformaleItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid,item);
		
	}
	public boolean checkForSex(int sex) {
		// Only 1 passes; 2 or any other value fails.
		if(sex==1){
			return true;
		}else{
			return false;
		}
	}
	
	
	
	
}
