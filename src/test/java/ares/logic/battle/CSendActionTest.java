/*
 * Plays single rounds against the rat or the ox through a loopback link. Each test starts a
 * battle, waits for the choosing phase, sends the role's action, waits for the played phase, and,
 * where the battle is decided, sends the round-play end and waits for the battle row to go.
 */
package ares.logic.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** The client's round: its action is played, it shows the round, and a decided battle ends. */
public class CSendActionTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
	}

	@Test
	public void aRoleKillsTheRatWinsAndLeavesTheBattle() throws Exception {
		long role = BattleJobs.fighter();
		BattleJobs.Outcome outcome = new BattleJobs.Outcome();
		// The 20-hp plain attack kills the 10-hp rat in one hit.
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.RAT), outcome).call());
		long battle = BattleJobs.battleOf(role);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			BattleJobs.awaitChoosing(battle, 1);
			link.from(role, new CSendAction(BattleJobs.attack(15), new Operation()));
			BattleJobs.awaitPlayed(battle);
			// The rat's round flags at index 15 must hold a death.
			assertTrue(BattleField.checkDeath(xtable.Battle.selectRoundresult(battle).get(15)));
			assertEquals(Integer.valueOf(1), xtable.Battle.selectBattleresult(battle));
			link.from(role, new CSendRoundPlayEnd());
			// The battle row goes only after the client says it has shown the round.
			assertTrue(LoopbackLink.await(() -> null == xtable.Battle.selectBattleid(battle)));
		}
		assertNull(BattleJobs.battleOf(role));
		assertEquals(Integer.valueOf(1), outcome.result);
	}

	@Test
	public void theOxHitsBackAndTheRoleItKillsLosesTheBattle() throws Exception {
		long role = BattleJobs.fighter();
		GameJobsFixture.run(() -> {
			// With 20 hp, the ox's 20-hp counterattack kills the role.
			xtable.Properties.get(role).setHp(20);
			return true;
		});
		BattleJobs.Outcome outcome = new BattleJobs.Outcome();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.OX), outcome).call());
		long battle = BattleJobs.battleOf(role);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			BattleJobs.awaitChoosing(battle, 1);
			link.from(role, new CSendAction(BattleJobs.attack(15), new Operation()));
			BattleJobs.awaitPlayed(battle);
			// The role at index 1 dies, so the battle ends as lost, -1.
			assertTrue(BattleField.checkDeath(xtable.Battle.selectRoundresult(battle).get(1)));
			link.from(role, new CSendRoundPlayEnd());
			assertTrue(LoopbackLink.await(() -> null == xtable.Battle.selectBattleid(battle)));
		}
		assertEquals(Integer.valueOf(-1), outcome.result);
	}

	@Test
	public void anActionOutsideTheChoosingIsIgnored() throws Exception {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.RAT)).call());
		long battle = BattleJobs.battleOf(role);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// Sent before the first round's choosing starts.
			link.from(role, new CSendAction(BattleJobs.attack(15), new Operation()));
			BattleJobs.awaitChoosing(battle, 1);
			// Once choosing starts there is no decision stored for index 1, so the early action
			// was dropped.
			assertTrue(xtable.Battle.selectDecisions(battle).get(1) == null);
		}
	}
}
