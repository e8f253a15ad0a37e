/*
 * Counts bingo task type 3, adding 1 per event only while the role's canAddByCheckDay check for
 * that type passes; otherwise nothing is added.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.activity.bingo.BingoRole;
import ares.logic.event.Event;

public class NoonBingo extends CountBingo {
	public NoonBingo() {
		
	}
	
	public NoonBingo(long roleid) {
		super(roleid);
	}
	
	public NoonBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 3;
	}
	
	@Override
	public boolean canAddNum(BingoRole holidayRole) {
		if(!holidayRole.canAddByCheckDay(getTaskType())) {
			return false;
		}
		return true;
	}
	
}
