/*
 * Counts bingo task type 24, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class PoTianCuiBingo extends CountBingo {
	public PoTianCuiBingo() {
		
	}
	
	public PoTianCuiBingo(long roleid) {
		super(roleid);
	}
	
	public PoTianCuiBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 24;
	}
	
}
