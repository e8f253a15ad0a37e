/*
 * Tests PPagodaChallenge using the battle setup of BattleJobs, with pagoda charges capped at 5 and
 * restored every 30 minutes. Layer 1 is given battle id 2 only for the duration of the call, and
 * its battle id is reset to 0 in finally. The challenge counts as started once the role has an
 * entry in Roleid2battleid.
 */
package ares.logic.activity.pagoda;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.battle.BattleJobs;
import ares.logic.game.STongTianTa;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsSettings;

/**
 * A role challenges a pagoda layer (layer 1 of gamejobs/config/tongtianta.xml, fought here as battle 2);
 * a charge comes back every 30 minutes, up to 5.
 */
public class PPagodaChallengeTest {
	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
		GameJobsSettings.put("TONGTIANTA_COUNT_MAX", "5", "TONGTIANTA_COUNT_TIME", "30");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	@Test
	public void aRoleWhoseChargesCameBackWithTimeChallengesALayer() {
		long role = BattleJobs.fighter();
		assertTrue(run(() -> {
			PagodaRole.getPagodaRole(role, false).setChallengeNum(0);
			// The role has no charges left, but its last restore was an hour (3600000 ms) ago.
			// That is two 30-minute periods, so charges must come back before the challenge is
			// checked.
			xtable.Pagoda.get(role).setReplytime(WorldTime.getInstance().getTimeInMillis() - 3600000);
			return true;
		}));
		STongTianTa layer = ConfigManager.getInstance().getConf(STongTianTa.class).get(1);
		layer.setBattleId(2);
		try {
			assertTrue(new PPagodaChallenge(role, 1).call());
		} finally {
			layer.setBattleId(0);
		}
		assertNotNull(xtable.Roleid2battleid.select(role));
	}
}
