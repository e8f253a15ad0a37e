/*
 * Tests FeastManager's chest goal for a faction and FeastRole's choice of question, each reading
 * state that was set up inside a GameJobsFixture.run job. The formula test replaces row 2 of
 * SFeastchest with a copy whose goal is "FactionNum*5". It puts the original row back in a finally
 * block so that other tests see the configured row.
 */
package ares.logic.activity.gourmetfeast;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.game.SFeastchest;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;

/**
 * The feast's chest goal of a faction, by its member count; a role's feast questions.
 */
public class FeastManagerTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aFactionLargerThanTheLastGoalNeedsReachesTheLastGoal() throws Exception {
		// Each test uses its own faction key, so their FactionFeast records stay apart.
		long factionKey = 4201;
		int[] goal = new int[1];
		assertTrue(run(() -> {
			FactionFeast.getFactionFeast(factionKey, false).setFactionRoleNum(20);
			goal[0] = FeastManager.getGoalId(factionKey);
			return true;
		}));
		// With 20 members the faction has more than the last goal needs, so goal id 2 is expected.
		assertEquals(2, goal[0]);
	}

	@Test
	public void aGoalGivenAsAFormulaOfTheMemberCountIsReckoned() throws Exception {
		SFeastchest second = ConfigManager.getInstance().getConf(SFeastchest.class).get(2), formula = new SFeastchest(second);
		formula.setGoal("FactionNum*5");
		ConfigManager.getInstance().getConf(SFeastchest.class).put(2, formula);
		try {
			long factionKey = 4202;
			int[] goal = new int[1];
			assertTrue(run(() -> {
				FactionFeast feast = FactionFeast.getFactionFeast(factionKey, false);
				feast.setFactionRoleNum(20);
				feast.setCompleteGoal(2);
				return true;
			}));
			assertTrue(run(() -> {
				goal[0] = FeastManager.getFeastGoal(factionKey);
				return true;
			}));
			// The formula gives 20 * 5 = 100 for 20 members. With goal 2 marked complete, the
			// expected goal is twice that, 200.
			assertEquals(20 * 5 * 2, goal[0]);
		} finally {
			ConfigManager.getInstance().getConf(SFeastchest.class).put(2, second);
		}
	}

	@Test
	public void aRoleWithoutFeastRecordIsAskedTheConfiguredQuestion() throws Exception {
		long role = newRole("feast", 30);
		int[] question = new int[1];
		assertTrue(run(() -> {
			question[0] = FeastRole.getFeastRole(role, false).getAnswerId();
			return true;
		}));
		// A role with no feast record is given question 1.
		assertEquals(1, question[0]);
	}
}
