/*
 * Counts bingo task type 1, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class SchoolTaskBingo extends CountBingo {
	public SchoolTaskBingo() {
		
	}
	
	public SchoolTaskBingo(long roleid) {
		super(roleid);
	}
	
	public SchoolTaskBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 1;
	}
	
}
