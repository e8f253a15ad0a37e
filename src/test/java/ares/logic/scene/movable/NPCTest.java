/*
 * Shows a role at 10000, 10000 on map 1 and creates an NPC at 11000, 11000, one metre away. That
 * is inside the role's view of 200 to 15800 on each axis. The NPC is put on screens and then
 * hidden, and the test expects the role to be sent a screen removal. Every NPC change is queued on
 * the map thread and followed by settle, so the next step sees its effect; the role leaves in the
 * After hook.
 */
package ares.logic.scene.movable;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.scene;
import static ares.logic.scene.SceneJobs.settle;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.move.Dir;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.scene.MapThread;
import ares.logic.scene.SceneJobs;
import ares.logic.scene.manager.TemplateNpcManager;
import ares.logic.scene.sPos.Position;
import gnet.link.GameJobsLink;

/** An NPC of a scene is hidden (as //hidenpc has it): it leaves the screens of the roles around it. */
public class NPCTest {
	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
		TemplateNpcManager.getInstance().init(); // as the scene module's start does
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
	}

	@Test
	public void aHiddenNpcLeavesTheScreensOfTheRolesAround() throws Exception {
		try (GameJobsLink link = new GameJobsLink()) {
			long role = online(link);
			shown(link, role, MAP1, 10000, 10000);
			// The NPC is created on the test thread. Only its entering, hiding and leaving go
			// through the map thread.
			NPC npc = God.createNPC(990001L, 20002, "camp", scene(MAP1), new Position(11000, 0, 11000), new Dir());
			MapThread.getInstance().add(() -> npc.enterMyScreen(0));
			settle();
			try {
				// Collecting what was sent so far clears the protocols of entering and showing, so
				// the later check sees only what hiding sent.
				link.sent(300);
				MapThread.getInstance().add(() -> npc.updateVisible(false));
				settle();
				assertTrue(link.sent(5000).get(SRemoveUserScreen.PROTOCOL_TYPE).contains(role));
			} finally {
				MapThread.getInstance().add(npc::leaveMyScreen);
				settle();
			}
		}
	}
}
