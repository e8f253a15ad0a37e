/*
 * Counts bingo task type 27, adding 1 per handled event through the gate, increment and finish
 * rules inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class TaskChainAssitItemBingo extends CountBingo {
	public TaskChainAssitItemBingo() {
		
	}
	
	public TaskChainAssitItemBingo(long roleid) {
		super(roleid);
	}
	
	public TaskChainAssitItemBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 27;
	}
	
}
