/*
 * Adapts a subclass's boolean doEvent0 to an item use result: true gives SUCC, false gives FAIL.
 */
package ares.logic.activity.treasuremap.normalEvent;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;

public abstract class AbTreasureEvent_Normal implements ITreasureEvent_Normal {

	

	@Override
	public Constant.UseResult doEvent(long roleId, BasicItem bi) {
		if (!doEvent0(roleId, bi))
			return Constant.UseResult.FAIL;
		return Constant.UseResult.SUCC;
	}


	/* 
	 * 子类要做的事情
	 */
	abstract boolean doEvent0(long roleId, BasicItem bi);
}
