/*
 * Drives role entry into a scene through the SceneJobs helpers and reads back which roles the
 * server wrote each protocol to over a GameJobsLink. SceneJobs is started once for the class. Each
 * test gets a fresh link and a newly onlined comer. leaveAll runs before the link closes, so no
 * role is left in a scene for the next test.
 */
package ares.maplogic;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.scene;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.move.SAddUserScreen;
import ares.logic.move.SRoleEnterScene;
import ares.logic.scene.SceneJobs;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;

/** A role enters the world's scene: it is told it is in, and the roles that see its place are shown it. */
public class GEnterWorldTest {
	GameJobsLink link;
	long comer;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		comer = online(link);
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aRoleEnteringIsShownToTheRolesThatSeeItsPlaceOnly() throws Exception {
		// near stands at 10000,10000, 1000 from the comer's 11000,11000 on each axis. far stands
		// at 60000,60000, 49000 away, so only near is expected to be shown the comer.
		long near = online(link), far = online(link);
		shown(link, near, MAP1, 10000, 10000);
		shown(link, far, MAP1, 60000, 60000);
		// Drains the frames the setup caused, so the map read after enter holds only what the
		// comer's entry sent.
		link.sent(300);
		enter(comer, MAP1, 11000, 11000, 0);
		Map<Integer, Set<Long>> sent = link.sent(5000);
		assertEquals(Collections.singleton(comer), sent.get(SRoleEnterScene.PROTOCOL_TYPE));
		assertEquals(Collections.singleton(near), sent.get(SAddUserScreen.PROTOCOL_TYPE));
		assertTrue(scene(MAP1).getSceneRoles().containsKey(comer));
	}

	@Test
	public void aRoleWhoseSceneIsGoneEntersAtItsLastStaticPlace() throws Exception {
		// Map 99 names a scene that is gone, so the role is expected back on MAP1 at its last
		// static place, (20000, 0, 20000).
		Role r = enter(comer, 99, 1000, 1000, 0);
		assertSame(scene(MAP1), r.getScene());
		assertEquals("Pos(20000, 0, 20000)", r.getPos().toString());
	}
}
