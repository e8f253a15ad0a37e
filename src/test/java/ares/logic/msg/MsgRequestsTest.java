/*
 * Sends a client CSharePets over the loopback link and waits until the role's Properties3 row
 * records a share time above zero, then checks that SShareState went back to that role alone.
 */
package ares.logic.msg;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Client requests that start msg jobs: sharing the pets. */
public class MsgRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void sharingThePetsIsRecordedForTheWeek() throws Exception {
		long role = newRole("share", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CSharePets());
			// The null check comes first because the row may not exist until the share job has
			// run.
			assertTrue(LoopbackLink.await(() -> null != xtable.Properties3.select(role)
					&& xtable.Properties3.select(role).getLastsharepetstime() > 0));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SShareState.PROTOCOL_TYPE));
		}
	}
}
