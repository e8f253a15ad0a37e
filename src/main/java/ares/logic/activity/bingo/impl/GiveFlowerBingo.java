/*
 * Counts bingo task type 37, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class GiveFlowerBingo extends CountBingo {
	public GiveFlowerBingo() {
		
	}
	
	public GiveFlowerBingo(long roleid) {
		super(roleid);
	}
	
	public GiveFlowerBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 37;
	}
	
}
