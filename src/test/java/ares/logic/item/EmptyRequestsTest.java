/*
 * Sends two client requests through a GameJobsLink and checks which role each reply reaches within
 * 2000 ms. The wing request names another role, yet only the asker is answered. The
 * self-invitation answers its sender with a notice and leaves no Returnawards row.
 */
package ares.logic.item;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.activity.returnaward.CBindInvitation;
import ares.logic.item.godwing.CGetGodWingBuffer;
import ares.logic.item.godwing.SGodWingRankBuffer;
import ares.logic.main.GameJobsFixture;
import ares.logic.msg.SSendMsgNotify;
import gnet.link.GameJobsLink;

/**
 * Requests that now start their logic: looking at another role's wing from a rank, binding an
 * inviter.
 */
public class EmptyRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void theWingOfAnotherRoleIsSentToTheAsker() throws Exception {
		long asker = newRole("asker", 30), other = newRole("other", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(asker, other);
			link.from(asker, new CGetGodWingBuffer((byte) CGetGodWingBuffer.NOCROSS, other));
			assertEquals(Collections.singleton(asker), link.sent(2000).get(SGodWingRankBuffer.PROTOCOL_TYPE));
		}
	}

	@Test
	public void aRoleCannotBindItselfAsInviter() throws Exception {
		long role = newRole("returner", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CBindInvitation(role));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SSendMsgNotify.PROTOCOL_TYPE));
		}
		// Read after the link has closed; no row means the binding was not stored.
		assertNull(xtable.Returnawards.select(role));
	}
}
