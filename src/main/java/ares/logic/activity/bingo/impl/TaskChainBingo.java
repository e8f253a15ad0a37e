/*
 * Counts bingo task type 9, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class TaskChainBingo extends CountBingo {
	public TaskChainBingo() {
		
	}
	
	public TaskChainBingo(long roleid) {
		super(roleid);
	}
	
	public TaskChainBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 9;
	}
	
}
