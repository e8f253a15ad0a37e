/*
 * Enters a role with an offline callback and sends a quit-to-login request. It then checks that
 * the client is kicked with error 0, that the callback runs once with trigger 1, and that the role
 * leaves the registry while the online-user count drops by one.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.Kick;
import gnet.link.LoopbackLink;
import gnet.link.Onlines;

public class CQuitToLoginTest {
	LoopbackLink link;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Before
	public void open() throws Exception {
		link = new LoopbackLink();
	}

	@After
	public void close() throws Exception {
		link.close();
	}

	@Test
	public void theClientIsClosedAndItsRoleAndUserLeave() throws Exception {
		long r = newRole("quit", 1);
		// Copy-on-write because the callback may add from another thread while the test reads the
		// list.
		List<Integer> offline = new CopyOnWriteArrayList<Integer>();
		link.enter(4, (int) r, r, offline::add);
		// Read after entering, so the drop by one checked at the end is the quit's own.
		int users = Onlines.getInstance().getOnlineUsers().size();
		link.link.dispatch(4, (int) r, new CQuitToLogin());
		Kick k = (Kick) link.poll(5000);
		assertEquals(4, k.linksid);
		assertEquals(0, k.error);
		assertTrue(await(() -> !offline.isEmpty()));
		assertEquals(Arrays.asList(1), offline);
		assertNull(Onlines.getInstance().find(r));
		assertTrue(await(() -> Onlines.getInstance().getOnlineUsers().size() == users - 1));
	}
}
