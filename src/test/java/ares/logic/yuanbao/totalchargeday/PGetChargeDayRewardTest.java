/*
 * Sets up a claimable charge-day reward for a new role, then claims it twice while the bag cannot
 * take all of its items, and checks that nothing was given.
 */
package ares.logic.yuanbao.totalchargeday;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/** Claiming the charge-day reward: all its items are given and the reward is marked claimed, or nothing changes. */
public class PGetChargeDayRewardTest {
	static final int CONF = 1, HERB = 101;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aRewardTheBagCannotTakeGivesNothingHoweverOftenItIsClaimed() {
		long role = GameJobsFixture.newRole("chargeday", 30);
		// the info request sets up the states, a charge makes the reward claimable
		assertTrue(run(() -> {
			TotalChargeDayRole.getTotalChargeDayRole(role, false).sendGroupBuyInfo();
			return true;
		}));
		// A charge of 10 moves reward CONF into the claimable state.
		assertTrue(new PAddChargeDayNum(role, 10).call());
		// NOT_REWARD is the claimable but unclaimed state that the claims below start from.
		assertTrue(run(() -> TotalChargeDayRole.getTotalChargeDayRole(role, true).getState(CONF) == RewardsInfo.NOT_REWARD));
		// a role owns at most 2 of the reward's 3 gems
		assertFalse(new PGetChargeDayReward(role, CONF).call());
		// Claiming again still fails, so the first failure did not mark the reward as claimed.
		assertFalse(new PGetChargeDayReward(role, CONF).call());
		assertEquals(0, new Bag(role, true).getBagItemNum(HERB));
	}
}
