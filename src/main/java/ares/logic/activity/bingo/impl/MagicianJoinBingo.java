/*
 * Counts bingo task type 33, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class MagicianJoinBingo extends CountBingo {
	public MagicianJoinBingo() {
		
	}
	
	public MagicianJoinBingo(long roleid) {
		super(roleid);
	}
	
	public MagicianJoinBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 33;
	}
	
}
