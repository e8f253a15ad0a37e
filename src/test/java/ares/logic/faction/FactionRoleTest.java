/*
 * Tests FactionRole's contribution bookkeeping and the online peak kept by PFreshOnlineRoleNum,
 * using roles built by FactionJobs. Each contribution change runs in its own job and is read back
 * through a read-only FactionRole.
 */
package ares.logic.faction;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** A role in its faction: its contribution balance and today's contribution and score, and the members online it counts in. */
public class FactionRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void aGainAddsToTodaysContributionAndScoreNotTheWholeBalance() {
		long role = FactionJobs.role(30, 0);
		assertTrue(run(() -> {
			FactionRole.getFactionRole(role, false);
			xtable.Factionrole.get(role).setCurrentcontribution(500);
			return true;
		}));
		assertTrue(run(() -> 10 == FactionRole.getFactionRole(role, false).changeFactionContribution(10, "", false)));
		// Starting from 500, a gain of 10 and then a loss of 5 leave a balance of 505. Today's
		// contribution and score count only the gain of 10.
		assertTrue(run(() -> -5 == FactionRole.getFactionRole(role, false).changeFactionContribution(-5, "", false)));
		FactionRole r = FactionRole.getFactionRole(role, true);
		assertEquals(505, r.getCurrentContribution());
		assertEquals(10, r.getTodayContribution());
		assertEquals(10, r.getContributionscore());
	}

	@Test
	public void loggingInAgainRaisesTheOnlinePeakOnlyToTheMembersOnline() {
		long master = FactionJobs.founder(), member = FactionJobs.member(master, FactionJobs.MEMBER);
		assertTrue(run(() -> xtable.Roleonoffstate.add(master, 2)));
		assertTrue(new PFreshOnlineRoleNum(member, true, 0).call());
		assertTrue(new PFreshOnlineRoleNum(member, false, 0).call());
		// The member logs in, logs out and logs in again. The peak must end at 2, the two online
		// roles, not rise with each login.
		assertTrue(new PFreshOnlineRoleNum(member, true, 0).call());
		assertEquals(2, (int) xtable.Factions.selectMaxonlinenum(FactionJobs.key(master)));
	}
}
