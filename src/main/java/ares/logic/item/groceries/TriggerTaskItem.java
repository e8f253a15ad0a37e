/*
 * Grocery item whose use handler, built fresh on each call, checks a single-unit use and then
 * reports failure or success through notices tied to transaction rollback or commit. It also calls
 * PAcceptScenarioTask between those outcomes.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.UseItemHandler;
import ares.logic.msg.Message;
import ares.logic.task.PAcceptScenarioTask;

import xbean.Item;

public class TriggerTaskItem extends GroceryItem {
	public TriggerTaskItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public TriggerTaskItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemHandler(){
			@Override
			public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
				// Any use count other than one is logged at info level and fails without sending a
				// notice.
				if(1 != usednum) {
					Module.logger.info("ERROR: TriggerTaskItem Illegal used, usednum=" + usednum);
					return Constant.UseResult.FAIL;
				}
				int taskId = 0;
				if(taskId <= 0) {
					// This notice is sent only if the transaction rolls back.
					Message.psendMsgNotifyWhileRollback(roleid, 161119, null);
					return Constant.UseResult.FAIL;
				}

				boolean succ = new PAcceptScenarioTask(roleid, taskId).call();
				if(!succ) {
					Module.logger.info("NOTE: UseItemHandler accept task FAILED, taskId=" + taskId);
					return Constant.UseResult.FAIL;
				}
				// The success notice is queued to send only on commit.
				Message.psendMsgNotifyWhileCommit(roleid, 161127);

				return Constant.UseResult.SUCC;
			}
		};
	}
	
}
