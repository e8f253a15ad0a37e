/*
 * Counts bingo task type 7, adding 1 per handled event through the gate, increment and finish
 * rules inherited from CountBingo.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.Event;

public class AnswerBingo extends CountBingo {
	public AnswerBingo() {
		
	}
	
	public AnswerBingo(long roleid) {
		super(roleid);
	}
	
	public AnswerBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 7;
	}
	
}
