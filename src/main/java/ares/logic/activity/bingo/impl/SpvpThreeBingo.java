/*
 * Counts bingo task type 21, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class SpvpThreeBingo extends CountBingo {
	public SpvpThreeBingo() {
		
	}
	
	public SpvpThreeBingo(long roleid) {
		super(roleid);
	}
	
	public SpvpThreeBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 21;
	}
	
}
