/*
 * Counts bingo task type 19, adding 1 per handled event through the gate and finish rules
 * inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class StarMonsterBoxBingo extends CountBingo {
	public StarMonsterBoxBingo() {
		
	}
	
	public StarMonsterBoxBingo(long roleid) {
		super(roleid);
	}
	
	public StarMonsterBoxBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 19;
	}
	
}
