/*
 * Runs MRoleOfflineScene directly, with no connection, and checks that a fresh role's Properties
 * row takes the x, z and scene id of the place given. The x value is awaited because the write may
 * land after run returns, and the z and scene reads rely on it having landed.
 */
package ares.maplogic;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

/** The scene tells that a role went offline where it stood: the place is kept for its next entering. */
public class MRoleOfflineSceneTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void whereTheRoleStoodIsKept() throws Exception {
		long role = newRole("leaver", 30);
		MRoleOfflineScene m = new MRoleOfflineScene();
		m.roleid = role;
		// mapinfo and laststaticmapinfo carry the same place, so the checks hold whichever of the
		// two is stored.
		m.mapinfo = new RoleMapInfo(1, 12000, 0, 13000);
		m.laststaticmapinfo = new RoleMapInfo(1, 12000, 0, 13000);
		m.run();
		assertTrue(LoopbackLink.await(() -> xtable.Properties.selectPosx(role) == 12000));
		assertEquals(13000, xtable.Properties.selectPosz(role), 0);
		assertEquals(1, (long) xtable.Properties.selectSceneid(role));
	}
}
