/*
 * Counts bingo task type 22, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class SpvpFiveBingo extends CountBingo {
	public SpvpFiveBingo() {
		
	}
	
	public SpvpFiveBingo(long roleid) {
		super(roleid);
	}
	
	public SpvpFiveBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 22;
	}
	
}
