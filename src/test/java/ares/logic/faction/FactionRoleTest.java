/*
 * Checks that a change in faction contribution moves the balance both ways, while a gain alone
 * counts toward today's contribution and score.
 */
package ares.logic.faction;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** A role's faction contribution: its balance and today's contribution and score. */
public class FactionRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void aGainAddsToTodaysContributionAndScoreNotTheWholeBalance() {
		long role = FactionJobs.role(30, 0);
		assertTrue(run(() -> {
			// This is called before the table get, which then finds a record for the role so its
			// balance can be set to 500.
			FactionRole.getFactionRole(role, false);
			xtable.Factionrole.get(role).setCurrentcontribution(500);
			return true;
		}));
		// Each call returns the amount it applied, and the assertion checks that this equals the
		// amount asked for.
		assertTrue(run(() -> 10 == FactionRole.getFactionRole(role, false).changeFactionContribution(10, "", false)));
		assertTrue(run(() -> -5 == FactionRole.getFactionRole(role, false).changeFactionContribution(-5, "", false)));
		FactionRole r = FactionRole.getFactionRole(role, true);
		// 500 + 10 - 5 gives a balance of 505. Today's contribution and score stay at 10, because
		// the loss of 5 comes off the balance only.
		assertEquals(505, r.getCurrentContribution());
		assertEquals(10, r.getTodayContribution());
		assertEquals(10, r.getContributionscore());
	}
}
