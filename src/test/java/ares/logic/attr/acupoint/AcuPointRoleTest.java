/*
 * Gives a new role one item and uses it to raise acupoint 1 through tryLevelUp, then reads the
 * stored point level.
 */
package ares.logic.attr.acupoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;

/** A role raises an acupoint with an item, on the rows of gamejobs/config/lingmai*.xml. */
public class AcuPointRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aDedicatedItemRaisesThePointToTheLevelItNames() {
		long role = GameJobsFixture.newRole("acupoint", 30);
		assertTrue(GameJobsFixture.run(() -> Module.getInstance().addItemToBag(role, 102, 1, ItemFromEnum.GM_Add) == 1));
		// The bag holds only the item just added, so its first entry gives that item's key.
		int key = new Bag(role, true).iterator().next().getKey();
		assertTrue(GameJobsFixture.run(() -> AcuPointRole.getAcuPointRole(role, false).tryLevelUp(1, key)));
		// Item 102 takes point 1 straight to level 3.
		assertEquals(Integer.valueOf(3), xtable.Lingmaipoints.select(role).getLingmaiinfo().get(1));
	}
}
