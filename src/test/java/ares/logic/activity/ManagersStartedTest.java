/*
 * Checks that activity managers hold their configs once the fixture has started, and that event
 * listeners react. The listener cases are a faction join during the feast window, a score rise
 * reaching a pagoda layer, and a level-up to a help present's level. Events are dispatched inside
 * fixture runs, and results are read from what the link sent or from the tables.
 */
package ares.logic.activity;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.activity.attackcity.AttackCityManager;
import ares.logic.activity.bingo.BingoEventHandler;
import ares.logic.activity.fiveghost.FiveGhostManager;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.gourmetfeast.SActivityNotify;
import ares.logic.activity.hangup.HangUpManager;
import ares.logic.activity.pagoda.PagodaRole;
import ares.logic.activity.pagoda.SRecommendInfo;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.LevelupEvent;
import ares.logic.event.Poster;
import ares.logic.event.RoleScoreAddEvent;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * The activity managers the award module starts: their config caches are filled, and the feast,
 * pagoda and help-present listeners take their events.
 */
public class ManagersStartedTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void theActivityConfigCachesAreFilledAtStart() {
		assertEquals(1, SchoolCheckPointsManager.getZhuRiTaskConfigs().size());
		assertEquals(2, FiveGhostManager.getInstance().getPointSceneMap().get(1).size());
		assertEquals(7, TreasureMapManager.getBigTreasureSumWeights());
		assertEquals(5, PlayActiveManager.getInstance().getPlayActiveConfig(9901).getPerAddActive());
		assertTrue(PlayActiveManager.getInstance().dayclearIds.contains(9901));
		assertTrue(HangUpManager.getMapInfo().containsKey(999));
		assertEquals(Collections.singletonMap(7001, 10), AttackCityManager.getNpcDepots().get(2));
		assertEquals(1, BingoEventHandler.getInstance().getBingoByType(37).size());
	}

	@Test
	public void aRoleJoiningAFactionDuringTheFeastIsToldTheFeastIsOn() throws Exception {
		long role = newRole("feast", 30);
		long now = WorldTime.getInstance().getTimeInMillis();
		// Puts now one minute inside a two-minute window so the join lands while the feast is on;
		// the finally sets both bounds back to 0.
		FeastManager.startTime = now - 60000;
		FeastManager.endTime = now + 60000;
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			assertTrue(run(() -> {
				// Dispatched while the link has the role entered, so a notice to the role shows up
				// in sent.
				Poster.getPoster().dispatchEvent(new JoinFactionEvent(role));
				return true;
			}));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SActivityNotify.PROTOCOL_TYPE));
		} finally {
			FeastManager.startTime = 0;
			FeastManager.endTime = 0;
		}
	}

	@Test
	public void aRoleWhoseScoreReachesAPagodaLayerIsRecommendedIt() throws Exception {
		long role = newRole("pagoda", 30);
		assertTrue(run(() -> {
			// A fight power near the int maximum under key 1 and one challenge set up the role so
			// the score event can recommend layer 1.
			xtable.Properties.get(role).getFightpowers().put(1, 2000000000);
			PagodaRole.getPagodaRole(role, false).setChallengeNum(1);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			assertTrue(run(() -> {
				Poster.getPoster().dispatchEvent(new RoleScoreAddEvent(role));
				return true;
			}));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SRecommendInfo.PROTOCOL_TYPE));
		}
		// Checked after the link closes, so the recommendation is shown to be stored, not only
		// sent.
		assertTrue(PagodaRole.getPagodaRole(role, true).isRecommended(1));
	}

	@Test
	public void reachingTheLevelOfAHelpPresentOpensIt() throws Exception {
		// Made at level 149 so the event to 150 is a real rise; the wait then expects present 9801
		// to be opened for the role.
		long role = newRole("present", 149);
		assertTrue(run(() -> {
			Poster.getPoster().dispatchEvent(new LevelupEvent(role, 150));
			return true;
		}));
		assertTrue(LoopbackLink.await(() -> null != xtable.Helppresentinfos.select(role)
				&& xtable.Helppresentinfos.select(role).getHelppresentinfos().containsKey(9801)));
	}
}
