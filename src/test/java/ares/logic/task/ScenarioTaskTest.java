/*
 * Drives story tasks through their procedures directly. PAcceptScenarioTask takes a task and
 * PCommitScenarioTask hands it in; MajorScenarioTask, ScenarioTaskColumn and the bag are then read
 * to see the outcome. Each test builds a fresh role with a chosen level and number of herbs, and
 * the task module is registered once at start. Accepting must come before committing, since the
 * commit works on the task accepted.
 */
package ares.logic.task;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;

/**
 * Story tasks: a role accepts one it qualifies for, finishes it by handing in what it asks, is paid its
 * award, and the line it ends opens the next; an unfinished task is not taken.
 */
public class ScenarioTaskTest {
	/**
	 * FIRST takes 3 herbs and pays 50 money, and NEXT is the task its line opens. In the first
	 * test, three herbs leave 0 herbs and 50 money; in the second, two herbs are refused.
	 */
	static final int HERB = 101, FIRST = 100101, NEXT = 100201;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, new Module());
	}

	static long roleWith(int level, int herbs) {
		long role = GameJobsFixture.newRole("task", level);
		// The run succeeds only if addItem reports all the herbs added.
		assertTrue(run(() -> new Bag(role, false).addItem(HERB, herbs, ItemFromEnum.GM_Add) == herbs));
		return role;
	}

	/** Hands the task in as the client does (CCommitTask with no NPC). */
	static boolean commit(long role, int task) {
		// call returns the procedure's result, so a refused hand-in comes back as false and the
		// bag stays as it was.
		return new PCommitScenarioTask(role, task, new NpcSelectCommitParam(0, 0), true).call();
	}

	static MajorScenarioTask task(long role) {
		return new MajorScenarioTask(role, true);
	}

	static void assertBag(long role, int herbs, long money) {
		Bag bag = new Bag(role, true);
		assertEquals(herbs, bag.getBagItemNum(HERB));
		assertEquals(money, bag.getMoney());
	}

	@Test
	public void aFinishedTaskIsHandedInPaidAndOpensTheNextLine() {
		long role = roleWith(30, 3);
		assertTrue(new PAcceptScenarioTask(role, FIRST).call());
		assertEquals(FIRST, task(role).getTaskId());
		assertTrue(commit(role, FIRST));
		assertBag(role, 0, 50);
		// Status 1 in the column marks FIRST as done. The major task has moved on to NEXT with
		// status 4, the same status an accepted but unfinished task keeps in the next test.
		assertEquals(1, new ScenarioTaskColumn(role, true).getTaskStatus(FIRST));
		assertEquals(NEXT, task(role).getTaskId());
		assertEquals(4, task(role).getTaskStatus());
	}

	@Test
	public void anUnfinishedTaskIsNotTaken() {
		long role = roleWith(30, 2);
		assertTrue(new PAcceptScenarioTask(role, FIRST).call());
		assertFalse(commit(role, FIRST));
		// A failed hand-in keeps both herbs and pays nothing, and the task stays as it was
		// accepted.
		assertBag(role, 2, 0);
		assertEquals(4, task(role).getTaskStatus());
	}

	@Test
	public void aTaskIsAcceptedOnlyWithItsLevelAndTheLinesBeforeIt() {
		// Level 9 is below FIRST's level. The level-30 role has not done the line before NEXT, so
		// it cannot take NEXT either.
		assertFalse(new PAcceptScenarioTask(roleWith(9, 0), FIRST).call());
		assertFalse(new PAcceptScenarioTask(roleWith(30, 0), NEXT).call());
	}

	@Test
	public void aTaskIsNotTakenWithOnlySomeOfTheLinesBeforeIt() {
		long role = roleWith(30, 0);
		assertTrue(run(() -> {
			xbean.CommitedScenarioTask done = xbean.Pod.newCommitedScenarioTask();
			done.getCommitted().add(1007);
			xtable.Commitedscenariotask.insert(role, done);
			return true;
		}));
		assertFalse(new PAcceptScenarioTask(role, 100301).call());
		// The line is added to the stored record in a separate run before the second try.
		assertTrue(run(() -> xtable.Commitedscenariotask.get(role).getCommitted().add(1008)));
		assertTrue(new PAcceptScenarioTask(role, 100301).call());
	}

	@Test
	public void aLineDoneIsNotTakenAgain() {
		long role = roleWith(30, 6);
		assertTrue(new PAcceptScenarioTask(role, FIRST).call());
		assertTrue(commit(role, FIRST));
		// With FIRST's line done, accepting FIRST again fails even though 6 - 3 = 3 herbs are
		// still in the bag.
		assertFalse(new PAcceptScenarioTask(role, FIRST).call());
	}
}
