/*
 * Normal treasure event whose doEvent0 returns false, so doEvent reports FAIL.
 */
package ares.logic.activity.treasuremap.normalEvent;

import ares.logic.item.BasicItem;

public class ActiveTreasureEvent_Normal extends AbTreasureEvent_Normal {
	
	@Override
	public boolean doEvent0(long roleId, BasicItem bi) {
		return false;
	}
}
