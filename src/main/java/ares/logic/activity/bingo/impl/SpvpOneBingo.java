/*
 * Counts bingo task type 20, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class SpvpOneBingo extends CountBingo {
	public SpvpOneBingo() {
		
	}
	
	public SpvpOneBingo(long roleid) {
		super(roleid);
	}
	
	public SpvpOneBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 20;
	}
	
}
