/*
 * Sends GShowPKList into the scene and reads the MShowPKList it queued for the game logic from
 * GsMapThread's private protocols field. The camp PK settings are put once for the class and taken
 * away after it. The test enters roles with chosen levels on MAP2 and compares the ids that are
 * listed.
 */
package ares.maplogic.battle;

import static ares.logic.scene.SceneJobs.MAP2;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.settle;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Queue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.GsClient;
import ares.logic.main.GameJobsSettings;
import ares.logic.map.GsMapThread;
import ares.logic.scene.SceneJobs;
import gnet.link.GameJobsLink;
import xio.Protocol;

/**
 * A role on a field that is not safe asks for its PK targets: the scene lists the roles of camp PK's
 * minimum level (20 here) that are less than the level gap (10 here) from it.
 */
public class GShowPKListTest {
	GameJobsLink link;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
		// For an asker of level 25, a minimum of 20 and a strict gap under 10 allow levels 20 to
		// 34. Level 18 fails the minimum, and 22 passes both checks.
		GameJobsSettings.put("CAMP_PK_MIN_LEVEL", "20", "CAMP_PK_LEVEL_LIMIT", "10");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	/** What the scene sent the game logic (its GsMapThread does not run in these tests). */
	@SuppressWarnings("unchecked")
	static Queue<Protocol> toGame() throws Exception {
		Field f = GsMapThread.class.getDeclaredField("protocols");
		f.setAccessible(true);
		// f.get returns the live queue object, not a copy, so clearing it in a test empties the
		// queue the scene writes to.
		return (Queue<Protocol>) f.get(GsMapThread.getInstance());
	}

	@Test
	public void aTargetBelowTheMinimumLevelIsNotListed() throws Exception {
		long asker = online(link), low = online(link), fit = online(link);
		enter(asker, MAP2, 10000, 10000, 0).setLevel(25);
		enter(low, MAP2, 11000, 10000, 0).setLevel(18);
		enter(fit, MAP2, 12000, 10000, 0).setLevel(22);
		// Drops whatever entering queued, so the MShowPKList found next is the one made for this
		// ask.
		toGame().clear();
		GsClient.sendToScene(new GShowPKList(asker));
		settle();
		// get throws NoSuchElementException when no MShowPKList was queued, which fails the test.
		MShowPKList m = (MShowPKList) toGame().stream().filter(p -> p instanceof MShowPKList).findFirst().get();
		assertEquals(Collections.singletonList(fit), m.pklist);
	}
}
