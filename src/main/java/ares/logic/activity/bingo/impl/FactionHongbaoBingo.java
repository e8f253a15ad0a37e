/*
 * Counts bingo task type 29, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class FactionHongbaoBingo extends CountBingo {
	public FactionHongbaoBingo() {
		
	}
	
	public FactionHongbaoBingo(long roleid) {
		super(roleid);
	}
	
	public FactionHongbaoBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 29;
	}
	
}
