package ares.logic.event;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.CUpGodEquip;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Actions the achievements count tell them: a god equipment's level raised. */
public class DispatchedEvents2Test {
	static final int HERB = 101, GOD_BLADE = 30001, BLADE = 30002;
	static final List<Event> heard = new CopyOnWriteArrayList<Event>();

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		Poster.getPoster().listenEvent(heard::add, GodEquipQualityEvent.class);
	}

	@Test
	public void raisingAGodEquipmentsLevelTellsItsNewQuality() throws Exception {
		long role = newRole("smith", 50);
		long[] base = new long[1];
		int[] keys = new int[2];
		assertTrue(run(() -> {
			base[0] = Module.getInstance().getItemManager().genBasicItem(BLADE, 1, 0).getDataItem().getExtid();
			return true;
		}));
		assertTrue(run(() -> {
			Bag bag = new Bag(role, false);
			if (bag.addItem(GOD_BLADE, 1, ItemFromEnum.GM_Add) != 1 || bag.addItem(HERB, 1, ItemFromEnum.GM_Add) != 1)
				return false;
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
			link.from(role, new CUpGodEquip(1, keys[0], new LinkedList<Integer>(Arrays.asList(keys[1]))));
			assertTrue(LoopbackLink.await(() -> heard.stream().anyMatch(e -> e instanceof GodEquipQualityEvent && e.getRoleid() == role)));
		}
		GodEquipQualityEvent event = (GodEquipQualityEvent) heard.stream()
				.filter(e -> e instanceof GodEquipQualityEvent && e.getRoleid() == role).findFirst().get();
		assertEquals(keys[0], event.getItemkey());
		assertEquals(1, event.getBagtype());
		assertEquals(2, ((GodEquipItem) new Bag(role, true).getItem(keys[0])).getGodEquipItemLevel());
	}
}
