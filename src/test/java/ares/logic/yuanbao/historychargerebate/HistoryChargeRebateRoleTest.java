/*
 * Calls receiveAward directly inside a transaction twice: once with the gem slots full, and once
 * after one gem is freed. This shows that the rebate gives all of its items or none of them.
 */
package ares.logic.yuanbao.historychargerebate;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;

/** Claiming a cumulative-charge rebate, as CReceiveChargeRebateAward runs it. */
public class HistoryChargeRebateRoleTest {
	static final int HERB = 101, GEM = 102;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		HistoryChargeRebateManager.getInstance().init();
	}

	@Test
	public void aRebateTheBagCannotTakeGivesNothingAndStaysClaimable() {
		long role = newRole("rebate", 30);
		// the role owns the 2 gems it may, so the rebate's gem does not fit
		assertTrue(run(() -> new Bag(role, false).addItem(GEM, 2, ItemFromEnum.GM_Add) == 2));
		// While the gem cannot fit, the claim returns false and no HERB is given.
		assertFalse(run(() -> HistoryChargeRebateRole.getChargeRebateRole(role, false).receiveAward(1)));
		assertEquals(0, new Bag(role, true).getBagItemNum(HERB));
		// once a gem is gone the rebate is claimed in full
		assertTrue(run(() -> new Bag(role, false).removeItemById(GEM, 1, ItemFromEnum.GM_Add).num == 1));
		assertTrue(run(() -> HistoryChargeRebateRole.getChargeRebateRole(role, false).receiveAward(1)));
		// Two HERB, plus the gems back at 2, show that the whole rebate arrived.
		assertEquals(2, new Bag(role, true).getBagItemNum(HERB));
		assertEquals(2, new Bag(role, true).getBagItemNum(GEM));
	}
}
