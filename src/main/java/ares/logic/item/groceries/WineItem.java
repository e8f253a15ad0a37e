/*
 * Drinking item for sworn relations: using it maps the item id to a wine id and runs the toast
 * procedure.
 */
package ares.logic.item.groceries;

import ares.logic.friends.sworn.PToast;
import ares.logic.friends.sworn.SwornManager;
import ares.logic.item.Constant;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.util.CommonUtil;

import org.bouncycastle.crypto.RuntimeCryptoException;

import xbean.Item;

/**
 * 对酒物品
 * 
 */
public class WineItem extends GroceryItem {
	public WineItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public WineItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public Constant.UseResult useToRole(long roleId, int num) {
		// A wine id of 0 or below throws an unchecked exception instead of returning FAIL.
		int wineId = SwornManager.getWineIdByItemId(getItemid());
		if (wineId <= 0) {
			throw new RuntimeCryptoException("错误的wineId = " + wineId);
		}
		// The toast runs through executeProcedure, and the use reports SUCC without reading the
		// procedure's outcome.
		CommonUtil.executeProcedure(new PToast(roleId, wineId));
		return Constant.UseResult.SUCC;
	}
}
