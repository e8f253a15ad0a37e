/*
 * Computes the current 时辰 from world time and sends it in an SGameTime message, either to every
 * online role on each run or to one role when sendGameTimeToRole is called. Nothing is stored;
 * each message is built fresh from the clock.
 */
package ares.logic.timer;

import ares.logic.SGameTime;
import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

/**
 * The game clock. A game day has the 12 时辰 (0 子 .. 11 亥), each lasting one period of this task
 * (150 s), counted from the world time. Each run tells every online role the current 时辰; a role
 * entering the world is told at once.
 */
public class GameTimeTask implements Runnable {
	/** The real length of one 时辰. */
	static final long SHICHEN_MILLIS = 150 * 1000L;

	/** The current 时辰, 0 (子) .. 11 (亥). */
	public static int getShichen() {
		// Counts whole 150 s periods of world time, then takes them modulo 12; e.g. 1 950 000 ms
		// is 13 periods, so 时辰 1 (丑).
		return (int) (WorldTime.getInstance().getTimeInMillis() / SHICHEN_MILLIS % 12);
	}

	/** Day time is 卯 (3) through 申 (8); the rest is night. */
	public static boolean isDay() {
		int s = getShichen();
		// e.g. 时辰 8 counts as day, 9 as night.
		return s >= 3 && s <= 8;
	}

	private static SGameTime gameTime() {
		SGameTime p = new SGameTime();
		p.time = getShichen();
		return p;
	}

	public static void sendGameTimeToRole(long roleId) {
		CommonUtil.sendProtocol(roleId, gameTime());
	}

	@Override
	public void run() {
		Onlines.getInstance().broadcast(gameTime());
	}
}
