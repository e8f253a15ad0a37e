/*
 * Enters sessions on a LoopbackLink and checks what Onlines does with them. It sends only to roles
 * in the world and kicks an older session of the same user. When a session or link is lost, it
 * calls the offline callback and drops the role. A fresh link is opened for each test and closed
 * after it.
 */
package gnet.link;

import static ares.logic.main.GameJobsFixture.newRole;
import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.SReturnLogin;
import ares.logic.main.GameJobsFixture;

/** The roles in the world and their client sessions on the links. */
public class OnlinesTest {
	static final Onlines onlines = Onlines.getInstance();
	LoopbackLink link;
	/**
	 * Written from Onlines' threads by the offline callbacks and read by the test thread.
	 */
	final List<Integer> offline = new CopyOnWriteArrayList<Integer>();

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

	/**
	 * Polls one frame and compares its linksids as sets, so their order doesn't matter.
	 */
	void assertSent(int ptype, Integer... linksids) throws Exception {
		Send s = (Send) link.poll(5000);
		assertEquals(ptype, s.ptype);
		assertEquals(new HashSet<Integer>(Arrays.asList(linksids)), new HashSet<Integer>(s.linksids));
	}

	@Test
	public void sendingToRolesReachesTheSessionsOfThoseInTheWorld() throws Exception {
		long a = newRole("a", 1), b = newRole("b", 1), away = newRole("away", 1);
		link.enter(1, (int) a, a, offline::add);
		link.enter(2, (int) b, b, offline::add);
		SReturnLogin p = new SReturnLogin();
		assertTrue(onlines.send(a, p));
		assertSent(p.getType(), 1);
		// away never entered, so send returns false and nothing is written. The next frame polled
		// is the list send.
		assertFalse(onlines.send(away, p));
		// One frame goes to sessions 1 and 2, and away is skipped without making the call fail.
		assertTrue(onlines.send(Arrays.asList(a, b, away), p));
		assertSent(p.getType(), 1, 2);
		assertTrue(onlines.broadcast(p));
		assertSent(p.getType(), 1, 2);
	}

	@Test
	public void aSecondSessionOfTheUserTakesTheRoleOverAndTheFirstIsClosed() throws Exception {
		long r = newRole("twice", 1);
		link.enter(1, (int) r, r, offline::add);
		link.enter(2, (int) r, r, offline::add);
		// Entering session 2 for the same user sends a Kick to session 1 with error 2057 and moves
		// the role to session 2.
		Kick k = (Kick) link.poll(5000);
		assertEquals(1, k.linksid);
		assertEquals(2057, k.error);
		assertEquals(2, onlines.find(r).getLinksid());
		// the closed session's leave leaves the role in; the lost current one takes it out
		link.link.userLeave(1, (int) r, 1);
		link.link.userLeave(2, (int) r, 2);
		assertTrue(await(() -> !offline.isEmpty()));
		// Only the second leave reaches the callback, once, with 2.
		assertEquals(Arrays.asList(2), offline);
		assertNull(onlines.find(r));
	}

	@Test
	public void aLinkThatGoesTakesItsRolesAndUsersOut() throws Exception {
		long r = newRole("lost", 1);
		link.enter(1, (int) r, r, offline::add);
		// The count is taken after the entry, so closing the link must lower it by exactly this
		// user.
		int users = onlines.getOnlineUsers().size();
		link.close();
		assertTrue(await(() -> !offline.isEmpty()));
		assertEquals(Arrays.asList(2), offline);
		assertNull(onlines.find(r));
		assertTrue(await(() -> onlines.getOnlineUsers().size() == users - 1));
	}
}
