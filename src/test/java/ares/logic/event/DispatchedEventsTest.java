/*
 * Registers one listener on the Poster for six event types, then drives stall audits, client
 * requests, taking a master and raising a god equipment. Each test reads back, from the shared
 * list, the events posted for its own role. Client requests go through a loopback link, so the
 * tests poll until the event arrives.
 */
package ares.logic.event;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.Prop3Role;
import ares.logic.attr.acupoint.CAcuPointLevelUp;
import ares.logic.friends.shitu.PPlatformBaishi;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.CUpGodEquip;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;
import ares.logic.role.CChooseColorProject;
import ares.logic.shop.scoreshop.CBuyScoreShopItem;
import ares.logic.shop.scoreshop.ScoreShopManager;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.procedure.PAuditingSuccProc;
import ares.logic.shop.stallshop.procedure.PCheckAuditingProc;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * What a role does reaches the achievements and tasks that count it: a stall sale paid out, an
 * acupoint risen, a score-shop purchase, a master taken, a position dyed, a god equipment's level
 * raised.
 */
public class DispatchedEventsTest {
	static final int HERB = 101, GOD_BLADE = 30001, BLADE = 30002;
	/**
	 * Shared by every test and written as events are posted, hence the copy-on-write list.
	 */
	static final List<Event> heard = new CopyOnWriteArrayList<Event>();

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// the shop module is not among the test modules
		ScoreShopManager.init();
		// One listener per type, all adding to the same list.
		for (Class<? extends Event> type : Arrays.asList(StallYuanbaoEvent.class, UpdateAcupointLevel.class,
				BuyScoreItemEvent.class, GetMasterEvent.class, ColorEvent.class, GodEquipQualityEvent.class))
			Poster.getPoster().listenEvent(heard::add, type);
	}

	/**
	 * Keeps only events of that type for that role, in the order they were posted.
	 */
	static <T extends Event> List<T> heard(Class<T> type, long role) {
		return heard.stream().filter(e -> type.isInstance(e) && e.getRoleid() == role).map(type::cast)
				.collect(Collectors.toList());
	}

	static long auditing(long seller, int price) {
		long[] key = new long[1];
		// A key of 0 or below fails the add, so the assignment inside the comparison both captures
		// the key and checks it.
		assertTrue(run(() -> (key[0] = Auditing.getAuditing(false).addAuditing(0, seller, 0, 0, 0, price, null, null,
				new ArrayList<Long>(), 2)) > 0));
		return key[0];
	}

	@Test
	public void theSellerIsToldOfEachStallSalePaidOut() throws Exception {
		long seller = newRole("seller", 30);
		long timed = auditing(seller, 100), approved = auditing(seller, 40);
		// Passing the current time lets the check pay out the timed entry; the second entry is
		// paid by approval.
		assertTrue(new PCheckAuditingProc(timed, System.currentTimeMillis()).call());
		assertTrue(new PAuditingSuccProc(approved).call());
		// One event per paid sale, in payment order, each with its sale price.
		assertEquals(Arrays.asList(100, 40),
				heard(StallYuanbaoEvent.class, seller).stream().map(StallYuanbaoEvent::getYuanbao).collect(Collectors.toList()));
	}

	@Test
	public void clientRequestsTellWhatTheRoleDid() throws Exception {
		long role = newRole("doer", 30);
		// The herb is both the acupoint item and the score-shop item; the 15 lingfu breaks are
		// added along with it, and each add must report the full amount.
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, HERB, 1, ItemFromEnum.GM_Add) == 1
				&& Prop3Role.getPropRole(role, false).addLingfuBreaksNum(15, ItemFromEnum.GM_Add, false) == 15));
		// The herb is the only item in the bag, so the first entry gives its key.
		int key = new Bag(role, true).iterator().next().getKey();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CAcuPointLevelUp(1, key));
			assertTrue(LoopbackLink.await(() -> heard(UpdateAcupointLevel.class, role).size() == 1));
			// Buys 3 herbs paid with money type 24; the event must carry these three values.
			link.from(role, new CBuyScoreShopItem(HERB, 3, 5, (byte) 24));
			assertTrue(LoopbackLink.await(() -> heard(BuyScoreItemEvent.class, role).size() == 1));
			link.from(role, new CChooseColorProject((byte) CChooseColorProject.USE_PROJECT, (byte) 0, (byte) 1, (byte) 5));
			assertTrue(LoopbackLink.await(() -> heard(ColorEvent.class, role).size() == 1));
		}
		BuyScoreItemEvent bought = heard(BuyScoreItemEvent.class, role).get(0);
		// The event gives back money type, item and number in the order sent.
		assertEquals(Arrays.asList(24, HERB, 3), Arrays.asList(bought.getMoneyType(), bought.getItemid(), bought.getNum()));
		assertEquals(1, heard(ColorEvent.class, role).get(0).getColorPos());
	}

	@Test
	public void theDiscipleIsToldItTookAMaster() throws Exception {
		long master = newRole("master", 60), disciple = newRole("disciple", 20);
		// The disciple, not the master, must hear one GetMasterEvent.
		assertTrue(new PPlatformBaishi(disciple, master, new ArrayList<Integer>()).call());
		assertEquals(1, heard(GetMasterEvent.class, disciple).size());
	}

	@Test
	public void raisingAGodEquipmentsLevelTellsItsNewQuality() throws Exception {
		long role = newRole("smith", 50);
		long[] base = new long[1];
		int[] keys = new int[2];
		assertTrue(run(() -> {
			// A plain blade is made only to obtain its extid, which the god blade is then given as
			// its base equipment.
			base[0] = Module.getInstance().getItemManager().genBasicItem(BLADE, 1, 0).getDataItem().getExtid();
			return true;
		}));
		assertTrue(run(() -> {
			Bag bag = new Bag(role, false);
			if (bag.addItem(GOD_BLADE, 1, ItemFromEnum.GM_Add) != 1 || bag.addItem(HERB, 1, ItemFromEnum.GM_Add) != 1)
				return false;
			// The bag holds only the god blade and the herb, so any item that is not a
			// GodEquipItem is the herb.
			for (BasicItem item : bag) {
				if (item instanceof GodEquipItem) {
					((GodEquipItem) item).addEquipItem(BLADE, base[0]);
					keys[0] = item.getKey();
				} else {
					keys[1] = item.getKey();
				}
			}
			return true;
		}));
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// Raises the god blade in bag 1, with the herb's key as the only material.
			link.from(role, new CUpGodEquip(1, keys[0], new LinkedList<Integer>(Arrays.asList(keys[1]))));
			assertTrue(LoopbackLink.await(() -> heard.stream().anyMatch(e -> e instanceof GodEquipQualityEvent && e.getRoleid() == role)));
		}
		GodEquipQualityEvent event = (GodEquipQualityEvent) heard.stream()
				.filter(e -> e instanceof GodEquipQualityEvent && e.getRoleid() == role).findFirst().get();
		// The event names the raised item and its bag, and the blade is now at level 2.
		assertEquals(keys[0], event.getItemkey());
		assertEquals(1, event.getBagtype());
		assertEquals(2, ((GodEquipItem) new Bag(role, true).getItem(keys[0])).getGodEquipItemLevel());
	}
}
