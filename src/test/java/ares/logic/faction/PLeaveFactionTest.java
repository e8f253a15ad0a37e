/*
 * Leaving a faction is tested as a client request from a member and directly for a master. A
 * master who leaves with others still in the faction hands it on; one who leaves alone removes the
 * faction record.
 */
package ares.logic.faction;

import static ares.logic.faction.FactionJobs.faction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;
import xbean.FactionInfo;

/** Leaving a faction; a master leaving hands it on to the highest position, or disbands it alone. */
public class PLeaveFactionTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void aMemberWhoLeavesIsNoLongerInTheFaction() throws Exception {
		long master = FactionJobs.founder(), member = FactionJobs.member(master, FactionJobs.MEMBER);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(member);
			link.from(member, new CLeaveFaction());
			assertTrue(LoopbackLink.await(() -> FactionJobs.key(member) <= 0));
		}
		assertFalse(faction(master).getMembers().containsKey(member));
	}

	@Test
	public void aLeavingMasterHandsTheFactionToTheHighestPosition() {
		long master = FactionJobs.founder();
		// The ordinary member joins before the vice, so the handover must follow position and not
		// the order of joining.
		FactionJobs.member(master, FactionJobs.MEMBER);
		long vice = FactionJobs.member(master, FactionJobs.VICE);
		assertTrue(new PLeaveFaction(master).call());
		FactionInfo f = faction(vice);
		assertEquals(vice, f.getFactionmaster());
		assertEquals(FactionJobs.MASTER, f.getMembers().get(vice).getFactionposition());
		// The 3 members minus the master who left gives 2.
		assertEquals(2, f.getMembers().size());
	}

	@Test
	public void aMasterLeavingAloneDisbandsTheFaction() {
		long master = FactionJobs.founder();
		long key = faction(master).getKey();
		assertTrue(new PLeaveFaction(master).call());
		// Disbanding removes the faction record itself, not just the master's membership.
		assertNull(xtable.Factions.select(key));
		// A second leave fails, because the role no longer has a faction.
		assertFalse(new PLeaveFaction(master).call());
	}
}
