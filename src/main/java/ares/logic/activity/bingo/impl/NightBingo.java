/*
 * Counts bingo task type 5, adding 1 per event only while the role's canAddByCheckDay check for
 * that type passes; otherwise nothing is added.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.activity.bingo.BingoRole;
import ares.logic.event.Event;

public class NightBingo extends CountBingo {
	public NightBingo() {
		
	}
	
	public NightBingo(long roleid) {
		super(roleid);
	}
	
	public NightBingo(Event event) {
		super(event);
	}

	@Override
	public int getTaskType() {
		return 5;
	}
	
	@Override
	public boolean canAddNum(BingoRole holidayRole) {
		if(!holidayRole.canAddByCheckDay(getTaskType())) {
			return false;
		}
		return true;
	}
}
