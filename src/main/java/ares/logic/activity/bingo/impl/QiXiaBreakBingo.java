/*
 * Counts bingo task type 13, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class QiXiaBreakBingo extends CountBingo {
	public QiXiaBreakBingo() {
		
	}
	
	public QiXiaBreakBingo(long roleid) {
		super(roleid);
	}
	
	public QiXiaBreakBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 13;
	}
	
}
