/*
 * Sends GRoleOfflineGs to the scene and checks that the leaver is removed everywhere. It must
 * leave the RoleManager, the scene's role map, the seer's Icansee map, and the seer's client,
 * which gets an SRemoveUserScreen. The link is made inside the test and is closed after leaveAll
 * in close.
 */
package ares.maplogic;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.scene;
import static ares.logic.scene.SceneJobs.settle;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.GsClient;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.scene.SceneJobs;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;

/** A role leaves the game: it leaves its scene and the roles it was shown to take it off their screens. */
public class GRoleOfflineGsTest {
	GameJobsLink link;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aRoleLeavingIsTakenOffTheScreensOfThoseItWasShownTo() throws Exception {
		link = new GameJobsLink();
		long seer = online(link), leaver = online(link);
		Role seen = shown(link, seer, MAP1, 10000, 10000);
		enter(leaver, MAP1, 11000, 11000, 0);
		// Drains the add-screen and enter frames, so the later read counts only what the offline
		// caused.
		link.sent(300);
		GsClient.sendToScene(new GRoleOfflineGs(leaver));
		settle();
		assertEquals(Collections.singleton(seer), link.sent(5000).get(SRemoveUserScreen.PROTOCOL_TYPE));
		assertNull(RoleManager.getInstance().getRoleById(leaver));
		assertFalse(scene(MAP1).getSceneRoles().containsKey(leaver));
		// seen is the seer's own Role. Its visible set must drop the leaver as well, not only the
		// scene.
		assertFalse(seen.getIcansee().containsKey(leaver));
	}
}
