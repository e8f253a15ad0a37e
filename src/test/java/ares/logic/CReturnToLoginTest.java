/*
 * Sends return-to-login requests over a loopback link. For a role in the world, the offline
 * callback must have finished before the role-list answer arrives; for a role never entered, the
 * answer comes without waiting on one.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;
import gnet.link.Onlines;

public class CReturnToLoginTest {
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
	public void theRoleLeavesTheWorldBeforeTheClientIsBackAtItsRoleList() throws Exception {
		long r = newRole("back", 1);
		List<Integer> offline = new CopyOnWriteArrayList<Integer>();
		// The callback sleeps 100 ms before recording, so if the answer went out before it ran,
		// the list would still be empty when checked.
		link.enter(1, (int) r, r, trigger -> {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// the offline is only slow
			}
			offline.add(trigger);
		});
		link.link.dispatch(1, (int) r, new CReturnToLogin());
		link.next(1, SReturnLogin.class);
		assertEquals(Arrays.asList(1), offline);
		assertNull(Onlines.getInstance().find(r));
	}

	@Test
	public void aClientWithoutARoleInTheWorldIsBackAtOnce() throws Exception {
		// The role is created but never entered, so there is no world presence to wait for.
		link.link.dispatch(2, (int) newRole("none", 1), new CReturnToLogin());
		link.next(2, SReturnLogin.class);
	}
}
