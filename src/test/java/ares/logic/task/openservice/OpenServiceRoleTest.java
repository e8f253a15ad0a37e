/*
 * Checks that box 20 of the open-service plan is refused while task 1 has no status. Once that
 * task's status is set to 2, the box gives 50 money.
 */
package ares.logic.task.openservice;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;

/** The open-service plan's box (gamejobs/config/skaifuplans.xml) opens at the completion it needs. */
public class OpenServiceRoleTest {
	static final int BOX = 20, TASK = 1;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aBoxIsGivenOnlyOnceItsCompletionIsReached() {
		long role = GameJobsFixture.newRole("opener", 30);
		// With no task status yet, the claim fails and no money is paid.
		assertFalse(run(() -> OpenServiceRole.getInstance(role, false).gainBoxAward(BOX)));
		assertEquals(0, new Bag(role, true).getMoney());
		// put returning null shows task 1 had no status before this write.
		assertTrue(run(() -> OpenServiceRole.getInstance(role, false).getOpenTask().getTaskstatus().put(TASK, 2) == null));
		assertTrue(run(() -> OpenServiceRole.getInstance(role, false).gainBoxAward(BOX)));
		assertEquals(50, new Bag(role, true).getMoney());
	}
}
