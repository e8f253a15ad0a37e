/*
 * Builds a stage instance zone entirely in memory. A fuben config with id 990001, handled by
 * StageInstanceZone, on map 1 with a refresh count of 2, is registered with the instancezone
 * module and with StageManager's stage maps. One test checks that the zone finds the stage map
 * config under its map's name. The other checks that a role's enter count stops at the refresh
 * count.
 */
package ares.logic.stage;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.fuben.SFubenconfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.ModuleManager;
import ares.logic.map.MapConfig;

/** A stage zone (990001, stage 990001) on map 1, named "stagemap", that a role may enter twice by its count. */
public class StageInstanceZoneTest {
	private static final int ZONE = 990001;
	private static InstanceZoneConfig zone;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// Registers the module so that its config map can take the zone at 148.
		ModuleManager.getInstance().putModuleByName(ares.logic.instancezone.Module.MODULE_NAME, new ares.logic.instancezone.Module());
		SFubenconfig fuben = new SFubenconfig();
		fuben.id = ZONE;
		fuben.classname = StageInstanceZone.class.getName();
		fuben.mapids = "1";
		fuben.refreshtime = "0";
		// This is the limit the enter-count test reaches: the first two entries pass and the third
		// is refused.
		fuben.refreshcount = 2;
		zone = new InstanceZoneConfig(fuben);
		MapConfig map = new MapConfig();
		map.id = 1;
		// "stagemap" is the key under which the spots test registers its StageMapConfig.
		map.mapName = "stagemap";
		zone.maps.put(1, map);
		ares.logic.instancezone.Module.getInstance().getInstanceZoneConfigs().put(ZONE, zone);
		StageConfig stage = new StageConfig();
		stage.stageId = ZONE;
		stage.instZoneId = ZONE;
		StageManager.stagecfgs.put(ZONE, stage);
		// Both maps are filled: stagecfgs holds the stage config, and instzoneId2stageId links the
		// zone id to the stage id.
		StageManager.instzoneId2stageId.put(ZONE, ZONE);
	}

	private static StageInstanceZone zone(long key) {
		// Each call wraps a fresh pooled instance-zone bean. The enter-count test still sees
		// counts add up across these fresh objects, so the count lives outside this object.
		return new StageInstanceZone(key, xbean.Pod.newInstanceZone(), zone, false);
	}

	@Test
	public void theKeySpotsAreThoseOfTheZonesMap() {
		StageMapConfig spots = new StageMapConfig("stagemap");
		StageManager.stagemapcfgs.put("stagemap", spots);
		// A one-element array lets the lambda hand its result back out.
		StageMapConfig[] found = new StageMapConfig[1];
		assertTrue(run(() -> {
			found[0] = zone(99000101L).getStageMapConfig();
			return true;
		}));
		assertSame(spots, found[0]);
	}

	@Test
	public void aRoleIsRefusedOnceItsEnterCountReachesTheLimit() {
		long role = GameJobsFixture.newRole("stager", 30);
		boolean[] entered = new boolean[3];
		for (int i = 0; i < 3; i++) {
			int n = i;
			// n copies i because the lambda needs an effectively final value.
			run(() -> entered[n] = zone(99000102L).addEnterCount(role));
		}
		assertTrue(entered[0] && entered[1]);
		assertFalse(entered[2]);
	}
}
