/*
 * Counts bingo task type 4, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class CatchGhostBingo extends CountBingo {
	public CatchGhostBingo() {
		
	}
	
	public CatchGhostBingo(long roleid) {
		super(roleid);
	}
	
	public CatchGhostBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 4;
	}
	
}
