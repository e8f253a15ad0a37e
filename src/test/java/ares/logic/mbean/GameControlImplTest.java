/*
 * Tests GameControlImpl's login limits on the process-wide OnlineUsers: a health limit for logins,
 * and a maximum that covers logins plus the queue. Because those limits are shared, each test's
 * starting values are saved before it runs and put back with setInitData afterwards.
 */
package ares.logic.mbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import gnet.link.OnlineUsers;
import gnet.link.Onlines;

/** The GM tool's game controls: the server's login limits. */
public class GameControlImplTest {
	static final GameControlImpl control = new GameControlImpl();
	static final OnlineUsers users = Onlines.getInstance().getOnlineUsers();

	int health, max;

	@Before
	public void keep() {
		health = users.HEALTH_ONLINE_USER_NUM;
		max = users.MAX_ONLINE_USER_NUM;
	}

	@After
	public void restore() {
		users.setInitData(health, max);
	}

	@Test
	public void theToolSetsTheLoginLimitsAndReadsThemBack() {
		assertTrue(control.setMaxOnlineConfig(100, 200, null).startsWith("SUCC"));
		assertEquals(100, users.HEALTH_ONLINE_USER_NUM);
		assertEquals(200, users.MAX_ONLINE_USER_NUM);
		// The readback is a fixed text that carries both numbers.
		assertEquals("健康上限（登入的上限） = 100, 最大上限（登入+排队上限） = 200", control.getMaxOnlineConfig(null));
	}

	@Test
	public void limitsOutOfTheirBoundsOrAHealthAboveTheMaximumAreRefused() {
		assertTrue(control.setMaxOnlineConfig(9999, 14999, null).startsWith("SUCC"));
		// Each pair must be refused: health above maximum (201 over 200), health 0, health 10000
		// and maximum 15000, while 9999 and 14999 were just accepted.
		for (int[] wrong : new int[][] { { 201, 200 }, { 0, 200 }, { 10000, 14999 }, { 100, 15000 } })
			assertTrue(control.setMaxOnlineConfig(wrong[0], wrong[1], null).startsWith("FAIL"));
		// The refused calls left the last accepted limits in place.
		assertEquals(9999, users.HEALTH_ONLINE_USER_NUM);
		assertEquals(14999, users.MAX_ONLINE_USER_NUM);
	}
}
