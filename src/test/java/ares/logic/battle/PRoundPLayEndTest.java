/*
 * Plays rounds through a loopback link up to the round-play end: an undecided battle moves to
 * round 2, an escaping role leaves at once, and a one-round PvP battle ends drawn only once both
 * roles have shown the round.
 */
package ares.logic.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** The end of a round once every role has shown it: the next round, or the end at the round limit. */
public class PRoundPLayEndTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
	}

	@Test
	public void anUndecidedBattleGoesOnToTheNextRound() throws Exception {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			BattleJobs.awaitChoosing(battle, 1);
			link.from(role, new CSendAction(BattleJobs.attack(15), new Operation()));
			BattleJobs.awaitPlayed(battle);
			// The ox's 1000000 hp survives a 20-hp hit, so the battle stays undecided at 2.
			assertEquals(Integer.valueOf(2), xtable.Battle.selectBattleresult(battle));
			link.from(role, new CSendRoundPlayEnd());
			BattleJobs.awaitChoosing(battle, 2);
			// The decisions of round 1 were cleared for round 2.
			assertTrue(xtable.Battle.selectDecisions(battle).get(1) == null);
		}
	}

	@Test
	public void aRoleEscapingABattleItsSideFightsOnLeavesItAtOnce() throws Exception {
		long mate = BattleJobs.fighter(), runner = BattleJobs.fighter();
		PNewBattle newBattle = new PNewBattle(mate, BattleJobs.group(BattleJobs.OX));
		// Both roles join the host side, so the mate fights on after the runner leaves.
		newBattle.setHostRoleIds(new ArrayList<Long>(Arrays.asList(mate, runner)));
		assertTrue(newBattle.call());
		long battle = BattleJobs.battleOf(mate);
		int runnerIndex = xtable.Battle.selectRoleids(battle).get(runner);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(mate, runner);
			BattleJobs.awaitChoosing(battle, 1);
			// The runner sends the operation this test uses to escape, aimed at its own index.
			link.from(runner, new CSendAction(new Operation(9, runnerIndex, 0), new Operation()));
			link.from(mate, new CSendAction(BattleJobs.attack(15), new Operation()));
			BattleJobs.awaitPlayed(battle);
			// The runner leaves the battle within the round, before any round-play end is sent.
			assertNull(BattleJobs.battleOf(runner));
			assertFalse(xtable.Battle.selectFighters(battle).containsKey(runnerIndex));
			link.from(mate, new CSendRoundPlayEnd());
			BattleJobs.awaitChoosing(battle, 2);
		}
	}

	@Test
	public void aPvpBattleAtItsRoundLimitEndsDrawnWhenEveryRoleHasShownTheRound() throws Exception {
		long host = BattleJobs.fighter(), guest = BattleJobs.fighter();
		BattleJobs.Outcome outcome = new BattleJobs.Outcome();
		// The last argument of 1 gives the battle a one-round limit.
		assertTrue(new PNewBattle(host, guest, 0, outcome, 1).call());
		long battle = BattleJobs.battleOf(host);
		int hostIndex = xtable.Battle.selectRoleids(battle).get(host), guestIndex = xtable.Battle.selectRoleids(battle).get(guest);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(host, guest);
			BattleJobs.awaitChoosing(battle, 1);
			link.from(host, new CSendAction(BattleJobs.attack(guestIndex), new Operation()));
			link.from(guest, new CSendAction(BattleJobs.attack(hostIndex), new Operation()));
			BattleJobs.awaitPlayed(battle);
			link.from(host, new CSendRoundPlayEnd());
			assertTrue(LoopbackLink.await(() -> xtable.Battle.selectFeedbacks(battle).contains(host)));
			// With only the host's feedback in, another round-play end from the host does not
			// finish the round, and the phase stays 2.
			assertFalse(new PRoundPLayEnd(host, Collections.<Integer>emptyList(), false, false).call());
			assertEquals(Integer.valueOf(2), xtable.Battle.selectPhase(battle));
			link.from(guest, new CSendRoundPlayEnd());
			assertTrue(LoopbackLink.await(() -> null == xtable.Battle.selectBattleid(battle)));
		}
		// Both roles end at 80 of 100 hp with no side down, so the limit ends the battle as a
		// draw, 0.
		assertEquals(Integer.valueOf(0), outcome.result);
		assertNull(BattleJobs.battleOf(host));
		assertNull(BattleJobs.battleOf(guest));
	}
}
