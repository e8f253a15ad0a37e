/*
 * Counts bingo task type 11, where each handled event adds its star value instead of 1; that event
 * must be an ArenaStarEvent.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.event.ArenaStarEvent;
import ares.logic.event.Event;

public class ArenaStarBingo extends CountBingo {
	public ArenaStarBingo() {
		
	}
	
	public ArenaStarBingo(long roleid) {
		super(roleid);
	}
	
	public ArenaStarBingo(Event event) {
		super(event);
	}

	@Override
	public int getAddNum() {
		// The cast throws ClassCastException if this object was built from any other Event
		// subtype.
		ArenaStarEvent e = (ArenaStarEvent) event;
		return e.getStar();
	}

	@Override
	public int getTaskType() {
		return 11;
	}
	
}
