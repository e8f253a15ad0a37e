/*
 * Marks a role's first-win award as earned, then logs the arena role in, which pays the award as
 * on a new day.
 */
package ares.logic.battle.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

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
			// State 1 is the earned but untaken award.
			ArenaRole.getArenaRole(role, false).setFirstWinAwardState(1);
			return true;
		}));
		assertTrue(GameJobsFixture.run(() -> {
			ArenaRole.getArenaRole(role, false).online();
			return true;
		}));
		// The award rows give 70 money.
		assertEquals(70, new Bag(role, true).getMoney());
	}
}
