/*
 * Counts bingo task type 28, adding 1 per handled event through the rules inherited from
 * CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class QiXiaZhuanBingo extends CountBingo {
	public QiXiaZhuanBingo() {
		
	}
	
	public QiXiaZhuanBingo(long roleid) {
		super(roleid);
	}
	
	public QiXiaZhuanBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 28;
	}
	
}
