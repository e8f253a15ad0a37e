/*
 * Task item that can be used from the bag. Use is handed to UseTaskHandler, which accepts only a
 * single-unit use and passes the item id to the task module, whose result becomes the use result.
 */
package ares.logic.item.task;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.TaskItem;
import ares.logic.item.UseItemHandler;
import ares.logic.task.Module;

import xbean.Item;

public class CanuseItem extends TaskItem{
	public CanuseItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public CanuseItem(ItemManager im, Item item) {
		super(im, item);
	}
	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseTaskHandler();
	}
	private static class UseTaskHandler implements UseItemHandler{
		@Override
		public Constant.UseResult onUse(long roleid, BasicItem bi,int usednum) {
			// Using more than one unit at once fails without reaching the task module.
			if(usednum != 1){
				return Constant.UseResult.FAIL;
			}
			return Module.getInstance().onUseTaskItem(roleid, bi.getItemid());
		}
	}
}
