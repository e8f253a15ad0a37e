/*
 * Each test enters a role on a game-jobs link, sends one client request and checks what the server
 * did. The team test expects the dialog protocol sent to exactly that role; the CG test expects
 * the finished-animation mark stored and the CG status broadcast.
 */
package ares.logic.activity;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.onlineRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.CEndPlayCG;
import ares.logic.SBroadcastMyCGStatus;
import ares.logic.activity.precross.COpenPreCrossGiveFlowerDlg;
import ares.logic.activity.precross.SPreCrossGiveFlowerDlg;
import ares.logic.buff.BuffConstant;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * Client requests that start activity jobs: opening a pre-cross team's flower dialog, and the end
 * of a CG's playing.
 */
public class ActivityRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void openingTheFlowerDialogOfATeamIsAnsweredWithTheDialog() throws Exception {
		long role = newRole("flower", 30);
		// One-element array so the lambda can hand back the key the insert produced.
		long[] team = new long[1];
		assertTrue(run(() -> {
			xbean.PreCrossTeamInfo info = xbean.Pod.newPreCrossTeamInfo();
			info.setReceivedflowers(7);
			team[0] = xtable.Precrossteam.insert(info);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new COpenPreCrossGiveFlowerDlg(team[0]));
			// The map from sent is keyed by protocol type; the dialog must have gone to this role
			// alone.
			assertEquals(Collections.singleton(role), link.sent(2000).get(SPreCrossGiveFlowerDlg.PROTOCOL_TYPE));
		}
	}

	@Test
	public void theEndOfTheCGMarksTheOpeningAnimationPlayed() throws Exception {
		long role = onlineRole();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CEndPlayCG());
			// The Properties2 row may not exist until the request is handled, so it is checked for
			// null before its animations are read.
			assertTrue(LoopbackLink.await(() -> null != xtable.Properties2.select(role)
					&& xtable.Properties2.selectFinishedanimation(role).contains(BuffConstant.CONTINUAL_PLAY_CG)));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SBroadcastMyCGStatus.PROTOCOL_TYPE));
		}
	}
}
