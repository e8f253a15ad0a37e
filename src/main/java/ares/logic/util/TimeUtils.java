/*
 * Computes day, week and month numbers, boundaries and spans for timed game rules, and parses and
 * formats dates for configs and players. Day and week numbers are counted from the epoch in local
 * time. The config forms shift a time back by clearHour hours before counting, so a day starts at
 * that hour. canClearAtN and checkPassWeek compare such numbers for a stored time and the world
 * time from WorldTime. Calendar and SimpleDateFormat objects are made fresh on every call and
 * never shared.
 */
package ares.logic.util;

import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.main.XMerge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date and time helpers, in the default time zone. "Now" is the world time, which a GM can move.
 * Weeks start on Monday. The forms taking an hour (the CLEAR_TIME_HOUR setting) move the day
 * boundary from midnight to that hour.
 */
public final class TimeUtils {
	private TimeUtils() {
	}

	/**
	 * These are long values, so int factors such as clearHour * HOUR are computed in long and do
	 * not overflow int.
	 */
	static final long SECOND = 1000L, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR, WEEK = 7 * DAY;
	private static final String FULL = "yyyy-MM-dd HH:mm:ss";
	/** The date forms parseDate accepts, tried in order. */
	private static final String[] PARSE = { FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };
	/**
	 * Labels run from Monday at index 0 to Sunday at index 6, matching offsets counted from Monday
	 * in getWeekPeriodTimeString.
	 */
	private static final String[] WEEKDAYS = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };

	private static long now() {
		return WorldTime.getInstance().getTimeInMillis();
	}

	private static Calendar calendar(long time) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		return c;
	}

	// ---- day, week and month numbers ----

	/** Days since 1970-01-01, counted in local time. */
	public static int getCurrentDay(long time) {
		// Adding the zone offset at that instant turns UTC millis into local millis before
		// dividing, and floorDiv keeps times before the epoch on negative days. At UTC+8, time 0
		// gives day 0, and 16:00 UTC that date, which is local midnight, gives day 1.
		return (int) Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY);
	}

	/** Weeks since the Monday before 1970-01-01 (a Thursday). */
	public static int getCurrentWeek(long time) {
		// Day 0 is a Thursday, so adding 3 puts the Monday before it at the start of week 0. Day 0
		// gives week 0, and day 4, the first Monday, gives week 1.
		return Math.floorDiv(getCurrentDay(time) + 3, 7);
	}

	/** The day number with the day starting at clearHour. */
	public static int getDayByConfig(long time, int clearHour) {
		// With clearHour 5, 04:59 is shifted to 23:59 of the day before and gets that day's
		// number.
		return getCurrentDay(time - clearHour * HOUR);
	}

	public static int getCurrentDayByConfig(int clearHour) {
		return getDayByConfig(now(), clearHour);
	}

	/** The week number with the week starting on Monday at clearHour. */
	public static int getCurrentWeekByConfig(long time, int clearHour) {
		return getCurrentWeek(time - clearHour * HOUR);
	}

	public static int getCurrentWeekByConfig(int clearHour) {
		return getCurrentWeekByConfig(now(), clearHour);
	}

	/** The day number of time moved by offset milliseconds. */
	public static int getOffsetDay(long time, long offset) {
		return getCurrentDay(time + offset);
	}

	/** time moved by hour hours: back, or forward when forward is set. */
	public static long getOffSetTime(long time, int hour, boolean forward) {
		return forward ? time + hour * HOUR : time - hour * HOUR;
	}

	/** Weekday with the day starting at clearHour: 0 Sunday, 1 Monday .. 6 Saturday. */
	public static int getWeekDayByConfig(long time, int clearHour) {
		// Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives Sunday 0. With
		// clearHour 5, 02:00 Monday shifts back into Sunday and gives 0.
		return calendar(time - clearHour * HOUR).get(Calendar.DAY_OF_WEEK) - 1;
	}

	public static int getWeekDayByConfig(int clearHour) {
		return getWeekDayByConfig(now(), clearHour);
	}

	/** Weekday 1 Monday .. 7 Sunday. */
	public static int getCurrentWeekDay(long time) {
		int d = calendar(time).get(Calendar.DAY_OF_WEEK) - 1;
		// Sunday, 0 after the subtraction, becomes 7 so that Monday starts the week.
		return d == 0 ? 7 : d;
	}

	/** Month 1..12. */
	public static int getMonth_of_year(long time) {
		return calendar(time).get(Calendar.MONTH) + 1;
	}

	public static int getDay_of_month(long time) {
		return calendar(time).get(Calendar.DAY_OF_MONTH);
	}

	public static int getHourOfDay(long time) {
		return calendar(time).get(Calendar.HOUR_OF_DAY);
	}

	// ---- comparisons ----

	public static boolean inTheSameDay(long t1, long t2) {
		return getCurrentDay(t1) == getCurrentDay(t2);
	}

	public static boolean inTheSameWeek(long t1, long t2) {
		return getCurrentWeek(t1) == getCurrentWeek(t2);
	}

	public static boolean inTheSameMonth(long t1, long t2) {
		Calendar a = calendar(t1), b = calendar(t2);
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
	}

	public static boolean inTheSameHour(long t1, long t2) {
		// The day starts are compared as well, so the same hour on two different days does not
		// match.
		return getDayFirstSecond(t1) == getDayFirstSecond(t2) && getHourOfDay(t1) == getHourOfDay(t2);
	}

	/** True once a day boundary at clearHour has passed between lastTime and now. */
	public static boolean canClearAtN(long lastTime, int clearHour, boolean forward) {
		// Both times get the same shift before their day numbers are compared. Shifting back with
		// clearHour 5, a lastTime of 04:00 becomes 23:00 the day before and a now of 06:00 becomes
		// 01:00; the days differ, so this gives true. With forward set, the boundary falls
		// clearHour hours before midnight instead. A lastTime after now gives false.
		return getCurrentDay(getOffSetTime(lastTime, clearHour, forward)) < getCurrentDay(getOffSetTime(now(), clearHour, forward));
	}

	/** True once a week boundary (Monday at clearHour) has passed between lastTime and now. */
	public static boolean checkPassWeek(long lastTime, int clearHour, boolean forward) {
		// This uses the same shift as canClearAtN on week numbers, so with forward false the
		// boundary is Monday at clearHour.
		return getCurrentWeek(getOffSetTime(lastTime, clearHour, forward)) < getCurrentWeek(getOffSetTime(now(), clearHour, forward));
	}

	/** Whether time lies in the current week, the week starting on weekDay (1 Monday .. 7 Sunday) at 0:00. */
	public static boolean isSameWeekByDay(long time, int weekDay) {
		return isSameWeekByDayWithConfig(time, weekDay, 0);
	}

	/** Whether time lies in the current week, the week starting on weekDay (1 Monday .. 7 Sunday) at clearHour. */
	public static boolean isSameWeekByDayWithConfig(long time, int weekDay, int clearHour) {
		// Shifting back by weekDay-1 days and clearHour hours moves the chosen start onto Monday
		// 0:00, where getCurrentWeek changes number. With weekDay 3 and clearHour 5, Wednesday
		// 05:00 lands on Monday 0:00; weekDay is expected in 1..7.
		long shift = (weekDay - 1) * DAY + clearHour * HOUR;
		return getCurrentWeek(time - shift) == getCurrentWeek(now() - shift);
	}

	/** Whether time is still ahead of now. */
	public static boolean isHead(long time) {
		return time > now();
	}

	// ---- boundaries ----

	/** Midnight starting the day of time. */
	public static long getDayFirstSecond(long time) {
		// The Calendar is in the default zone, so this is local midnight.
		Calendar c = calendar(time);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/** The last second of the day of time (23:59:59). */
	public static long getDayLastSecond(long time) {
		// This is DAY minus one second after the day's start.
		return getDayFirstSecond(time) + DAY - SECOND;
	}

	/** Monday 0:00 of the week of time. */
	public static long getWeekFirstSecond(long time) {
		// getCurrentWeekDay gives Sunday 7, so a Sunday goes back 6 days to its own Monday rather
		// than forward.
		return getDayFirstSecond(time) - (getCurrentWeekDay(time) - 1) * DAY;
	}

	/** The start of the month of time, with months (and days) starting at clearHour. */
	public static long getMonthFirstSecondOffset(long time, int clearHour) {
		// With clearHour 5, 03:00 on the first of a month shifts to 22:00 on the last day of the
		// month before, so the result is the first of that earlier month at 05:00. 03:00 on the
		// second of a month gives the first of its own month at 05:00.
		Calendar c = calendar(getDayFirstSecond(time - clearHour * HOUR));
		c.set(Calendar.DAY_OF_MONTH, 1);
		return c.getTimeInMillis() + clearHour * HOUR;
	}

	/** The last second of the month of time, with months starting at clearHour. */
	public static long getMonthLastSecondOffset(long time, int clearHour) {
		Calendar c = calendar(getMonthFirstSecondOffset(time, clearHour));
		// Calendar.add accounts for months of different lengths, and one second before the next
		// month start is the last second.
		c.add(Calendar.MONTH, 1);
		return c.getTimeInMillis() - SECOND;
	}

	/** Milliseconds from time to the next moment whose minute of the hour is minute (and second 0). */
	public static long getSubTime2RecentMinute(long time, int minute) {
		Calendar c = calendar(time);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		long target = c.getTimeInMillis();
		// A target not after time moves one hour on. At 10:40 with minute 30, the target 10:30
		// becomes 11:30, 50 minutes away; at exactly 10:30:00.000 the answer is a full hour.
		return (target > time ? target : target + HOUR) - time;
	}

	// ---- spans ----

	public static int getDaysBetween(long t1, long t2) {
		// Spans are absolute and cut down to whole units, so 1 day 23 hours counts as 1 day in
		// either order.
		return (int) (Math.abs(t2 - t1) / DAY);
	}

	public static int getHoursBetween(long t1, long t2) {
		return (int) (Math.abs(t2 - t1) / HOUR);
	}

	public static int getMinutesBetween(long t1, long t2) {
		return (int) (Math.abs(t2 - t1) / MINUTE);
	}

	// ---- server open and merge ----

	/** Day day (1 = the opening day) after the server opened, at the time of day "HH:mm[:ss]". */
	public static long getTimeFromSeverOpen(int day, String time) {
		// Day 3 at "10:00" is the open day's midnight plus 2 days and 10 hours.
		return getDayFirstSecond(ServerInfoManager.getInstance().getServerOpenTime()) + (day - 1) * DAY + getTimeMillsByFormat(time);
	}

	/** Day day (1 = the merge day) after the servers were merged, at the time of day "HH:mm[:ss]". */
	public static long getTimeFromSeverMerge(int day, String time) {
		return getDayFirstSecond(XMerge.getXMerge(true).getMergeTime()) + (day - 1) * DAY + getTimeMillsByFormat(time);
	}

	// ---- parsing and formatting ----

	/** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else throws. */
	public static long parseDate(String s) {
		// Longer forms come first because parse ignores text after the pattern ends. "yyyy-MM-dd"
		// tried first would accept a full date and time and drop the time.
		if (s != null)
			for (String pattern : PARSE) {
				// Non-lenient parsing rejects out-of-range fields such as month 13 instead of
				// rolling them into the next year.
				SimpleDateFormat f = new SimpleDateFormat(pattern);
				f.setLenient(false);
				try {
					return f.parse(s.trim()).getTime();
				} catch (ParseException e) {
					// try the next form
				}
			}
		// This is reached for null input or when no form matches.
		throw new IllegalArgumentException("not a date: " + s);
	}

	/** Milliseconds since midnight of a time of day "HH:mm" or "HH:mm:ss". */
	public static long getTimeMillsByFormat(String time) {
		String[] p = time.trim().split(":");
		// "08:30" gives 8 * 3600000 + 30 * 60000 = 30600000. Text with no ':' throws
		// ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
		long ms = Integer.parseInt(p[0].trim()) * HOUR + Integer.parseInt(p[1].trim()) * MINUTE;
		return p.length > 2 ? ms + Integer.parseInt(p[2].trim()) * SECOND : ms;
	}

	/** Today (world time) at the time of day "HH:mm[:ss]". */
	public static long getCurrentMillisByConfig(String time) {
		return getDayFirstSecond(now()) + getTimeMillsByFormat(time);
	}

	/** Today's date followed by the time of day: "yyyy-MM-dd " + time. */
	public static String getCurrentTimeStringByConfig(String time) {
		return getTodayStr(now()) + " " + time;
	}

	/** Whether now lies between two dates, both ends included. */
	public static boolean isRunning(String start, String end) {
		long now = now();
		return parseDate(start) <= now && now <= parseDate(end);
	}

	/** Whether now lies between two times of day of today, both ends included. */
	public static boolean isInTimeSubsection(String begin, String end) {
		long now = now();
		// Both ends are taken on today, so no moment matches when begin is later than end.
		return getCurrentMillisByConfig(begin) <= now && now <= getCurrentMillisByConfig(end);
	}

	public static String getTodayStr(long time) {
		return formatTimeByType(time, "yyyy-MM-dd");
	}

	public static String format(long time) {
		return formatTimeByType(time, FULL);
	}

	public static String getFormatTime(long time) {
		return formatTimeByType(time, FULL);
	}

	/** Formats with the SimpleDateFormat pattern, or "yyyy-MM-dd HH:mm:ss" when it is null. */
	public static String formatTimeByType(long time, String pattern) {
		// A new SimpleDateFormat is made on each call and formats in the default zone.
		return new SimpleDateFormat(pattern == null ? FULL : pattern).format(time);
	}

	/** A length of time for players: "2天3小时", "3小时5分" or "5分" (minutes rounded up). */
	public static String getPeriodShortFormat(long millis) {
		// Adding MINUTE - 1 rounds up, and negative input counts as 0. 90061000 ms (1 day, 1 hour,
		// 1 minute, 1 second) is 1502 minutes, giving d 1, h 1 and m 2; the text is "1天1小时", since
		// minutes are left out once there are days.
		long minutes = (Math.max(0, millis) + MINUTE - 1) / MINUTE;
		long d = minutes / 1440, h = minutes / 60 % 24, m = minutes % 60;
		if (d > 0)
			return d + "天" + h + "小时";
		return h > 0 ? h + "小时" + m + "分" : m + "分";
	}

	/** Two offsets from midnight as "HH:mm-HH:mm". */
	public static String getDayTimePeriodString(long start, long end) {
		return hhmm(start) + "-" + hhmm(end);
	}

	/** Two offsets from Monday 0:00 as "周一HH:mm-周三HH:mm". */
	public static String getWeekPeriodTimeString(long start, long end) {
		// start / DAY % 7 picks the weekday label and start % DAY gives the time of day, so 2 days
		// 8 hours gives 周三08:00. Offsets of a week or more wrap around.
		return WEEKDAYS[(int) (start / DAY % 7)] + hhmm(start % DAY) + "-" + WEEKDAYS[(int) (end / DAY % 7)] + hhmm(end % DAY);
	}

	private static String hhmm(long offset) {
		// Hours wrap at 24 and minutes at 60; seconds are dropped.
		return String.format("%02d:%02d", offset / HOUR % 24, offset / MINUTE % 60);
	}
}
