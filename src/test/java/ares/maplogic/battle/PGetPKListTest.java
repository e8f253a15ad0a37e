/*
 * Calls PGetPKList for an asker that is online on a GameJobsLink, with a target that never joined
 * a camp. It checks that the call returns true and that an SShowSingleList frame goes to the asker
 * alone.
 */
package ares.maplogic.battle;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.pk.SShowSingleList;
import gnet.link.GameJobsLink;

/** The game logic sends the asker the PK targets the scene picked, with their camps. */
public class PGetPKListTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aTargetThatNeverJoinedACampIsListed() throws Exception {
		long asker = newRole("asker", 30), target = newRole("target", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(asker);
			// The target list is a mutable ArrayList built from a one-element set, holding only
			// target.
			assertTrue(new PGetPKList(asker, false, true, new ArrayList<Long>(Collections.singleton(target))).call());
			// sent reports session ids, which equal role ids because link.enter puts each role on
			// the session of its own id.
			assertEquals(Collections.singleton(asker), link.sent(5000).get(SShowSingleList.PROTOCOL_TYPE));
		}
	}
}
