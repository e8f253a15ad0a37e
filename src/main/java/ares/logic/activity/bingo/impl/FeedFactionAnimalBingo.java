/*
 * Counts bingo task type 36, adding 1 per handled event through the gate, increment and finish
 * rules inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class FeedFactionAnimalBingo extends CountBingo {
	public FeedFactionAnimalBingo() {
		
	}
	
	public FeedFactionAnimalBingo(long roleid) {
		super(roleid);
	}
	
	public FeedFactionAnimalBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 36;
	}
	
}
