/*
 * Counts bingo task type 39, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class DianZanBingo extends CountBingo {
	public DianZanBingo() {
		
	}
	
	public DianZanBingo(long roleid) {
		super(roleid);
	}
	
	public DianZanBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 39;
	}
	
}
