/*
 * Prepares draws by starting the fixture, loading RandomManager and setting a GameJobsSettings
 * entry that names COST as the draw item; end takes the entry away after the class. roleWith gives
 * a new role COST items inside a transaction. Each test draws once and reads the bag to see what
 * was spent and what was gained.
 */
package ares.logic.xiake.drawxiake;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;

/** Drawing partners: a draw costs one item 101 and gives what its group draws (item 102, of which a role owns at most 2). */
public class PDrawXiakeTest {
	static final int COST = 101, DRAWN = 102;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// The draw groups must be loaded before PDrawXiake runs.
		RandomManager.getInstance().init();
		// COST is set as the draw item, so each draw takes one COST from the bag.
		GameJobsSettings.put("GETPARTNER_ITEM", String.valueOf(COST));
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static long roleWith(int costItems) {
		long role = GameJobsFixture.newRole("draw", 30);
		// addItemToBag reports how many items it added; anything short of the full count fails the
		// setup.
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, COST, costItems, ItemFromEnum.GM_Add) == costItems));
		return role;
	}

	@Test
	public void aSingleDrawInAWindowWithoutASingleGroupUsesTheDefaultGroup() {
		long role = roleWith(1);
		assertTrue(new PDrawXiake(role, 1).call());
		// The single COST is spent and one DRAWN arrives.
		assertEquals(0, new Bag(role, true).getBagItemNum(COST));
		assertEquals(1, new Bag(role, true).getBagItemNum(DRAWN));
	}

	@Test
	public void aDrawWhoseItemTheBagRefusesFailsAndKeepsItsCost() {
		long role = roleWith(1);
		// The role now owns the 2 DRAWN it may hold, so a drawn one cannot be added.
		assertTrue(run(() -> Module.getInstance().addItemToBag(role, DRAWN, 2, ItemFromEnum.GM_Add) == 2));
		assertFalse(new PDrawXiake(role, 1).call());
		// The failed draw leaves COST in the bag, so spending and giving succeed or fail together.
		assertEquals(1, new Bag(role, true).getBagItemNum(COST));
		assertEquals(2, new Bag(role, true).getBagItemNum(DRAWN));
	}
}
