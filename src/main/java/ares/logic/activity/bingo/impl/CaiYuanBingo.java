/*
 * Counts bingo task type 8, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class CaiYuanBingo extends CountBingo {
	public CaiYuanBingo() {
		
	}
	
	public CaiYuanBingo(long roleid) {
		super(roleid);
	}
	
	public CaiYuanBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 8;
	}
	
}
