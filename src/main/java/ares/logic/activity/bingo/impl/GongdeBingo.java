/*
 * Counts bingo task type 6, where each event adds the number carried by a GongdeChangeEvent. Its
 * beforeHandle repeats CountBingo's gate-then-add steps.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.activity.bingo.BingoRole;
import ares.logic.event.Event;
import ares.logic.event.GongdeChangeEvent;

public class GongdeBingo extends CountBingo {
	public GongdeBingo() {
		
	}
	
	public GongdeBingo(long roleid) {
		super(roleid);
	}
	
	public GongdeBingo(Event event) {
		super(event);
	}

	@Override
	public boolean beforeHandle(BingoRole holidayRole) {
		if(!canAddNum(holidayRole)) {
			return false;
		}
		return holidayRole.addNum(getTaskType(), getAddNum());
	}
	
	@Override
	public int getAddNum() {
		// The cast throws ClassCastException if this object was built from a different Event
		// subtype.
		GongdeChangeEvent e = (GongdeChangeEvent) event;
		return e.getNum();
	}
	
	@Override
	public int getTaskType() {
		return 6;
	}
	
}
