/*
 * Counts bingo task type 23, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class FactionBattleBingo extends CountBingo {
	public FactionBattleBingo() {
		
	}
	
	public FactionBattleBingo(long roleid) {
		super(roleid);
	}
	
	public FactionBattleBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 23;
	}
	
}
