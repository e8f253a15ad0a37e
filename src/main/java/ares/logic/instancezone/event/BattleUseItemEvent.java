/*
 * Event of type 6 for using an item in battle, which puts nothing into params.
 */
package ares.logic.instancezone.event;

import ares.logic.item.BasicItem;

import xbean.BattleInfo;

public class BattleUseItemEvent extends Event {

	public BattleUseItemEvent(BattleInfo battle, long roleId, BasicItem item) {
		
	}
	
	@Override
	public int getType() {
		return 6;
	}

}
