/*
 * Counts bingo task type 16, adding 1 per handled event through the gate, increment and finish
 * rules inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class ArenaBingo extends CountBingo {
	public ArenaBingo() {
		
	}
	
	public ArenaBingo(long roleid) {
		super(roleid);
	}
	
	public ArenaBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 16;
	}
	
}
