/*
 * Exercises Bag, the item Module, and the destroy and capacity procedures on fresh level-30 roles.
 * Every change runs inside a procedure through run; reads use a Bag built with true. The expected
 * numbers follow from the test tables: 25 herbs fill three stacks and 30 still fit in three, GEM
 * may be held twice, money stops at 1000, each destroyed HERB pays 50, and growing to 35 costs
 * 100.
 */
package ares.logic.item;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/** A role's bag: items (stacks, own limit), money (never below 0 nor over the bag's limit), destroying, growing. */
public class BagTest {
	static final int HERB = 101, GEM = 102;
	static final ItemFromEnum GM = ItemFromEnum.GM_Add;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static Bag bag(long role) {
		return new Bag(role, true);
	}

	/**
	 * Herbs and money are added in one procedure, which asserts the full count and the full
	 * amount, so the role starts exactly as asked.
	 */
	static long roleWith(int herbs, long money) {
		long role = GameJobsFixture.newRole("bag", 30);
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, HERB, herbs, GM) == herbs
				&& new Bag(role, false).addSysMoney(money, GM) == money));
		return role;
	}

	@Test
	public void itemsFillStacksOfTheirSizeBeforeNewOnes() {
		long role = roleWith(25, 0);
		// 25 herbs lie in 3 slots; adding 5 tops up the partial stack, so the slot count stays 3.
		assertEquals(3, bag(role).size());
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, HERB, 5, GM) == 5));
		assertEquals(30, bag(role).getBagItemNum(HERB));
		assertEquals(3, bag(role).size());
	}

	@Test
	public void aRoleGetsNoMoreThanItMayOwn() {
		long role = roleWith(0, 0);
		// Only 2 of the 5 gems are accepted; once 2 are held, a further one adds 0.
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, GEM, 5, GM) == 2));
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, GEM, 1, GM) == 0));
		assertEquals(2, bag(role).getBagItemNum(GEM));
	}

	@Test
	public void moneyStaysBetweenZeroAndTheBagLimit() {
		long role = roleWith(0, 600);
		// 600 + 500 would pass the 1000 limit, so nothing is added and 0 is returned.
		assertTrue(run(() -> new Bag(role, false).addSysMoney(500, GM) == 0));
		// subMoney takes the change as a negative number. -700 would go below 0 and is refused, a
		// positive 100 returns 0, and -100 takes 600 to 500 and returns the change.
		assertTrue(run(() -> new Bag(role, false).subMoney(-700, GM) == 0));
		assertTrue(run(() -> new Bag(role, false).subMoney(100, GM) == 0));
		assertTrue(run(() -> new Bag(role, false).subMoney(-100, GM) == -100));
		assertEquals(500, bag(role).getMoney());
	}

	/**
	 * Key of the bag's first item; with one kind of item held, that is the herb stack.
	 */
	static int firstKey(long role) {
		return bag(role).iterator().next().getKey();
	}

	@Test
	public void destroyingItemsPaysTheirDismantleMoney() {
		long role = roleWith(5, 0);
		// 3 herbs at 50 each: 2 stay, and the money goes from 0 to 150.
		assertTrue(new PDestoryItem(role, 1, firstKey(role), 3).call());
		assertEquals(2, bag(role).getBagItemNum(HERB));
		assertEquals(150, bag(role).getMoney());
	}

	@Test
	public void aDestroyThatFailsLeavesTheBagAsItWas() {
		long role = roleWith(5, 900);
		// 3 * 50 more would pass the bag's money limit of 1000
		assertFalse(new PDestoryItem(role, 1, firstKey(role), 3).call());
		// 6 is more than the 5 held.
		assertFalse(new PDestoryItem(role, 1, firstKey(role), 6).call());
		assertEquals(5, bag(role).getBagItemNum(HERB));
		assertEquals(900, bag(role).getMoney());
	}

	@Test
	public void theBagGrowsByOneStepForItsPrice() {
		long role = roleWith(0, 150);
		// The first try at 40 fails and changes nothing; 35 is accepted and takes 100 of the 150.
		assertFalse(new PAddLimitCapacity(role, 1, 40).call());
		assertTrue(new PAddLimitCapacity(role, 1, 35).call());
		assertEquals(35, bag(role).getLimitCapacity());
		assertEquals(50, bag(role).getMoney());
		// A second try at 40 is refused, leaving both the capacity and the 50 unchanged.
		assertFalse(new PAddLimitCapacity(role, 1, 40).call());
		assertEquals(35, bag(role).getLimitCapacity());
		assertEquals(50, bag(role).getMoney());
	}
}
