/*
 * Registers and initialises the task module and caps catch-ghost rounds through settings before
 * any test, and takes the settings away after the class. One test checks that a leader's request
 * gives both members task 500101. The other checks that a team whose library is already 500101
 * draws it again.
 */
package ares.logic.activity.catchghost;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.main.ModuleManager;
import ares.logic.task.Module;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TeamTaskWrapper;
import ares.logic.team.TeamTest;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** The leader of a team asks for a catch-ghost task: one of the started index's tasks is drawn for the whole team. */
public class CatchGhostTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		Module task = new Module();
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, task);
		task.init();
		GameJobsSettings.put("ZHUOGUI_MAX_ROUND", "10");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static boolean hasGhostTask(long role) {
		// Reads the task through a column for the role; a missing task or one not processing
		// counts as none.
		ScenarioTask task = new ScenarioTaskColumn(role, true).getTask(500101);
		return null != task && task.isProccessing();
	}

	@Test
	public void aTeamLeaderDrawsACatchGhostTaskForTheTeam() throws Exception {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			link.from(a, new CReqCatchghost());
			// Waits until both members hold a processing task, showing the draw reached the whole
			// team.
			assertTrue(LoopbackLink.await(() -> hasGhostTask(a) && hasGhostTask(b)));
		}
	}

	@Test
	public void aTeamThatFinishedTheOnlyGroupDrawsFromItAgain() {
		long a = onlineRole(), b = onlineRole();
		long team = TeamTest.teamOf(a, b);
		int[] drawn = new int[1];
		assertTrue(GameJobsFixture.run(() -> {
			// Sets the team's library to 500101 as if that group were done, then draws for the
			// leader inside the same run.
			TeamTaskWrapper.getTeamTasksWrapper(team, false).setTaskLibId(500101);
			drawn[0] = CatchGhostManager.getRandomTaskConf(a).id;
			return true;
		}));
		assertEquals(500101, drawn[0]);
	}
}
