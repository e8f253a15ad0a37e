package ares.logic.battle.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

/** A role's arena day: on the first login of a new day, yesterday's earned awards are paid (award rows of gamejobs/config/awards.xml). */
public class ArenaRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aFirstWinAwardEarnedButNotTakenYesterdayIsPaidOnANewDay() {
		long role = GameJobsFixture.newRole("arena", 30);
		assertTrue(GameJobsFixture.run(() -> {
			ArenaRole.getArenaRole(role, false).setFirstWinAwardState(1);
			return true;
		}));
		assertTrue(GameJobsFixture.run(() -> {
			ArenaRole.getArenaRole(role, false).online();
			return true;
		}));
		assertEquals(70, new Bag(role, true).getMoney());
	}

	/** Ranks as the arena's start leaves them: robots of arenarobots.xml on every rank, robot -5000 on rank 5000. */
	@Test
	public void anExchangeRolledBackLeavesTheRanksAndACommittedOneSwapsThem() throws Exception {
		ArenaManager.init();
		assertTrue(LoopbackLink.await(() -> ArenaRank.getArenaRank(true).getRank(-5000) == 5000));
		long role = GameJobsFixture.newRole("challenger", 30);
		assertFalse(GameJobsFixture.run(() -> {
			ArenaRank.getArenaRank(false).exchangeRank(role, -5000);
			return false;
		}));
		assertEquals(5001, ArenaRank.getArenaRank(true).getRank(role));
		assertEquals(5000, ArenaRank.getArenaRank(true).getRank(-5000));
		assertTrue(GameJobsFixture.run(() -> {
			ArenaRank.getArenaRank(false).exchangeRank(role, -5000);
			return true;
		}));
		assertEquals(5000, ArenaRank.getArenaRank(true).getRank(role));
		assertEquals(5001, ArenaRank.getArenaRank(true).getRank(-5000));
	}
}
