/*
 * Marks a vice master in the on/off state table, runs the leadership transfer for the faction, and
 * then reads everything sent to the vice over a loopback link to find a position response naming
 * it master.
 */
package ares.logic.faction;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.LoopbackLink;
import gnet.link.Send;
import xio.Protocol;

/** The leadership of a master long away goes to a member online, who is told of it. */
public class PTransferFactionMasterTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
	}

	@Test
	public void theNewMasterIsToldOfHisOwnPromotion() throws Exception {
		long master = FactionJobs.founder(), vice = FactionJobs.member(master, FactionJobs.VICE);
		// The vice is given a Roleonoffstate record before the transfer.
		assertTrue(run(() -> xtable.Roleonoffstate.add(vice, 2)));
		boolean promoted = false;
		try (LoopbackLink link = new LoopbackLink()) {
			// The trigger does nothing, so protocols sent to the vice are only queued, and poll
			// reads them below.
			link.enter(1, (int) vice, vice, trigger -> {
			});
			assertTrue(new PTransferFactionMaster(FactionJobs.key(master)).call());
			assertEquals(vice, FactionJobs.faction(vice).getFactionmaster());
			// This drains the queue until a poll of 500 returns null. It decodes only
			// SPositionResponse sends and ORs the results, so any one matching response is enough.
			for (Protocol p; null != (p = link.poll(500));) {
				if (((Send) p).ptype != SPositionResponse.PROTOCOL_TYPE)
					continue;
				SPositionResponse r = new SPositionResponse();
				r.unmarshal(OctetsStream.wrap(((Send) p).pdata));
				promoted |= r.memberroleid == vice && r.position == FactionJobs.MASTER;
			}
		}
		assertTrue(promoted);
	}
}
