/*
 * Food item whose use on a pet is overridden to return FAIL for any pet and amount; both
 * constructors forward directly to FoodItem.
 */
package ares.logic.item.food;

import ares.logic.item.Constant;
import ares.logic.item.FoodItem;
import ares.logic.item.ItemManager;

import xbean.Item;

/**
 * 可以给宠物加忠诚度的物品。
 * 
 */
public class AddPetLoyItem extends FoodItem{
	
	public AddPetLoyItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public AddPetLoyItem(ItemManager im, Item xitem) {
		super(im, xitem);
	}
	
	@Override
	protected Constant.UseResult useToPet(int petkey, int usenum){
		return Constant.UseResult.FAIL;
	}
	
	

}
