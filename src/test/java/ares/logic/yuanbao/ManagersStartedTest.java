/*
 * Checks that the yuanbao and faction modules load their managers on init or reload. The yuanbao
 * test gives a role a channel and account and writes a one-line list for them in the working
 * folder. It then reloads and sees the transfer-return procedure give its item only on the first
 * call. The faction test compares map identity before and after init.
 */
package ares.logic.yuanbao;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.log.LogHead;
import ares.logic.faction.weektask.FactionWeekTaskManager;
import ares.logic.item.Bag;
import ares.logic.main.GameJobsFixture;
import ares.logic.task.SBangpaiTask;
import ares.logic.yuanbao.transferreturn.PTransferReturnProc;

/**
 * What the yuanbao and faction modules now start: the three-day charge configs, the transfer-return
 * list (a listed account's role gets its gift once, as NPC service 4495 asks) and the faction week
 * tasks.
 */
public class ManagersStartedTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void theYuanbaoModuleLoadsTheThreeDayChargeAndTheTransferReturnList() throws Exception {
		long role = newRole("returner", 30);
		assertTrue(run(() -> {
			LogHead head = LogHead.getLogHead(role, false);
			// The channel and account set here match the first two fields of the csv row written
			// below.
			head.setChannel("ch");
			head.setAccountId("acc" + role);
			return true;
		}));
		// The map is emptied first, so the isEmpty check after the reload shows that the reload
		// filled it.
		ThreeDayChargeManager.threeDaysCharge = new HashMap<>();
		// the list is read from the working folder's gamedata/files
		File dir = new File("gamedata/files");
		// made records whether mkdirs created the folder, so the cleanup removes only a folder
		// that did not exist before.
		boolean made = dir.mkdirs();
		File csv = new File(dir, "chargedata.csv");
		try {
			Files.write(csv.toPath(), ("ch,acc" + role + ",101\n").getBytes(StandardCharsets.UTF_8));
			// reload runs what init runs after YuanbaoManager's first-charge mail ids (not set here)
			assertTrue(new Module().reload().isSuccess());
		} finally {
			// The file is removed once the reload has read it; the checks below rely only on what
			// was loaded.
			csv.delete();
			if (made)
				dir.delete();
		}
		assertFalse(ThreeDayChargeManager.threeDaysCharge.isEmpty());
		assertTrue(new PTransferReturnProc(role).call());
		// A second call for the same role returns false and gives nothing more, which leaves
		// exactly one item.
		assertFalse(new PTransferReturnProc(role).call());
		assertEquals(1, new Bag(role, true).getBagItemNum(101));
	}

	@Test
	public void theFactionModuleBuildsTheWeekTasks() throws Exception {
		Map<Integer, SBangpaiTask> before = FactionWeekTaskManager.beifuCampTasks;
		new ares.logic.faction.Module().init();
		// init replaces the week-task map with a new one, so identity rather than content shows
		// that it ran.
		assertNotSame(before, FactionWeekTaskManager.beifuCampTasks);
	}
}
