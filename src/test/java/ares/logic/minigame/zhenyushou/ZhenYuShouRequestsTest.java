/*
 * Sends each guardian beast request from a role over a GameJobsLink, checks that the answer went
 * to that role, then checks the tables and the bag. role makes a level 30 role, stores its beast
 * info and adds items one at a time, all inside one run, so any failure fails the setup.
 * cultivating puts an item into column 1, and keys lists the bag's item keys so that requests can
 * name items by key. request enters the role, sends the request and needs the answer type to reach
 * exactly that role within 2000 ms.
 */
package ares.logic.minigame.zhenyushou;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import xio.Protocol;

/**
 * The guardian beast requests: cultivation columns (drop, unlock, receive), merging sleeping
 * beasts, one beast eating another and keeping the result, taking a beast off its slot. Items and
 * tables of gamejobs/config: sleeping beast 103, guardian beast 104.
 */
public class ZhenYuShouRequestsTest {
	/**
	 * COLUMN is used both as the cultivation column and as the beast column.
	 */
	static final int BEAST = 103, GUARDIAN = 104, COLUMN = 1;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** A role of level 30 with the beast info given and count items itemid in its bag. */
	static long role(String name, xbean.ZhenYuShouRoleInfo info, int itemid, int count) {
		long role = newRole(name, 30);
		assertTrue(run(() -> {
			xtable.Zhenyushourole.insert(role, info);
			for (int i = 0; i < count; i++)
				if (Module.getInstance().addItemToBag(role, itemid, 1, ItemFromEnum.GM_Add) != 1)
					return false;
			return true;
		}));
		return role;
	}

	static xbean.ZhenYuShouRoleInfo cultivating(int itemid) {
		xbean.ZhenYuShouRoleInfo info = xbean.Pod.newZhenYuShouRoleInfo();
		xbean.PeiYangLanInfo column = xbean.Pod.newPeiYangLanInfo();
		column.setItemid(itemid);
		info.getPeiyangcolumn().put(COLUMN, column);
		return info;
	}

	static List<Integer> keys(long role) {
		List<Integer> keys = new ArrayList<>();
		// Keys are collected in the order the bag iterates its items.
		for (Iterator<BasicItem> it = new Bag(role, true).iterator(); it.hasNext();)
			keys.add(it.next().getKey());
		return keys;
	}

	/** Sends p from role and checks that the answer of type answer went to it. */
	static void request(long role, Protocol p, int answer) throws Exception {
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, p);
			assertEquals(Collections.singleton(role), link.sent(2000).get(answer));
		}
	}

	@Test
	public void aBeastIsDroppedFromItsColumn() throws Exception {
		// The column holds a sleeping beast while the bag holds no items.
		long role = role("drop", cultivating(BEAST), BEAST, 0);
		request(role, new CDelPeiYangZhenYuShou(COLUMN), SDelPeiYangZhenYuShou.PROTOCOL_TYPE);
		assertTrue(xtable.Zhenyushourole.select(role).getPeiyangcolumn().isEmpty());
	}

	@Test
	public void aColumnIsUnlocked() throws Exception {
		long role = role("unlock", xbean.Pod.newZhenYuShouRoleInfo(), BEAST, 0);
		// A fresh info has no unlocks, so after the request the unlock set must contain column 2.
		request(role, new CUnlockPeiYangColumn(2), SUnlockPeiYangColumn.PROTOCOL_TYPE);
		assertTrue(xtable.Zhenyushourole.select(role).getPeiyangunlocks().contains(2));
	}

	@Test
	public void aCultivatedBeastIsReceived() throws Exception {
		long role = role("receive", cultivating(BEAST), BEAST, 0);
		request(role, new CReceivePeiYang(COLUMN), SReceivePeiYang.PROTOCOL_TYPE);
		assertTrue(xtable.Zhenyushourole.select(role).getPeiyangcolumn().isEmpty());
		// Receiving empties the column and puts one guardian beast, 104, into the bag, although
		// the column held item 103.
		assertEquals(1, new Bag(role, true).getBagItemNum(GUARDIAN));
	}

	@Test
	public void twoSleepingBeastsMakeOne() throws Exception {
		long role = role("merge", xbean.Pod.newZhenYuShouRoleInfo(), BEAST, 2);
		List<Integer> keys = keys(role);
		// Two sleeping beasts go in and one comes out, so the bag count drops from 2 to 1.
		request(role, new CCompositeChenShuiShou(keys.get(0), keys.get(1)), SCompositeChenShuiShou.PROTOCOL_TYPE);
		assertEquals(1, new Bag(role, true).getBagItemNum(BEAST));
	}

	@Test
	public void aBeastEatsAnother() throws Exception {
		long role = role("eat", xbean.Pod.newZhenYuShouRoleInfo(), GUARDIAN, 2);
		List<Integer> keys = keys(role);
		// BAG says both beasts lie in the bag; one of the two remains after the eating.
		request(role, new CTunShiZhenYuShou(CTunShiZhenYuShou.BAG, keys.get(0), keys.get(1)), STunShiZhenYuShou.PROTOCOL_TYPE);
		assertEquals(1, new Bag(role, true).getBagItemNum(GUARDIAN));
	}

	@Test
	public void whatABeastAteIsKept() throws Exception {
		long role = role("keep", xbean.Pod.newZhenYuShouRoleInfo(), GUARDIAN, 1);
		int key = keys(role).get(0);
		// extid links the bag item to its Zhenyushou row, where the attributes are kept.
		long extid = new Bag(role, true).getItem(key).getDataItem().getExtid();
		assertTrue(run(() -> {
			xbean.ZhenYuShouAttr attr = xbean.Pod.newZhenYuShouAttr();
			attr.setAttrid(2);
			attr.setAttrvalue(5);
			// Seeds saveotherattrs with attribute 2 of value 5; SAVE must move it into otherattrs
			// and leave saveotherattrs empty.
			return xtable.Zhenyushou.get(extid).getSaveotherattrs().add(attr);
		}));
		request(role, new CSaveTunShiZhenYuShou(CTunShiZhenYuShou.BAG, key, (byte) CSaveTunShiZhenYuShou.SAVE),
				SSaveTunShiZhenYuShou.PROTOCOL_TYPE);
		assertEquals(2, xtable.Zhenyushou.select(extid).getOtherattrs().get(0).getAttrid());
		assertTrue(xtable.Zhenyushou.select(extid).getSaveotherattrs().isEmpty());
	}

	@Test
	public void aBeastTakenOffGoesToTheBag() throws Exception {
		long role = role("takeoff", xbean.Pod.newZhenYuShouRoleInfo(), GUARDIAN, 0);
		assertTrue(run(() -> {
			// The guardian beast is made outside any bag, and its bean goes straight into the
			// beast column, so the role wears a beast while its bag is empty.
			BasicItem guardian = ((ItemManagerImp) Module.getInstance().getItemManager()).genBasicItem(GUARDIAN, 1);
			xtable.Zhenyushourole.get(role).getZhenyushoucolumn().put(COLUMN, guardian.getDataItem().toBean());
			return true;
		}));
		request(role, new COpZhenYuShou((byte) COpZhenYuShou.DOWN, COLUMN, 0), SOpZhenYuShou.PROTOCOL_TYPE);
		assertTrue(xtable.Zhenyushourole.select(role).getZhenyushoucolumn().isEmpty());
		// The beast taken off is now the one guardian beast in the bag.
		assertEquals(1, new Bag(role, true).getBagItemNum(GUARDIAN));
	}
}
