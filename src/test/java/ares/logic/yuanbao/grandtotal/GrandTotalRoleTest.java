/*
 * Builds a charge page with two finished rows for a new role and fills its gem slots. It then
 * sends the one-click claim over a link, as a client would. The claim is handled off the test
 * thread, so the test waits for row 2 to read received before checking that row 1 stayed finished
 * and gave nothing.
 */
package ares.logic.yuanbao.grandtotal;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;
import ares.logic.yuanbao.CReqYijianRecieveReward;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** The grand-total rows a role has reached, claimed all at once (CReqYijianRecieveReward). */
public class GrandTotalRoleTest {
	static final int HERB = 101, GEM = 102, CHARGE = GrandTotalManager.GrandTotalPageType.Charge.type;
	static final int FINISHED = GrandTotalManager.GrandTotalRowState.FinishNotReceive.state;
	static final int RECEIVED = GrandTotalManager.GrandTotalRowState.Received.state;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static int state(long role, int confid) {
		// This reads one row's stored state on the charge page.
		return xtable.Grandtotaltable.select(role).getGrandtotal().get(CHARGE).getGrandtotalpage().get(confid).getState();
	}

	@Test
	public void aRowTheBagCannotTakeGivesNothingAndStaysClaimable() throws Exception {
		long role = newRole("grandtotal", 30);
		// the role owns the 2 gems it may, so row 1's gem does not fit; row 2 does
		assertTrue(run(() -> {
			xbean.GrandTotalPageBean page = xbean.Pod.newGrandTotalPageBean();
			for (int confid = 1; confid <= 2; confid++) {
				xbean.GrandTotalRowBean row = xbean.Pod.newGrandTotalRowBean();
				row.setConfid(confid);
				row.setCount(10);
				row.setState(FINISHED);
				page.getGrandtotalpage().put(confid, row);
			}
			GrandTotalRole.getGrandTotalRole(role).getXGrandTotal().getGrandtotal().put(CHARGE, page);
			// The transaction succeeds only if both gems were added, which leaves no room for row
			// 1's gem.
			return new Bag(role, false).addItem(GEM, 2, ItemFromEnum.GM_Add) == 2;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			// The role enters the link, and the claim is then sent as coming from it.
			link.enter(role);
			link.from(role, new CReqYijianRecieveReward(CHARGE));
			// await polls until row 2 reads received, because the claim is handled asynchronously.
			assertTrue(LoopbackLink.await(() -> state(role, 2) == RECEIVED));
		}
		assertEquals(FINISHED, state(role, 1));
		// The single HERB is row 2's reward, given while row 1 was skipped.
		assertEquals(1, new Bag(role, true).getBagItemNum(HERB));
	}
}
