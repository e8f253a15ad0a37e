/*
 * Puts a companion straight into a new role's column inside a transaction, runs the reset
 * procedure on it, and reads the bag to count the returned items.
 */
package ares.logic.xiake;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/** Resetting a companion's break: the reset items of its break level come back. */
public class PXiakeResetTest {
	static final int HERB = 101;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aResetGivesBackEveryConfiguredCountOfTheSameItem() {
		long role = GameJobsFixture.newRole("reset", 30);
		assertTrue(run(() -> {
			xbean.XiaKeInfo info = xbean.Pod.newXiaKeInfo();
			// Id 1 is both the map key and the id that PXiakeReset is given.
			info.setId(1);
			info.setOwntype(1);
			// The break level decides which reset entry is paid back.
			info.setBreaklv(2);
			XiaKeColumn.getXiaKeColumn(role, false).xcolumn.getXiakes().put(1, info);
			return true;
		}));
		assertTrue(new PXiakeReset(role, 1).call());
		// Five HERB come back, the configured counts for that item added together.
		assertEquals(5, new Bag(role, true).getBagItemNum(HERB));
	}
}
