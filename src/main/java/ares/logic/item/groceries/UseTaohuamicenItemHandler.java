package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.UseItemHandler;

/**
 * Use handler whose onUse returns FAIL for any role, item and count.
 */
public class UseTaohuamicenItemHandler implements UseItemHandler {
	@Override 
	public Constant.UseResult onUse(long roleId, BasicItem bi, int usedNum) {
		return Constant.UseResult.FAIL;
	}
}
