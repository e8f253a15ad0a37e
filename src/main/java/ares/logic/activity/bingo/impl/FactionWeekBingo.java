/*
 * Counts bingo task type 12, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class FactionWeekBingo extends CountBingo {
	public FactionWeekBingo() {
		
	}
	
	public FactionWeekBingo(long roleid) {
		super(roleid);
	}
	
	public FactionWeekBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 12;
	}
	
}
