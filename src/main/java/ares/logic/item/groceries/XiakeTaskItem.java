/*
 * Task-item use: using it starts a special task keyed by the item's own id.
 */
package ares.logic.item.groceries;

import ares.logic.PAcceptSpecialTask;
import ares.logic.item.Constant;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;

import xbean.Item;

/**
 * 小黄条物品。
 * 
 */
public class XiakeTaskItem extends GroceryItem {
	public XiakeTaskItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public XiakeTaskItem(ItemManager im, Item item) {
		super(im, item);
	}

	/**
	 * 使用侠客任务道具
	 * @param roleId 所操作的角色ID
	 */
	@Override
	public Constant.UseResult useToRole(long roleId, int num){
		int itemId = getItemid();
		// The item id itself is the task key, and the procedure's boolean result maps directly to
		// SUCC or FAIL.
		boolean succ = new PAcceptSpecialTask(roleId, itemId).call();
		if(!succ) {
			return Constant.UseResult.FAIL;
		}
		return Constant.UseResult.SUCC;
	}
}
