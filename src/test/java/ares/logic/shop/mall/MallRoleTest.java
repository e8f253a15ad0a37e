/*
 * Tests buying in the mall with bag money. One test buys through a client request over the test
 * link; the others call the role's buy directly inside a fixture run, where a false result must
 * leave the bag and the money as they were. Each test makes its own role with a given sum, so the
 * tests share no bag.
 */
package ares.logic.shop.mall;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;
import ares.logic.msg.SSendMsgNotify;
import gnet.link.GameJobsLink;

/** Buying in the mall: the price is taken in bag money and the items given, or nothing changes. */
public class MallRoleTest {
	/**
	 * Item ids of the test config. A herb costs 30, as the sums below show; the gem's price never
	 * shows, since no gem is bought.
	 */
	static final int HERB = 101, GEM = 102;
	/**
	 * The money type given to every buy, the same for the client request and the direct call.
	 */
	static final byte MONEY = 1;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static long roleWith(long money) {
		long role = GameJobsFixture.newRole("mall", 30);
		// The run succeeds only if addSysMoney reports exactly the sum asked, so a partial grant
		// fails the setup.
		assertTrue(run(() -> new Bag(role, false).addSysMoney(money, ItemFromEnum.GM_Add) == money));
		return role;
	}

	static boolean buy(long role, int item, int num) {
		// The mall role is fetched and the buy made inside the same run, and buy's result is what
		// run returns.
		return run(() -> MallRole.getMallRole(role, false).buy(item, num, MONEY));
	}

	static void assertBag(long role, int item, int num, long money) {
		Bag bag = new Bag(role, true);
		assertEquals(num, bag.getBagItemNum(item));
		assertEquals(money, bag.getMoney());
	}

	@Test
	public void aClientsBuyTakesThePriceAndGivesTheItems() throws Exception {
		long role = roleWith(100);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CBuyCommonItem(HERB, 3, MONEY));
			// the buyer is told once the buy is done
			assertTrue(link.sent(10000).get(SSendMsgNotify.PROTOCOL_TYPE).contains(role));
		}
		// 100 - 3 × 30 = 10 money is left, with three herbs in the bag.
		assertBag(role, HERB, 3, 10);
	}

	@Test
	public void tooLittleMoneyBuysNothing() {
		long role = roleWith(50);
		// Two herbs cost 2 × 30 = 60, more than the 50 held.
		assertFalse(buy(role, HERB, 2));
		assertBag(role, HERB, 0, 50);
	}

	@Test
	public void itemsTheBagCannotTakeAreNotPaidFor() {
		long role = roleWith(100);
		// a role owns at most 2 gems
		assertFalse(buy(role, GEM, 3));
		// The money is checked as well, so a price taken for gems that were never given would
		// show.
		assertBag(role, GEM, 0, 100);
	}
}
