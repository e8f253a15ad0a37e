/*
 * Grocery item whose use handler always returns FAIL, so using it never succeeds.
 */
package ares.logic.item;

import xbean.Item;

/**
 * 不能使用的GroceryItem
 */
public class YufuItem extends GroceryItem{

	YufuItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	YufuItem(ItemManager im, Item item)
	{
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemHandler(){

			@Override
			public Constant.UseResult onUse(long roleid, BasicItem bi,
					int usednum) {
				return Constant.UseResult.FAIL;
			}
			
		};
	}
}
