/*
 * Contract for performing an item's use, given the acting role, the item and the count, and
 * returning a UseResult.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;

public interface UseItemHandler {
	
	public UseResult onUse(long roleid, BasicItem bi, int usednum);
	
}
