/*
 * Checks the sign-in role on a pinned world clock: each test makes a new role, sets the day, calls
 * the daily and accumulated rewards inside GameJobsFixture.run and counts the herbs given. The
 * shared WorldTime is reset to the real clock after each test so no later test inherits a pinned
 * date.
 */
package ares.logic.activity.sign;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/** Signing in: each day's reward once a day, a month's signs counted for a reward once, all anew each month. */
public class SignRoleTest {
	static final int HERB = 101;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** Sets the world time to that day (month 1 to 12) at noon. */
	static void today(int year, int month, int day) {
		WorldTime t = WorldTime.getInstance();
		// Months are passed from 1 to 12 and shifted to the zero-based calendar month here.
		t.set(year, month - 1, day, 12, 0, 0);
		t.setTime(t);
	}

	@After
	public void now() {
		WorldTime t = WorldTime.getInstance();
		t.setTimeInMillis(System.currentTimeMillis());
		t.setTime(t);
	}

	static boolean sign(long role) {
		return run(() -> SignRole.getInstance(role, false).getSignReward());
	}

	static boolean accumulated(long role) {
		// Asks for accumulated reward 1, which needs two signed days in the month.
		return run(() -> SignRole.getInstance(role, false).getAccumulateReward(1));
	}

	static int herbs(long role) {
		return new Bag(role, true).getBagItemNum(HERB);
	}

	@Test
	public void eachDaysRewardIsGivenOnce() {
		long role = GameJobsFixture.newRole("sign", 30);
		today(2030, 3, 5);
		assertTrue(sign(role));
		assertFalse(sign(role));
		// The first sign of the month gives 2 herbs, and the refused second sign gave none.
		assertEquals(2, herbs(role));
		today(2030, 3, 6);
		assertTrue(sign(role));
		// The second day's sign adds 1, for 3.
		assertEquals(3, herbs(role));
	}

	@Test
	public void aNewMonthStartsTheSignsAgain() {
		long role = GameJobsFixture.newRole("sign", 30);
		today(2030, 3, 5);
		assertTrue(sign(role));
		// A year later in the same month the signs start over, so this is again a first sign worth
		// 2, making 4.
		today(2031, 3, 5);
		assertTrue(sign(role));
		assertEquals(4, herbs(role));
	}

	@Test
	public void theRewardForDaysSignedNeedsThemAllAndIsGivenOnce() {
		long role = GameJobsFixture.newRole("sign", 30);
		today(2030, 3, 5);
		assertTrue(sign(role));
		// One signed day is not enough for reward 1.
		assertFalse(accumulated(role));
		today(2030, 3, 6);
		assertTrue(sign(role));
		assertTrue(accumulated(role));
		assertFalse(accumulated(role));
		// The first day's 2, the second day's 1 and the accumulated reward's 5.
		assertEquals(2 + 1 + 5, herbs(role));
	}
}
