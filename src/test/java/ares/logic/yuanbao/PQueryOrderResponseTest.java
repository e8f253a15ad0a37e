package ares.logic.yuanbao;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.goldhuman.Common.Marshal.OctetsStream;

import ares.logic.PropRole;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import gnet.QueryOrderResponse;

/**
 * Charging: a role's confirmed charge makes an order; only an answer that the order was paid (errorcode
 * 0, for its amount) gives the yuanbao, and once. The delivery server's stand-in answers unpaid.
 */
public class PQueryOrderResponseTest {
	static final int GOOD = 1, PRICE = 10;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// the game's data sets when the three-day charge began; a charge's hooks read it
		GameJobsSettings.put("THREEDAYCHARGE_STARTTIME", "2020-01-01");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static long role(String platform) {
		long role = GameJobsFixture.newRole("charge", 30);
		assertTrue(run(() -> {
			xtable.Properties.get(role).setPlattypestr(platform);
			return true;
		}));
		return role;
	}

	/** The order a role's confirmed charge of good 1 makes, as its client asks (CConfirmCharge). */
	static long order(long role) {
		PConfirmCharge p = new PConfirmCharge(role, new CConfirmCharge(GOOD, 1, ""), false);
		assertTrue(p.call());
		return p.getGameOrderId();
	}

	/** The delivery server's answer about an order: paid (errorcode 0) that much, or not. */
	static QueryOrderResponse answer(long order, int errorcode, int cash) {
		OctetsStream vars = new OctetsStream().compact_uint32(1);
		vars.marshal(QueryOrderHandler.CASHNUMFLAG, "UTF-16LE").marshal(String.valueOf(cash), "UTF-16LE");
		return new QueryOrderResponse(0, String.valueOf(order), "plat-1", "apps", errorcode, 0, vars);
	}

	static int yuanbao(long role) {
		return PropRole.getPropRole(role, true).getYuanbao();
	}

	@Test
	public void anOrderReportedUnpaidGivesNothing() {
		long role = role("apps"), order = order(role);
		// what the delivery stand-in answers: errorcode 1, nothing paid
		assertFalse(new PQueryOrderResponse(answer(order, 1, PRICE)).call());
		assertEquals(0, yuanbao(role));
		assertEquals(1, xtable.Chargeorder.select(order).getStatus());
	}

	@Test
	public void aPaidOrderGivesItsYuanbaoOnce() {
		long role = role("apps"), order = order(role);
		assertTrue(new PQueryOrderResponse(answer(order, 0, PRICE)).call());
		assertEquals(110, yuanbao(role));
		assertNull(xtable.Chargeorder.select(order));
		assertEquals(2, xtable.Chargehistory.select(role).getCharges().get(order).getStatus());
		assertFalse(new PQueryOrderResponse(answer(order, 0, PRICE)).call());
		assertEquals(110, yuanbao(role));
	}

	@Test
	public void aPaidOrderMissingFromTheRolesHistoryGivesItsYuanbaoOnce() {
		long role = role("apps"), order = order(role);
		assertTrue(run(() -> xtable.Chargehistory.get(role).getCharges().remove(order) != null));
		assertTrue(new PQueryOrderResponse(answer(order, 0, PRICE)).call());
		assertEquals(110, yuanbao(role));
		assertNull(xtable.Chargeorder.select(order));
		assertFalse(new PQueryOrderResponse(answer(order, 0, PRICE)).call());
		assertEquals(110, yuanbao(role));
	}

	@Test
	public void aPaidOrderWhoseChargeHookFailsGivesNothingAndStays() {
		long role = role("apps"), order = order(role);
		GameJobsSettings.takeAway(); // without the three-day charge's start the first-charge award hook throws
		try {
			assertFalse(new PQueryOrderResponse(answer(order, 0, PRICE)).call());
		} finally {
			GameJobsSettings.put("THREEDAYCHARGE_STARTTIME", "2020-01-01");
		}
		assertEquals(0, yuanbao(role));
		assertEquals(1, xtable.Chargeorder.select(order).getStatus());
	}

	@Test
	public void aPaymentOfAnotherAmountOrForNoOrderOfOursGivesNothing() {
		long role = role("apps"), order = order(role);
		assertFalse(new PQueryOrderResponse(answer(order, 0, PRICE - 1)).call());
		assertFalse(new PQueryOrderResponse(answer(order + 1000, 0, PRICE)).call());
		assertEquals(0, yuanbao(role));
		assertEquals(1, xtable.Chargeorder.select(order).getStatus());
	}

	@Test
	public void noOrderIsMadeForACountWhosePricePassesTheIntRange() {
		long role = role("apps");
		// 10 x 429496730 is 4294967300, which an int holds as 4
		assertFalse(new PConfirmCharge(role, new CConfirmCharge(GOOD, 429496730, ""), false).call());
		assertNull(xtable.Chargehistory.select(role));
	}

	@Test
	public void noOrderIsMadeWhereChargingIsClosed() {
		long role = role("hjad");
		assertFalse(new PConfirmCharge(role, new CConfirmCharge(GOOD, 1, ""), false).call());
		assertNull(xtable.Chargehistory.select(role));
	}
}
