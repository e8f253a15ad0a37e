/*
 * Counts bingo task type 10, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class SealMonsterBingo extends CountBingo {
	public SealMonsterBingo() {
		
	}
	
	public SealMonsterBingo(long roleid) {
		super(roleid);
	}
	
	public SealMonsterBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 10;
	}
	
}
