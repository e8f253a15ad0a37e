/*
 * Counts bingo task type 32, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class YaBiaoBingo extends CountBingo {
	public YaBiaoBingo() {
		
	}
	
	public YaBiaoBingo(long roleid) {
		super(roleid);
	}
	
	public YaBiaoBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 32;
	}
	
}
