/*
 * Inserts a three-day charge row for a role, charged five days ago, with config 1 earned but not
 * taken. It then logs the role in twice through online() and checks that neither login gave items
 * or changed the state.
 */
package ares.logic.yuanbao.firstnewcharge;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/**
 * The new three-day charge: once it has ended, logging in mails the rewards earned but not taken, each
 * config's items all or none.
 */
public class ThreeDayNewChargeRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		ThreeDayNewChargeManager.init();
	}

	@Test
	public void anEndedChargeWhoseRewardDoesNotFitGivesNoneOfItAtLogin() {
		long role = GameJobsFixture.newRole("charger", 30);
		assertTrue(run(() -> {
			xtable.Properties.get(role).setPlattypestr("tnc");
			xbean.ThreeDayNewCharge charge = xbean.Pod.newThreeDayNewCharge();
			// The charge time is set five days ago, in milliseconds.
			charge.setChargetime(System.currentTimeMillis() - 5 * 24 * 3600 * 1000L);
			xbean.StatusBean earned = xbean.Pod.newStatusBean();
			earned.setStatus(1);
			// Config 1 is stored with status 1, meaning its reward was earned but not taken.
			charge.getConfigstatus().put(1, earned);
			xtable.Threedaynewcharge.insert(role, charge);
			return true;
		}));
		// Logging in twice shows that a repeated attempt also gives nothing.
		for (int login = 0; login < 2; login++)
			assertTrue(run(() -> {
				ThreeDayNewChargeRole.getThreeDayNewChargeRole(role, false).online();
				return true;
			}));
		assertEquals(0, new Bag(role, true).getBagItemNum(101));
		// Status 1, earned but not taken, is left as it was.
		assertEquals(1, xtable.Threedaynewcharge.select(role).getConfigstatus().get(1).getStatus());
	}
}
