/*
 * Counts bingo task type 15, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class GodEquipBingo extends CountBingo {
	public GodEquipBingo() {
		
	}
	
	public GodEquipBingo(long roleid) {
		super(roleid);
	}
	
	public GodEquipBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 15;
	}
	
}
