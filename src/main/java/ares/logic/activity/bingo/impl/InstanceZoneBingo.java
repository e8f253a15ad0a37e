/*
 * Counts bingo task type 2, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class InstanceZoneBingo extends CountBingo {
	public InstanceZoneBingo() {
		
	}
	
	public InstanceZoneBingo(long roleid) {
		super(roleid);
	}
	
	public InstanceZoneBingo(Event e) {
		super(e);
	}

	@Override
	public int getTaskType() {
		return 2;
	}
	
}
