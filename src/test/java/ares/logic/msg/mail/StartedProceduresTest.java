/*
 * Adds a GM mail whose time window covers the present and runs PAutoSendMailToOneRole for a new
 * role. It then waits until the role's box holds a mail whose config id is that GM mail's id. The
 * finally step removes the GM mail from row 1 of Gmmails again.
 */
package ares.logic.msg.mail;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

/** The automatic mails a role gets at login include the GM mails running now. */
public class StartedProceduresTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aRunningGmMailReachesTheRoleAtLogin() throws Exception {
		long role = GameJobsFixture.newRole("mail", 30);
		// A one-element array lets the lambda hand back the new GM mail's id.
		int[] id = new int[1];
		assertTrue(run(() -> {
			id[0] = GmMail.getGmMail(false).addNewGmMails("2000-01-01 00:00:00", "2999-12-31 23:59:59",
					Collections.emptyList(), Collections.emptyMap(), "").getId();
			return true;
		}));
		try {
			assertTrue(new PAutoSendMailToOneRole(role).call());
			assertTrue(LoopbackLink.await(() -> MailRole.getMailRole(role, true).getxMailInfos().getMailmap().values()
					.stream().anyMatch(m -> m.getConfigid() == id[0])));
		} finally {
			// no other role is to get it
			run(() -> xtable.Gmmails.get(1).getGmmailinfo().removeIf(m -> m.getId() == id[0]));
		}
	}
}
