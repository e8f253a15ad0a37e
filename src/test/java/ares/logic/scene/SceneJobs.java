/*
 * Starts the scene layer once and drives roles into and out of scenes for tests. start adds map 2
 * from a test resource to the map configs when it is missing. It then initialises the scene
 * manager and starts the map and send threads, but only while the map thread is still new, so
 * later calls from other test classes do nothing more. enter and leaveAll post the game's scene
 * messages and then call settle, which queues a latch on the map thread, to wait until those
 * messages are handled. The entered list links the two: enter adds to it and leaveAll empties it.
 */
package ares.logic.scene;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ares.logic.GsClient;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.map.MapConfig;
import ares.logic.move.CAfterEnterScene;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.maplogic.GEnterWorld;
import ares.maplogic.GRoleOfflineGs;
import ares.maplogic.RoleMapInfo;
import com.thoughtworks.xstream.XStream;
import gnet.link.GameJobsLink;

/**
 * The scenes for the scene-job tests: safe map 1 of gamejobs/config and map 2 of scenejobs/maps.xml
 * (not safe) made into scenes as the scene module makes them, with the map thread and the scene's
 * send thread running. Roles (of camp 1, showing up to 50 others, their last static place map 1 at
 * 20, 0, 20) enter and leave the scenes as the game logic has them do, through the map thread; the
 * roles a test entered leave at its end. Positions are in metres × 1000; a role at x sees from
 * x - 9800 to x + 5800 (likewise on z).
 */
public final class SceneJobs {
	public static final long MAP1 = 1, MAP2 = 2;
	/**
	 * Roles entered since the last leaveAll. enter adds to it before sending, and leaveAll sends
	 * each one offline and then clears it.
	 */
	private static final List<Long> entered = new ArrayList<Long>();

	@SuppressWarnings("unchecked")
	public static synchronized void start() throws Exception {
		GameJobsFixture.start();
		Map<Integer, MapConfig> maps = ConfigManager.getInstance().getConf(MapConfig.class);
		// MAP2 is cast to int because the configs are keyed by Integer. A long argument would box
		// to Long and never match.
		if (!maps.containsKey((int) MAP2))
			try (InputStream in = SceneJobs.class.getResourceAsStream("/scenejobs/maps.xml")) {
				XStream x = new XStream();
				// XStream deserialises only the types it is allowed. This wildcard allows the
				// classes under the ares package, including the map configs.
				x.allowTypesByWildcard(new String[] { "ares.**" });
				// The loaded maps are added to the map that getConf returned, before
				// SceneManager.init runs below.
				maps.putAll((Map<Integer, MapConfig>) x.fromXML(in));
			}
		// A Thread can be started only from NEW. A later call returns here, so SceneManager is
		// initialised only once as well.
		if (MapThread.getInstance().getState() != Thread.State.NEW)
			return;
		SceneManager.getInstance().init();
		MapThread.getInstance().start();
		SendProtocolThread.getInstance().start();
	}

	public static Scene scene(long id) {
		return SceneManager.getInstance().getSceneById(id);
	}

	/** A new role in the world on link. */
	public static long online(GameJobsLink link) {
		long role = GameJobsFixture.newRole("scene", 30);
		link.enter(role);
		return role;
	}

	/** Waits until the map thread has run all it was given. */
	public static void settle() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		MapThread.getInstance().add(done::countDown);
		// The latch task runs after everything queued before it. The assertion fails the test if
		// it has not run within ten seconds.
		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	/** Role enters scene at x, z in scene state (as the game logic knows it); returns its scene role. */
	public static Role enter(long role, long scene, int x, int z, int state) throws InterruptedException {
		GEnterWorld g = new GEnterWorld();
		g.roleid = role;
		g.level = 30;
		g.camp = 1;
		g.showrolenum = 50;
		g.scenestate = state;
		g.mapinfo = new RoleMapInfo(scene, x, 0, z);
		g.laststaticmapinfo = new RoleMapInfo(MAP1, 20000, 0, 20000);
		// The role is recorded before it is sent, so leaveAll still sends it offline even if the
		// wait below fails.
		entered.add(role);
		GsClient.sendToScene(g);
		// Waiting for the map thread lets the lookup below find the role the enter message put in
		// the scene.
		settle();
		return RoleManager.getInstance().getRoleById(role);
	}

	/** Role enters as above and then, as its client does once in, lets the roles around be shown to it. */
	public static Role shown(GameJobsLink link, long role, long scene, int x, int z) throws InterruptedException {
		// Scene state 0 is used. CAfterEnterScene is sent only after enter has waited, so the role
		// is already in the scene when it asks to be shown the others.
		Role r = enter(role, scene, x, z, 0);
		link.from(role, new CAfterEnterScene());
		return r;
	}

	/** The roles entered since the last call leave their scenes. */
	public static void leaveAll() throws InterruptedException {
		// One offline message per entered role. A single settle after all of them waits for every
		// leave.
		for (long r : entered)
			GsClient.sendToScene(new GRoleOfflineGs(r));
		// The list is cleared before the wait, so a timed-out settle does not make the next
		// leaveAll resend the same roles.
		entered.clear();
		settle();
	}
}
