/*
 * Calls WanderShopManager.buyWanderItem directly inside fixture runs. The price is taken before
 * the items are added, so when the items are refused, the run's false result must undo the taking.
 * Each test starts a fresh role with a known sum and checks both the item count and the money
 * afterwards.
 */
package ares.logic.shop.wandershop;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;

/** Buying from the wandering merchant (an NPC shop): money first, then the items, or nothing changes. */
public class WanderShopManagerTest {
	/**
	 * Item ids of the test config. Here a herb costs 20 and a gem 10: 100 - 2 × 20 = 60 after two
	 * herbs, and three gems cost the 30 named below.
	 */
	static final int HERB = 101, GEM = 102;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static long roleWith(long money) {
		long role = GameJobsFixture.newRole("wander", 30);
		// The run succeeds only if addSysMoney reports exactly the sum asked.
		assertTrue(run(() -> new Bag(role, false).addSysMoney(money, ItemFromEnum.GM_Add) == money));
		return role;
	}

	static boolean buy(long role, int item, int num) {
		return run(() -> WanderShopManager.buyWanderItem(role, item, num));
	}

	static void assertBag(long role, int item, int num, long money) {
		Bag bag = new Bag(role, true);
		assertEquals(num, bag.getBagItemNum(item));
		assertEquals(money, bag.getMoney());
	}

	@Test
	public void buyingTakesThePriceAndGivesTheItems() {
		long role = roleWith(100);
		assertTrue(buy(role, HERB, 2));
		assertBag(role, HERB, 2, 60);
	}

	@Test
	public void tooLittleMoneyBuysNothing() {
		long role = roleWith(30);
		// Two herbs cost 40, more than the 30 held.
		assertFalse(buy(role, HERB, 2));
		assertBag(role, HERB, 0, 30);
	}

	@Test
	public void moneyTakenForItemsTheBagRefusesIsGivenBack() {
		long role = roleWith(100);
		// a role owns at most 2 gems: the 30 taken first is rolled back
		assertFalse(buy(role, GEM, 3));
		// Both the gem count and the money are checked, so a buy that was only partly undone would
		// fail here.
		assertBag(role, GEM, 0, 100);
	}
}
