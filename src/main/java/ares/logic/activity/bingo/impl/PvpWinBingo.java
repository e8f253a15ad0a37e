/*
 * Counts bingo task type 17, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class PvpWinBingo extends CountBingo {
	public PvpWinBingo() {
		
	}
	
	public PvpWinBingo(long roleid) {
		super(roleid);
	}
	
	public PvpWinBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 17;
	}
	
}
