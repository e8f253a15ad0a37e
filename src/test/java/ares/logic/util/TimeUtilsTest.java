/*
 * Checks TimeUtils' day, week and reset logic, where the day turns at a configured hour instead of
 * midnight. at builds local times with Calendar. lastAt finds the latest past time at a given
 * hour, measured against WorldTime, so the reset checks follow the game clock instead of a fixed
 * time.
 */
package ares.logic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import ares.logic.WorldTime;

public class TimeUtilsTest {
	static long at(int year, int month, int day, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds, which the five-argument set leaves
		// untouched.
		c.clear();
		// Calendar months start at 0, so the month is shifted down by one.
		c.set(year, month - 1, day, hour, minute);
		return c.getTimeInMillis();
	}

	@Test
	public void theDayAndTheWeekTurnAtTheClearHour() {
		long monday6 = at(2026, 3, 2, 6, 0);
		int day = TimeUtils.getDayByConfig(monday6, 6);
		// One millisecond before 06:00 counts as the day before. At 05:59 on the next calendar day
		// it is still the same configured day.
		assertEquals(day - 1, TimeUtils.getDayByConfig(monday6 - 1, 6));
		assertEquals(day - 1, TimeUtils.getDayByConfig(at(2026, 3, 1, 6, 0), 6));
		assertEquals(day, TimeUtils.getDayByConfig(at(2026, 3, 3, 5, 59), 6));
		// The last millisecond of the configured Sunday gives weekday 0, and the Monday clear hour
		// gives 1.
		assertEquals(0, TimeUtils.getWeekDayByConfig(monday6 - 1, 6));
		assertEquals(1, TimeUtils.getWeekDayByConfig(monday6, 6));
		int week = TimeUtils.getCurrentWeekByConfig(monday6, 6);
		assertEquals(week - 1, TimeUtils.getCurrentWeekByConfig(monday6 - 1, 6));
		// The following Monday at 05:59 is still this week, and at 06:00 the next week starts.
		assertEquals(week, TimeUtils.getCurrentWeekByConfig(at(2026, 3, 9, 5, 59), 6));
		assertEquals(week + 1, TimeUtils.getCurrentWeekByConfig(at(2026, 3, 9, 6, 0), 6));
	}

	/** The latest time not after now at hour:00 of a day of the week weekDay (of any day when 0). */
	static long lastAt(int weekDay, int hour) {
		long now = WorldTime.getInstance().getTimeInMillis();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(now);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// The loop steps back one day at a time until the time is not after now and, for a nonzero
		// weekDay, falls on that day of the week. That takes at most about a week of steps.
		while (c.getTimeInMillis() > now || weekDay != 0 && c.get(Calendar.DAY_OF_WEEK) != weekDay)
			c.add(Calendar.DAY_OF_MONTH, -1);
		return c.getTimeInMillis();
	}

	@Test
	public void aDailyOrWeeklyResetIsDueOnceTheClearHourHasPassedSinceTheLastTime() {
		long day = lastAt(0, 5), wednesday = lastAt(Calendar.WEDNESDAY, 5), monday = lastAt(Calendar.MONDAY, 5);
		// A last reset one millisecond before the latest 05:00 is due again, but one made exactly
		// at it is not.
		assertTrue(TimeUtils.canClearAtN(day - 1, 5, false));
		assertFalse(TimeUtils.canClearAtN(day, 5, false));
		assertTrue(TimeUtils.checkPassWeek(monday - 1, 5, false));
		assertFalse(TimeUtils.checkPassWeek(monday, 5, false));
		// The latest Wednesday 05:00 passes with 3 and one millisecond earlier does not, so this
		// week check turns at that time.
		assertTrue(TimeUtils.isSameWeekByDayWithConfig(wednesday, 3, 5));
		assertFalse(TimeUtils.isSameWeekByDayWithConfig(wednesday - 1, 3, 5));
	}
}
