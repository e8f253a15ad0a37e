/*
 * Counts bingo task type 31, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class TreasureHuntBingo extends CountBingo {
	public TreasureHuntBingo() {
		
	}
	
	public TreasureHuntBingo(long roleid) {
		super(roleid);
	}
	
	public TreasureHuntBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 31;
	}
	
}
