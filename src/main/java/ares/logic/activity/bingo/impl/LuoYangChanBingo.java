/*
 * Counts bingo task type 25, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class LuoYangChanBingo extends CountBingo {
	public LuoYangChanBingo() {
		
	}
	
	public LuoYangChanBingo(long roleid) {
		super(roleid);
	}
	
	public LuoYangChanBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 25;
	}
	
}
