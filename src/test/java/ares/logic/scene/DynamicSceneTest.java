/*
 * Checks that a dynamic scene's empty-time wait restarts each time it is emptied. A role enters
 * and leaves twice, one second apart. 1.5 s after the second leave the scene must still exist, and
 * 1 s later it must be gone.
 */
package ares.logic.scene;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import gnet.link.GameJobsLink;

/** A dynamic scene that is left empty goes when it has stayed empty for its life time. */
public class DynamicSceneTest {
	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@After
	public void close() throws Exception {
		// Clears every role out of its scene after each test, so no scene is kept occupied into
		// the next test.
		SceneJobs.leaveAll();
	}

	@Test
	public void aSceneEmptiedAgainStaysItsLifeTimeFromTheLastTime() throws Exception {
		DynamicScene s = SceneFactory.createDynamicScene(901, 1, "", 2, 0, null);
		try (GameJobsLink link = new GameJobsLink()) {
			long role = SceneJobs.online(link);
			SceneJobs.enter(role, s.getSceneId(), 10000, 10000, 0);
			SceneJobs.leaveAll();
			Thread.sleep(1000);
			SceneJobs.enter(role, s.getSceneId(), 10000, 10000, 0);
			SceneJobs.leaveAll();
			Thread.sleep(1500);
			// At this point 2.5 s have passed since the first leave but only 1.5 s since the last.
			// The scene surviving shows the wait counts from the last emptying.
			SceneJobs.settle();
			assertNotNull(SceneJobs.scene(s.getSceneId()));
			Thread.sleep(1000);
			SceneJobs.settle();
			assertNull(SceneJobs.scene(s.getSceneId()));
		}
	}
}
