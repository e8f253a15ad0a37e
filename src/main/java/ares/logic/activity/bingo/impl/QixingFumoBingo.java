/*
 * Counts bingo task type 14, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class QixingFumoBingo extends CountBingo {
	public QixingFumoBingo() {
		
	}
	
	public QixingFumoBingo(long roleid) {
		super(roleid);
	}
	
	public QixingFumoBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 14;
	}
	
}
