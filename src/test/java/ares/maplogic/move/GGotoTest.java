/*
 * Moves a role between scenes with GGoto and checks screens and landing points. The roles of the
 * old scene that saw it get SRemoveUserScreen, the new scene's viewers get SAddUserScreen, and the
 * goer gets SRoleEnterScene. A second test checks where the role lands: the camp point on MAP2,
 * and the requested point on MAP1. Each test starts with a fresh link and goer, and leaveAll
 * clears the scenes afterwards.
 */
package ares.maplogic.move;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.MAP2;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.scene;
import static ares.logic.scene.SceneJobs.settle;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.GsClient;
import ares.logic.move.SAddUserScreen;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.move.SRoleEnterScene;
import ares.logic.scene.SceneJobs;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;

/**
 * A role goes to another scene: the roles of the old scene that saw it forget it, those of the new
 * one that see its place are shown it; on a map that is not safe it lands at its camp's jump point
 * (gamejobs/config/campjumps.xml: 11, 0, 11 for camp 1).
 */
public class GGotoTest {
	/**
	 * Passed unchanged as the last GGoto argument in every move here.
	 */
	static final int GOTO = 516001;
	GameJobsLink link;
	long goer;
	/**
	 * Kept from enter and checked after the move, so the scene must move this same Role object
	 * rather than make another.
	 */
	Role r;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		goer = online(link);
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aRoleChangingSceneLeavesTheOldScreensAndEntersTheNew() throws Exception {
		long old = online(link), fresh = online(link);
		shown(link, old, MAP1, 10000, 10000);
		shown(link, fresh, MAP2, 10000, 10000);
		r = enter(goer, MAP1, 11000, 11000, 0);
		// Drains the frames from the setup and the first entry, so only frames from the goto are
		// counted.
		link.sent(300);
		GsClient.sendToScene(new GGoto(goer, MAP2, 11000, 0, 11000, 0, GOTO));
		settle();
		Map<Integer, Set<Long>> sent = link.sent(5000);
		assertEquals(Collections.singleton(old), sent.get(SRemoveUserScreen.PROTOCOL_TYPE));
		assertEquals(Collections.singleton(fresh), sent.get(SAddUserScreen.PROTOCOL_TYPE));
		assertEquals(Collections.singleton(goer), sent.get(SRoleEnterScene.PROTOCOL_TYPE));
		assertSame(scene(MAP2), r.getScene());
		assertFalse(scene(MAP1).getSceneRoles().containsKey(goer));
	}

	@Test
	public void aRoleLandsAtItsCampsPointOnAFieldAndWhereSentOnASafeMap() throws Exception {
		r = enter(goer, MAP1, 11000, 11000, 0);
		// MAP2 is a field, so the requested 40000,0,40000 is not used. The role lands at camp 1's
		// point, which the config gives as 11, 0, 11 and which shows here as Pos(11000, 0, 11000).
		GsClient.sendToScene(new GGoto(goer, MAP2, 40000, 0, 40000, 0, GOTO));
		settle();
		assertEquals("Pos(11000, 0, 11000)", r.getPos().toString());
		// MAP1 is safe, so the same requested point is kept as sent.
		GsClient.sendToScene(new GGoto(goer, MAP1, 40000, 0, 40000, 0, GOTO));
		settle();
		assertSame(scene(MAP1), r.getScene());
		assertEquals("Pos(40000, 0, 40000)", r.getPos().toString());
	}
}
