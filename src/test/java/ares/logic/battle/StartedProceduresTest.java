/*
 * Checks two battle-start paths: a watcher joins a running battle and is paid once it ends as won,
 * and a battle that opens with a CG starts its first round once the role reports the CG ended.
 */
package ares.logic.battle;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.CEndPlayCG;
import ares.logic.battle.watch.PSendWatchBattle;
import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * The watchers of a battle get the watch award of its type when it ends; a boss battle opening with
 * a CG starts once its roles have seen the CG.
 */
public class StartedProceduresTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
	}

	@Test
	public void theWatchersOfAWonBattleGetTheVictoryAwardWhenItEnds() throws Exception {
		long role = BattleJobs.fighter(), watcher = GameJobsFixture.onlineRole();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		BattleJobs.awaitChoosing(battle, 1);
		// The watcher joins once round 1 waits for actions.
		assertTrue(new PSendWatchBattle(watcher, role, 0).call());
		assertTrue(new PBattleEnd(battle, 1).call());
		// The award reaches the bag after the end, so the test polls until the money is 50.
		assertTrue(LoopbackLink.await(() -> 50 == new Bag(watcher, true).getMoney()));
	}

	@Test
	public void aBossBattleStartsBeforeItsCgTimeWhenItsRoleHasSeenTheCg() throws Exception {
		long role = BattleJobs.fighter();
		// Starts battle 2, the boss battle that opens with the CG.
		assertTrue(new PNewBattle(role, 2).call());
		long battle = BattleJobs.battleOf(role);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// Without this report, the first round would wait for the CG time.
			link.from(role, new CEndPlayCG());
			BattleJobs.awaitChoosing(battle, 1);
		}
	}
}
