/*
 * Registers and initialises the task and battle modules in turn, and checks through their effects
 * that their handlers and managers are running. A dispatched event must reach the open-service and
 * achievement records. A battle report request must be answered while the arena rank table is
 * filled. Each module is put in the ModuleManager under its name before init, and results written
 * later are polled.
 */
package ares.logic.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.battle.battlereport.CBattleReport;
import ares.logic.battle.battlereport.SBattleReport;
import ares.logic.event.FairyDreamEvent;
import ares.logic.event.Poster;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * What the task and battle modules start: the achievement and open-service handlers hear a role's
 * events, the battle reports answer for their activities and the arena ranks are filled with robots.
 */
public class ManagersStartedTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void theTaskModuleStartsTheAchievementAndOpenServiceHandlers() throws Exception {
		Module task = new Module();
		// Registering first makes lookups of the module by name return this instance once init
		// runs.
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, task);
		task.init();
		long role = GameJobsFixture.newRole("dreamer", 30);
		// The event is posted only after init, since init is what sets up the handlers it should
		// reach.
		Poster.getPoster().dispatchEvent(new FairyDreamEvent(role, 3));
		// open-service task 34 keeps the chapter; achievement 1 (chapter 3) may be claimed
		assertTrue(LoopbackLink.await(() -> null != xtable.Openservicetask.selectTasknum(role)
				&& Integer.valueOf(3).equals(xtable.Openservicetask.selectTasknum(role).get(34))));
		// Each step of the chain is null-checked, since the infos and entry 1 appear only once the
		// achievement handler has run.
		assertTrue(LoopbackLink.await(() -> null != xtable.Achievementinfos.selectInfos(role)
				&& null != xtable.Achievementinfos.selectInfos(role).get(1)
				&& 1 == xtable.Achievementinfos.selectInfos(role).get(1).getState()));
	}

	@Test
	public void theBattleModuleStartsTheBattleReportsAndTheArenaRanks() throws Exception {
		ares.logic.battle.Module battle = new ares.logic.battle.Module();
		ModuleManager.getInstance().putModuleByName(ares.logic.battle.Module.MODULE_NAME, battle);
		battle.init();
		long role = GameJobsFixture.newRole("reader", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CBattleReport((byte) CBattleReport.ALL, 209));
			assertEquals(Collections.singleton(role), link.sent(5000).get(SBattleReport.PROTOCOL_TYPE));
		}
		// Keys 1 and 5000 both being present shows the rank table was filled at both ends checked.
		assertTrue(LoopbackLink.await(() -> null != xtable.Arenaranks.select(1) && null != xtable.Arenaranks.select(5000)));
		// A unique id of -1 at rank 1 shows a robot, not a role, holds it.
		assertEquals(-1L, xtable.Arenaranks.selectUniqueid(1).longValue());
	}
}
