/*
 * Checks that opening a chapter looks back at tasks committed earlier. The committed task line is
 * stored in one fixture run, and the level-up hook runs only afterwards, in a second run. The
 * unlock can therefore only come from the stored record.
 */
package ares.logic.pet;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

/**
 * A role levels up and a pet chapter opens (chapter 1 of gamejobs/config at level 40): the chapter's
 * task-unlocked pets whose own task the role has done are unlocked.
 */
public class PetUnlockManagerTest {
	@BeforeClass
	public static void start() throws Exception {
		PetJobs.start();
		PetUnlockManager.init(); // as the pet module's start does
	}

	@Test
	public void aPetWhoseTaskWasDoneBeforeItsChapterOpenedIsUnlockedWithTheChapter() throws Exception {
		long role = newRole("unlocker", 40);
		// This run must finish before the level-up run, so the committed line is already stored
		// when the hook reads it.
		GameJobsFixture.run(() -> {
			xbean.CommitedScenarioTask done = xbean.Pod.newCommitedScenarioTask();
			done.getCommitted().add(987); // the line of pet 601's task 98701
			xtable.Commitedscenariotask.insert(role, done);
			return true;
		});
		GameJobsFixture.run(() -> {
			PetUnlockManager.onRoleLevelUp(role, 40); // as PLevelUpProc does
			return true;
		});
		// The unlock is polled through LoopbackLink.await instead of being read once, so work
		// still in flight after the run has time to land.
		assertTrue(LoopbackLink.await(() -> PetJobs.column(role).isUnlock(601)));
	}
}
