/*
 * Gives a new role 3 of item 101 and calls PCommonExchange once for service 3008. With no fixed
 * times, the one call exchanges all three, so the bag ends with 0 herbs and 3 times 50, or 150,
 * money.
 */
package ares.logic.npc;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;

/** The common exchange of gamejobs/config/exchangeservices.xml: service 3008 takes 1 of item 101 for award 1 (50 money). */
public class PCommonExchangeTest {
	static final int HERB = 101, SERVICE = 3008;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aServiceWithoutFixedTimesExchangesAsOftenAsTheRoleCanPay() {
		long role = GameJobsFixture.newRole("exchange", 30);
		// The check fails unless all 3 herbs are added, so the exchange starts from exactly three.
		assertTrue(run(() -> new Bag(role, false).addItem(HERB, 3, ItemFromEnum.GM_Add) == 3));
		assertTrue(new PCommonExchange(role, SERVICE).call());
		Bag bag = new Bag(role, true);
		assertEquals(0, bag.getBagItemNum(HERB));
		assertEquals(150, bag.getMoney());
	}
}
