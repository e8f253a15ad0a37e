/*
 * Gives calendars set to system time plus one offset shared by all instances. setTime changes that
 * offset, e.g. system time 1000 ms and a target of 5000 ms give an offset of 4000, so a later
 * getInstance at 1200 ms reads 5200 ms.
 */
package ares.logic;

import java.util.GregorianCalendar;

/**
 * The game's clock: a calendar set to the world time, which is the system time moved by an offset
 * that a GM can change (setTime). Every getInstance() is a new calendar, so callers may add to it
 * freely; only setTime changes the world time itself.
 */
public class WorldTime extends GregorianCalendar {
	private static final long serialVersionUID = 1L;
	private static volatile long offset;

	public static WorldTime getInstance() {
		WorldTime t = new WorldTime();
		t.setTimeInMillis(System.currentTimeMillis() + offset);
		return t;
	}

	/** Moves the world time so that it now reads time. */
	public void setTime(WorldTime time) {
		offset = time.getTimeInMillis() - System.currentTimeMillis();
		setTimeInMillis(time.getTimeInMillis());
	}
}
