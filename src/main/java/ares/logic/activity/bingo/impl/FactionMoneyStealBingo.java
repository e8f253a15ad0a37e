/*
 * Counts bingo task type 34, adding 1 per handled event through the gate, increment and finish
 * rules inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class FactionMoneyStealBingo extends CountBingo {
	public FactionMoneyStealBingo() {
		
	}
	
	public FactionMoneyStealBingo(long roleid) {
		super(roleid);
	}
	
	public FactionMoneyStealBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 34;
	}
	
}
