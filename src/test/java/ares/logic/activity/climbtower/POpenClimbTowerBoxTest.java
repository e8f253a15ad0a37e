/*
 * Tests POpenClimbTowerBox while a climbing-tower activity runs for an hour around now. Map 3 is
 * registered as dynamic, and the silver chest limit, gold chest limit and vote time are set to 1,
 * 1 and 60. Each test gives keys inside a job, places a chest NPC on scene 3 through
 * SceneNpcManager, and then calls the procedure directly. The class teardown ends the activity and
 * removes the settings and the map row, so later tests see the plain configuration again.
 */
package ares.logic.activity.climbtower;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.onlineRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.map.MapConfig;
import ares.logic.map.SceneNpcManager;
import ares.logic.team.TeamTest;
import ares.maplogic.npc.GsNpcInfo;

/**
 * Opening a chest of the climbing tower (the floor of gamejobs/config/climbtowers.xml on map 3, a
 * dynamic map here) while the activity runs; a role opens one silver chest a day; a team whose members
 * all get a gold chest's award votes on it within the set time.
 */
public class POpenClimbTowerBoxTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		MapConfig map = new MapConfig();
		map.id = 3;
		map.dynamic = 1;
		ConfigManager.getInstance().getConf(MapConfig.class).put(3, map);
		// The vote test expects an expiry at least 60000 ms after now, so the 60 of
		// CLIMBTOWER_CHESTAWARD_TIME is taken as seconds.
		GameJobsSettings.put("CLIMBTOWER_SILVERCHEST_LIMIT", "1", "CLIMBTOWER_GOLDCHEST_LIMIT", "1",
				"CLIMBTOWER_CHESTAWARD_TIME", "60");
		long now = WorldTime.getInstance().getTimeInMillis();
		// The activity starts one second in the past, so it is already running, and ends an hour
		// (3600000 ms) from now.
		ClimbTowerManager.getInstance().initActivity(now - 1000, now + 3600000);
	}

	@AfterClass
	public static void end() {
		ClimbTowerManager.getInstance().destoryActivity();
		GameJobsSettings.takeAway();
		ConfigManager.getInstance().getConf(MapConfig.class).remove(3);
	}

	@Test
	public void aRoleThatOpenedItsSilverChestOfTheDayOpensNoOtherWithItsSilverKey() {
		long role = newRole("climber", 30);
		assertTrue(run(() -> {
			ClimbTowerRole towerRole = ClimbTowerRole.getClimbTowerRole(role, false);
			towerRole.addItemByGm(ClimbTowerManager.KEY_SILVER, 1);
			// Records the day's silver chest as already opened. With a limit of 1, the open
			// attempted below must be refused.
			return towerRole.addOpenBoxNum(ClimbTowerManager.BOX_SILVER);
		}));
		GsNpcInfo chest = new GsNpcInfo();
		chest.npckey = SceneNpcManager.getInstance().getNextId();
		chest.npcbaseid = 20700;
		chest.sceneid = 3;
		SceneNpcManager.getInstance().createAddNewNpc(chest);
		// The open fails and the silver key count stays at 1, so a refused open uses up no key.
		assertFalse(new POpenClimbTowerBox(role, chest.npckey).call());
		assertEquals(Integer.valueOf(1), xtable.Climbtowerroles.select(role).getItems().get(ClimbTowerManager.KEY_SILVER));
	}

	@Test
	public void aTeamsFirstGoldChestStartsAVoteThatLastsTheSetTime() {
		long a = onlineRole(), b = onlineRole();
		// Both online roles join one team, and the team's id is the key of the vote row checked
		// below.
		long team = TeamTest.teamOf(a, b);
		assertTrue(run(() -> {
			ClimbTowerRole.getClimbTowerRole(a, false).addItemByGm(ClimbTowerManager.KEY_GOLDEN, 1);
			ClimbTowerRole.getClimbTowerRole(b, false).addItemByGm(ClimbTowerManager.KEY_GOLDEN, 1);
			return true;
		}));
		GsNpcInfo chest = new GsNpcInfo();
		chest.npckey = SceneNpcManager.getInstance().getNextId();
		chest.npcbaseid = 20701;
		chest.sceneid = 3;
		SceneNpcManager.getInstance().createAddNewNpc(chest);
		// now is read before the call, so expiry >= now + 60000 holds however long the call takes.
		long now = WorldTime.getInstance().getTimeInMillis();
		assertTrue(new POpenClimbTowerBox(a, chest.npckey).call());
		assertTrue(xtable.Climbtowervote.select(team).getExpiretime() >= now + 60000);
	}
}
