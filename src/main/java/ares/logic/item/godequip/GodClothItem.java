/*
 * Models cloth god equipment and is the parent of the gendered cloth variants: it reports equip
 * type 3, skips the best-equip check, and its checkForSex accepts any value.
 */
package ares.logic.item.godequip;

import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class GodClothItem extends GodEquipItem {

	public GodClothItem(ItemManager im, int itemid) {
		super(im, itemid);
		
	}

	public GodClothItem(ItemManager im, int itemid, Bean item) {
		super(im, itemid, item);
		
	}
	public GodClothItem(ItemManager im, Item item) {
		super(im, item);
		
	}
	
	public int getEquipType() {
		return 3;
	}
	public void checkTheBestEquipItem(long roleID, int bagId){
		//暂时不处理
	}
	public boolean checkForSex(int sex) {
		return true;
	}
	
}
