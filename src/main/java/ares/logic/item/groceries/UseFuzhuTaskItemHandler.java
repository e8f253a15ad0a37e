/*
 * Use handler whose onUse fails for a use count other than one at the first check and returns FAIL
 * on the other path as well.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.UseItemHandler;

public class UseFuzhuTaskItemHandler implements UseItemHandler {
	static int TASK_ID = 904001;
	@Override 
	public Constant.UseResult onUse(long roleId, BasicItem bi, int usedNum) {
		if(1 != usedNum) {
			return Constant.UseResult.FAIL;
		}
		return Constant.UseResult.FAIL;
	}
}
