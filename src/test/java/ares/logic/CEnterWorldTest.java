/*
 * Sends enter-world requests over a fresh loopback link per test, against the shared online-user
 * registry. The tests cover the owner check, the wait queue when the server is full, and a failed
 * online, and the registry's limits are reset after each test.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static gnet.link.LoopbackLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.Kick;
import gnet.link.LoopbackLink;
import gnet.link.OnlineUsers;
import gnet.link.Onlines;

public class CEnterWorldTest {
	/**
	 * Singleton registry shared by all tests; its size counts users still online from earlier
	 * tests, which is why limits are set relative to it.
	 */
	static final OnlineUsers users = Onlines.getInstance().getOnlineUsers();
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
		// Sets the limits to fixed values after every test, undoing the lowered ones the queue
		// test leaves behind.
		users.setInitData(3000, 5000);
	}

	static CEnterWorld enter(long roleid) {
		CEnterWorld e = new CEnterWorld();
		e.roleid = roleid;
		return e;
	}

	/**
	 * Takes the next queue notice sent to the given link session and checks the caller's place and
	 * the queue length.
	 */
	void assertAnswer(int linksid, int position, int queuesize) throws Exception {
		SSendQueueInfo q = link.next(linksid, SSendQueueInfo.class);
		assertEquals(position, q.position);
		assertEquals(queuesize, q.queuesize);
	}

	@Test
	public void aRoleOfAnotherAccountIsRefused() throws Exception {
		long mine = newRole("mine", 1), theirs = newRole("theirs", 1);
		link.link.dispatch(1, (int) mine, enter(theirs));
		assertEquals(SEnterWorldError.NOT_OWNER, link.next(1, SEnterWorldError.class).err);
		assertNull(Onlines.getInstance().find(theirs));
	}

	@Test
	public void whileTheServerIsFullUsersWaitTheirTurnUpToTheLimit() throws Exception {
		long a = newRole("a", 1), b = newRole("b", 1), c = newRole("c", 1);
		// Leaves room for exactly two waiting users: a and b queue at places 1 and 2, c is refused
		// as full, and once a leaves, b moves to place 1 of 1.
		users.setInitData(0, users.size() + 2);
		link.link.dispatch(1, (int) a, enter(a));
		assertAnswer(1, 1, 1);
		link.link.dispatch(2, (int) b, enter(b));
		assertAnswer(2, 2, 2);
		link.link.dispatch(1, (int) a, enter(a)); // asking again keeps the turn
		assertAnswer(1, 1, 2);
		link.link.dispatch(3, (int) c, enter(c));
		assertEquals(SEnterWorldError.SERVER_FULL, link.next(3, SEnterWorldError.class).err);
		link.link.userLeave(1, (int) a, 1);
		link.link.dispatch(2, (int) b, enter(b));
		assertAnswer(2, 1, 1);
	}

	@Test
	public void aFailedOnlineIsAnsweredAndTheClientClosed() throws Exception {
		long r = newRole("no account row", 1); // its online cannot lock the roles of its account
		int in = users.size();
		link.link.dispatch(1, (int) r, enter(r));
		assertEquals(SEnterWorldError.ONLINE_FAIL, link.next(1, SEnterWorldError.class).err);
		Kick k = (Kick) link.poll(5000);
		assertEquals(1, k.linksid);
		assertEquals(2057, k.error);
		assertTrue(await(() -> users.size() == in && null == Onlines.getInstance().find(r)));
	}
}
