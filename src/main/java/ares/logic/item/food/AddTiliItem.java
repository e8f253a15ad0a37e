/*
 * Food item whose use on a role reports SUCC without doing any work in this override; its three
 * constructors forward their arguments to FoodItem unchanged.
 */
package ares.logic.item.food;

import ares.logic.item.Constant;
import ares.logic.item.FoodItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class AddTiliItem extends FoodItem {

	public AddTiliItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	public AddTiliItem(ItemManager im,int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}
	
	public AddTiliItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	@Override
	protected Constant.UseResult useToRole(long roleid, int usenum){
		return Constant.UseResult.SUCC;
	}
	
}
