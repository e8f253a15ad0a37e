/*
 * Counts bingo task type 18, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class StarMonsterBingo extends CountBingo {
	public StarMonsterBingo() {
		
	}
	
	public StarMonsterBingo(long roleid) {
		super(roleid);
	}
	
	public StarMonsterBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 18;
	}
	
}
