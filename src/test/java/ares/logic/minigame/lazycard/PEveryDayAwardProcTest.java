/*
 * Puts level-limit configs into the shared SLvLimitConfig table so that only the seal monster
 * activity can run. It then gives a role the lazy card buff, runs PEveryDayAwardProc, and checks
 * the open-service monster task count. The After method removes every config put here and takes
 * away the settings, because the table outlives each test.
 */
package ares.logic.minigame.lazycard;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.task.openservice.TaskEnum;

/**
 * The lazy card's run of the day's activities.
 */
public class PEveryDayAwardProcTest {
	/** The card's other activities: school task, catch ghost, answer, treasure map, arena, instance, escort. */
	static final int[] OTHERS = { 1, 4, 201, 13, 20, 15, 227 };
	/**
	 * The activity id that the seal monster config uses.
	 */
	static final int SEAL_MONSTER = 18;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static TreeMap<Integer, SLvLimitConfig> limits() {
		return ConfigManager.getInstance().getConf(SLvLimitConfig.class);
	}

	@After
	public void takeAway() {
		limits().remove(SEAL_MONSTER);
		for (int id : OTHERS)
			limits().remove(id);
		GameJobsSettings.takeAway();
	}

	@Test
	public void eachSealMonsterRunTheCardDoesCountsForTheOpenServiceTask() {
		// three seal monster runs a day; the other activities open at a level out of reach
		SLvLimitConfig seal = new SLvLimitConfig();
		seal.id = SEAL_MONSTER;
		// Three runs a day, so the card does three and the task count reaches 3.
		seal.TimeAdd = 3;
		limits().put(seal.id, seal);
		for (int id : OTHERS) {
			SLvLimitConfig closed = new SLvLimitConfig();
			closed.id = id;
			// Level 999 is far above the role's 30, so each of these activities stays closed.
			closed.Lvlimit = 999;
			limits().put(id, closed);
		}
		GameJobsSettings.put("ILLUSTRATION_HONGMENG", "0");
		long role = newRole("lazy", 30);
		assertTrue(run(() -> {
			xbean.BuffRole buffs = xbean.Pod.newBuffRole();
			buffs.setRoleid(role);
			// The buff stored under LAZY_CARD_BUFFID gives the role the lazy card.
			buffs.getBuffagent().getBuffs().put(LazyManager.LAZY_CARD_BUFFID, xbean.Pod.newBuff());
			xtable.Buffroles.insert(role, buffs);
			return true;
		}));
		assertTrue(new PEveryDayAwardProc(role).call());
		// Reads the count stored under the monster task's type.
		assertEquals(3, (int) xtable.Openservicetask.select(role).getTasknum().get(TaskEnum.OPEN_SERVICE_MONSTER.getTaskType()));
	}
}
