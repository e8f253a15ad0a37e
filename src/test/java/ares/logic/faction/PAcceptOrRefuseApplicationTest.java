/*
 * Covers applications from both sides. An application sent as a client request and accepted by the
 * master makes a member; a refusal removes the application from the faction and from the role; and
 * an acceptance is turned down when the acceptor's position may not let in or when the faction is
 * full. The last two cases call the procedures directly and check what their calls return.
 */
package ares.logic.faction;

import static ares.logic.faction.FactionJobs.faction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.msg.SSendMsgNotify;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Applying to a faction and being let in or turned away by one whose position may let in. */
public class PAcceptOrRefuseApplicationTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void anApplicantLetInByTheMasterBecomesAMember() throws Exception {
		long master = FactionJobs.founder(), role = FactionJobs.role(30, 0);
		long key = faction(master).getKey();
		try (GameJobsLink link = new GameJobsLink()) {
			// Both roles enter so that the link can route a request from each of them.
			link.enter(master, role);
			link.from(role, new CApplyFaction(key));
			// the applicant is told once the application is in
			assertTrue(link.sent(10000).get(SSendMsgNotify.PROTOCOL_TYPE).contains(role));
			assertTrue(faction(master).getApplicants().containsKey(role));
			link.from(master, new CAcceptOrRefuseApplication(role, (byte) 1));
			// Acceptance runs on a worker, so this polls until the role's faction key reads as the
			// faction's key.
			assertTrue(LoopbackLink.await(() -> FactionJobs.key(role) == key));
		}
		assertEquals(FactionJobs.MEMBER, faction(role).getMembers().get(role).getFactionposition());
		assertFalse(faction(master).getApplicants().containsKey(role));
	}

	@Test
	public void aRefusedApplicationIsDroppedOnBothSides() {
		long master = FactionJobs.founder(), role = FactionJobs.applicant(master);
		// Byte 0 refuses. The role's own apply list is expected to be emptied as well as the
		// faction's applicants.
		assertTrue(new PAcceptOrRefuseApplication(master, role, (byte) 0).call());
		assertNull(faction(role));
		assertFalse(faction(master).getApplicants().containsKey(role));
		assertTrue(xtable.Properties2.selectApplyfactionlist(role).isEmpty());
	}

	@Test
	public void noneIsLetInByAPositionThatMayNotOrIntoAFullFaction() {
		long master = FactionJobs.founder(), member = FactionJobs.member(master, FactionJobs.MEMBER);
		long role = FactionJobs.applicant(master);
		// A role at the MEMBER position may not let anyone in, so this call fails.
		assertFalse(new PAcceptOrRefuseApplication(member, role, (byte) 1).call());
		FactionJobs.member(master, FactionJobs.MEMBER);
		// the faction holds 3 members now
		assertFalse(new PAcceptOrRefuseApplication(master, role, (byte) 1).call());
		assertNull(faction(role));
		assertTrue(faction(master).getApplicants().containsKey(role));
	}
}
