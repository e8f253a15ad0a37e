/*
 * Counts bingo task type 26, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class CangBaoTuBingo extends CountBingo {
	public CangBaoTuBingo() {
		
	}
	
	public CangBaoTuBingo(long roleid) {
		super(roleid);
	}
	
	public CangBaoTuBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 26;
	}
	
}
