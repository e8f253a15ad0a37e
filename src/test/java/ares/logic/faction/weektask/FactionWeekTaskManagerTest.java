/*
 * Checks that getAllCampTasks answers each camp with the tasks held in that camp's static map. The
 * test swaps small maps into the manager's static fields and puts the real ones back in the
 * finally block, because those fields are shared by every test that runs in the same process.
 */
package ares.logic.faction.weektask;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import ares.logic.camp.CampManager;
import ares.logic.task.SBangpaiTask;

/** The week tasks a faction draws from: its camp's own and the shared ones. */
public class FactionWeekTaskManagerTest {
	/**
	 * Builds a task that carries only its id; that is enough here, because the test compares key
	 * sets and never the tasks themselves.
	 */
	static SBangpaiTask task(int id) {
		SBangpaiTask t = new SBangpaiTask();
		t.setId(id);
		return t;
	}

	@Test
	public void aCampGetsItsOwnAndTheSharedTasksButNotTheOtherCamps() {
		// Keeps the manager's current maps so that the finally block can restore them, even when
		// an assertion fails.
		Map<Integer, SBangpaiTask> beifu = FactionWeekTaskManager.beifuCampTasks, nanting = FactionWeekTaskManager.nantingCampTasks;
		// as init fills them: task 1 of camp 1, task 2 of camp 2, task 3 of both
		FactionWeekTaskManager.beifuCampTasks = new HashMap<Integer, SBangpaiTask>();
		FactionWeekTaskManager.nantingCampTasks = new HashMap<Integer, SBangpaiTask>();
		FactionWeekTaskManager.beifuCampTasks.put(1, task(1));
		FactionWeekTaskManager.beifuCampTasks.put(3, task(3));
		FactionWeekTaskManager.nantingCampTasks.put(2, task(2));
		FactionWeekTaskManager.nantingCampTasks.put(3, task(3));
		try {
			// Task 3 sits in both maps, so each camp's answer holds it, while the task of the
			// other camp stays out.
			assertEquals(new HashSet<Integer>(Arrays.asList(1, 3)), FactionWeekTaskManager.getAllCampTasks(CampManager.BEIFU).keySet());
			assertEquals(new HashSet<Integer>(Arrays.asList(2, 3)), FactionWeekTaskManager.getAllCampTasks(CampManager.NANTING).keySet());
		} finally {
			FactionWeekTaskManager.beifuCampTasks = beifu;
			FactionWeekTaskManager.nantingCampTasks = nanting;
		}
	}
}
