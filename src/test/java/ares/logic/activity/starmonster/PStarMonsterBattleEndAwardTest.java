/*
 * Runs a won star-monster award and reads back the role's daily activity count for activity 217,
 * inside GameJobsFixture.run, to show the win was counted once.
 */
package ares.logic.activity.starmonster;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.npc.WantedCircularNameConfig;

/**
 * The award of a won star-monster battle.
 */
public class PStarMonsterBattleEndAwardTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aWinInActivity217UnderTheDailyLimitCountsTheActivityOnce() throws Exception {
		long role = newRole("star217", 30);
		// Row 20502 of the WantedCircularNameConfig table is handed to the award as the beaten
		// monster.
		WantedCircularNameConfig monster = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(20502);
		assertTrue(new PStarMonsterBattleEndAward(role, 1, 20502, "", monster, Collections.emptyList(), 217, 1).call());
		// The count is read inside the lambda, so it goes out through an array slot that the
		// lambda can write.
		int[] count = new int[1];
		assertTrue(run(() -> {
			count[0] = PlayActiveRole.getPlayActiveRole_False(role).getToday().getActives().get(217).getCount();
			return true;
		}));
		assertEquals(1, count[0]);
	}
}
