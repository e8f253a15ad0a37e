/*
 * Sends a star-monster info request through a loopback link while the wave is running, and checks
 * that the asking role alone gets the reply.
 */
package ares.logic.activity.starmonster;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;

/**
 * The star monsters' wave as a role asks after it.
 */
public class StarMonsterTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void askingForAGroupWithoutMonstersDuringTheWaveIsAnswered() throws Exception {
		long role = newRole("star", 30);
		assertTrue(run(() -> {
			// Creates star monster 1 first so that its table row exists for the next line to set.
			StarMonster.getStarMonster(1, false);
			// A refresh time of now puts the test inside the wave.
			xtable.Starmonster.get(1).setRefreshtime(WorldTime.getInstance().getTimeInMillis());
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CReqStarMonsterInfo(5));
			// Group 5 has no monsters; the map from protocol type to the roles it was sent to must
			// hold only this role.
			assertEquals(Collections.singleton(role), link.sent(2000).get(SReqStarMonsterInfo.PROTOCOL_TYPE));
		}
	}
}
