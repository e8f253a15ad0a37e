/*
 * Each test builds a role's stored state inside GameJobsFixture.run. It then sends one client
 * request through GameJobsLink, or calls the procedure directly, and checks the answering protocol
 * or the stored result. Settings put for a test are taken away in a finally block.
 */
package ares.logic.item;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.zuoqi.CResetZuoqi;
import ares.logic.zuoqi.SSetDefaultZuoqi;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * Client requests that start item and mount jobs: asking to switch to another kite, selecting again
 * the mount kept aside, moving an item into the depot and back, exchanging yuanbao, checking the
 * worn god equipment.
 */
public class ItemRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void askingForAnotherKiteIsAnsweredWithWhatTheSwitchGives() throws Exception {
		long role = newRole("kite", 30);
		assertTrue(run(() -> {
			// The role already has kite 9101 in use, and the client asks for 9102.
			xbean.UseKiteInfo kite = xbean.Pod.newUseKiteInfo();
			kite.setItemid(9101);
			xtable.Roleuseexpkite.insert(role, kite);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CUseKiteItem(9102));
			// The switch is answered with SUseKiteItem, sent to the requesting role only.
			assertEquals(Collections.singleton(role), link.sent(2000).get(SUseKiteItem.PROTOCOL_TYPE));
		}
	}

	@Test
	public void resettingTheMountSelectsTheOneKeptAside() throws Exception {
		long role = newRole("rider", 30);
		assertTrue(run(() -> {
			xbean.zuoqiColumn column = xbean.Pod.newzuoqiColumn();
			column.getRolezuoqimap().put(5, xbean.Pod.newZuoqiInfo());
			// Nothing usable is selected, and key 5 is held in the copy; the reset must make 5 the
			// selected key.
			column.setSelectkey(-1);
			column.setSelectkeycopy(5);
			xtable.Zuoqicolumns.insert(role, column);
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CResetZuoqi());
			assertTrue(LoopbackLink.await(() -> xtable.Zuoqicolumns.select(role).getSelectkey() == 5));
			assertEquals(Collections.singleton(role), link.sent(2000).get(SSetDefaultZuoqi.PROTOCOL_TYPE));
		}
	}

	@Test
	public void anItemMovesIntoTheDepotAndBack() throws Exception {
		long role = newRole("keeper", 30);
		// The add counts only if all 3 of item 101 go into the bag.
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, 101, 3, ItemFromEnum.GM_Add) == 3));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// Moves the bag's first entry; the whole stack of 3 is then expected under depot key
			// 1.
			link.from(role, new CMoveItem(1, new Bag(role, true).iterator().next().getKey(), 1));
			assertTrue(LoopbackLink.await(() -> new Depot(role, true).getDepotItemNumberByKey(1) == 3));
			link.from(role, new CMoveItem(2, 1, 0));
			// The second request moves depot key 1 back, and the bag holds all 3 again.
			assertTrue(LoopbackLink.await(() -> new Bag(role, true).getBagItemNum(101) == 3));
		}
		assertEquals(0, new Depot(role, true).getDepotItemNumberByKey(1));
	}

	@Test
	public void yuanbaoTooFewForOneBattlePassPointIsNotTaken() throws Exception {
		long role = newRole("exchanger", 30);
		assertTrue(run(() -> {
			xtable.Properties.get(role).setYuanbao(10);
			return true;
		}));
		// With the ratio at 10 and 10 yuanbao on hand, the request for 5 is below one point, so it
		// is refused.
		GameJobsSettings.put("BATTLEPASS_EXCHANGE_RATIO", "10");
		try {
			// what the client's exchange request (CExchangeMoney, yuanbao to battle-pass score) runs
			assertFalse(new PExchangeMoney(role, (byte) 3, (byte) 7, 5, true).call());
		} finally {
			GameJobsSettings.takeAway();
		}
		// A refused exchange leaves the 10 yuanbao untouched.
		assertEquals(10, (int) xtable.Properties.selectYuanbao(role));
	}

	@Test
	public void aRoleWithAnEmptyEquipSlotHasNeitherTheGodEquipSoulNorANewStage() {
		long role = newRole("unequipped", 30);
		// what entering the world and raising a god equipment to level 12 ask
		assertTrue(run(() -> !GodEquipSpiritManager.checkSoulState(role) && !GodEquipSpiritManager.canUpNewStage(role, 12, false)));
	}
}
