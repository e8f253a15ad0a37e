/*
 * Stores a Disciple record that makes the chosen master the requester's own disciple. It then
 * sends the requester's CPlatformBaishi naming that master through GameJobsLink, and checks that
 * the answer is SFindMaster, sent to the requester only.
 */
package ares.logic.friends.shitu;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;

/**
 * Taking a master chosen on the master platform.
 */
public class PPlatformBaishiTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aMasterThatCannotTakeTheRoleGivesItANewSearch() throws Exception {
		long disciple = newRole("disciple", 30), master = newRole("master", 30);
		// the chosen master is the role's own disciple
		assertTrue(run(() -> {
			// The record is keyed by the master and holds the requester as its shifu id.
			xbean.Disciple d = xbean.Pod.newDisciple();
			d.setShifurid(disciple);
			xtable.Discipletable.insert(master, d);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(disciple);
			link.from(disciple, new CPlatformBaishi(master, new LinkedList<Integer>(Arrays.asList(1, 2))));
			// Only the requesting role is sent SFindMaster within 2000 ms.
			assertEquals(Collections.singleton(disciple), link.sent(2000).get(SFindMaster.PROTOCOL_TYPE));
		}
	}
}
