/*
 * Use-handler that forwards the item and count to useToPet, with the pet key fixed at
 * construction.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;

public class UseItemToPet implements UseItemHandler {
	
	private final int petkey;
	
	public UseItemToPet(int petkey) {
		this.petkey = petkey;
	}

	@Override
	public UseResult onUse(long roleid, BasicItem bi, int usednum) {
		return bi.useToPet(petkey, usednum);
	}

}
