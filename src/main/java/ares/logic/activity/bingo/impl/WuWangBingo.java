/*
 * Counts bingo task type 38, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class WuWangBingo extends CountBingo {
	public WuWangBingo() {
		
	}
	
	public WuWangBingo(long roleid) {
		super(roleid);
	}
	
	public WuWangBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 38;
	}
	
}
