/*
 * Fires a member through a client request, and checks that firing is refused for a target above
 * the firer's limit and for the firer itself.
 */
package ares.logic.faction;

import static ares.logic.faction.FactionJobs.faction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Firing a member: a position fires only those from its fire limit down, and none fires itself. */
public class PFireFactionMemberTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void aMemberFiredByTheMasterIsNoLongerInTheFaction() throws Exception {
		long master = FactionJobs.founder(), member = FactionJobs.member(master, FactionJobs.MEMBER);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(master);
			link.from(master, new CFireMember(member));
			// FactionJobs.key reads 0 or below as no faction, so this waits until the fired member
			// has left.
			assertTrue(LoopbackLink.await(() -> FactionJobs.key(member) <= 0));
		}
		assertFalse(faction(master).getMembers().containsKey(member));
	}

	@Test
	public void noneFiresItselfOrAPositionAboveItsLimit() {
		long master = FactionJobs.founder();
		long vice = FactionJobs.member(master, FactionJobs.VICE), member = FactionJobs.member(master, FactionJobs.MEMBER);
		// A member may not fire a vice master, and a vice master may fire neither the master nor
		// itself.
		assertFalse(new PFireFactionMember(member, vice).call());
		assertFalse(new PFireFactionMember(vice, master).call());
		assertFalse(new PFireFactionMember(vice, vice).call());
		// All three refusals left the faction as master, vice and member.
		assertEquals(3, faction(master).getMembers().size());
	}
}
