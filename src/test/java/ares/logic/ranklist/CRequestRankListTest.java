/*
 * Empties the pet max-score list and then sends a rank-list request over a test link. It checks
 * that exactly the asking role gets an answer. The role enters the link before it sends.
 */
package ares.logic.ranklist;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;

/** A client asks for a rank list: the pet max-score list (44) is answered while no pet is ranked. */
public class CRequestRankListTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void thePetMaxScoreListAnswersWhileNoPetIsRanked() throws Exception {
		long role = newRole("ranks", 30);
		assertTrue(run(() -> {
			// Removing the record under key 1, in its own run before the request, leaves no ranked
			// pet, whatever earlier tests stored.
			xtable.Petmaxscoreranklist.remove(1);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CRequestRankList(44, 0));
			// sent returns, per protocol type, the set of roles it reached within the wait. A
			// singleton set means the reply went to the asker and to no other role.
			assertEquals(Collections.singleton(role), link.sent(5000).get(SRequestRankList.PROTOCOL_TYPE));
		}
	}
}
