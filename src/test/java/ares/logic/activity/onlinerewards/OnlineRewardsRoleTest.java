package ares.logic.activity.onlinerewards;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/** The online reward: given once a day to a role online long enough that day, its sessions added up. */
public class OnlineRewardsRoleTest {
	static final int HERB = 101, REWARD = 1, MINUTE = 60000;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		OnlineRewardsManager.getInstance().init();
	}

	private static final long START = System.currentTimeMillis();

	/** Sets the world time to that day of March 2030 (the reward's month), at that hour and minute. */
	static void at(int day, int hour, int minute) {
		WorldTime t = WorldTime.getInstance();
		t.set(2030, 2, day, hour, minute, 0);
		// the whole minute plus the real time since the class began, so later calls never read earlier
		t.set(java.util.Calendar.MILLISECOND, 0);
		t.setTimeInMillis(t.getTimeInMillis() + System.currentTimeMillis() - START);
		t.setTime(t);
	}

	@After
	public void now() {
		WorldTime t = WorldTime.getInstance();
		t.setTimeInMillis(System.currentTimeMillis());
		t.setTime(t);
	}

	static void online(long role) {
		assertTrue(run(() -> {
			OnlineRewardsRole.getOnlineRewardsRole(role, false).online();
			return true;
		}));
	}

	static void offline(long role) {
		assertTrue(run(() -> {
			OnlineRewardsRole.getOnlineRewardsRole(role, false).offline();
			return true;
		}));
	}

	static boolean claim(long role) {
		return run(() -> OnlineRewardsRole.getOnlineRewardsRole(role, false).receiveOnlineRewards(REWARD));
	}

	static int herbs(long role) {
		return new Bag(role, true).getBagItemNum(HERB);
	}

	@Test
	public void aRoleOnlineLongEnoughGetsTheRewardOnceADay() {
		long role = GameJobsFixture.newRole("online", 30);
		at(5, 10, 0);
		online(role);
		at(5, 10, 29);
		assertFalse(claim(role));
		at(5, 10, 30);
		assertTrue(claim(role));
		claim(role); // taken already: nothing more
		assertEquals(2, herbs(role));
		at(6, 10, 30);
		assertTrue(claim(role));
		assertEquals(4, herbs(role));
	}

	@Test
	public void theDaysSessionsAddUp() {
		long role = GameJobsFixture.newRole("online", 30);
		at(5, 10, 0);
		online(role);
		at(5, 10, 20);
		offline(role);
		at(5, 12, 0);
		online(role);
		at(5, 12, 9);
		assertFalse(claim(role));
		at(5, 12, 10);
		assertTrue(claim(role));
		assertEquals(2, herbs(role));
	}
}
