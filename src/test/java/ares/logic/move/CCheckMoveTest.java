/*
 * A role walks on MAP1 through the scene fixture. Before each test a link is opened, a role is
 * brought online and entered at 11000, 11000; after it all roles leave the scene and the link
 * closes. A CCheckMove position is given in whole units and lands in the role's position
 * multiplied by 1000, and settle waits until the scene has handled what was sent. The second test
 * sends checks back to back to reach the limit on checks that come too often.
 */
package ares.logic.move;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.scene.SceneJobs;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;
import gnet.link.Onlines;

/** A walking client tells where its role is now; a client that tells it too often is kicked. */
public class CCheckMoveTest {
	GameJobsLink link;
	long walker;
	Role r;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		walker = online(link);
		r = enter(walker, MAP1, 11000, 11000, 0);
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aCheckPutsTheRoleWhereItsClientIs() throws Exception {
		link.from(walker, new CCheckMove(new Pos(12, 0, 11)));
		settle();
		// Pos(12, 0, 11) becomes 12000, 0, 11000, each axis multiplied by 1000.
		assertEquals("Pos(12000, 0, 11000)", r.getPos().toString());
	}

	/** Within 10 s, twenty checks less than 500 ms after the one before are one too many. */
	@Test
	public void theTwentiethCheckTooSoonAfterItsPredecessorKicksTheRole() throws Exception {
		// The checks go out back to back, so checks 2 to 20 each come too soon: 19 of them, one
		// short of the kick.
		for (int i = 1; i <= 20; i++)
			link.from(walker, new CCheckMove(new Pos(11 + i, 0, 11)));
		settle();
		assertNotNull(Onlines.getInstance().find(walker));
		// The last applied check had x = 11 + 20 = 31, giving 31000.
		assertEquals("Pos(31000, 0, 11000)", r.getPos().toString());
		// The 21st check is the twentieth that comes too soon, so it kicks the role.
		link.from(walker, new CCheckMove(new Pos(40, 0, 11)));
		settle();
		assertNull(Onlines.getInstance().find(walker));
		// The kicking check is not applied: x stays at 31000 instead of becoming 40000.
		assertEquals("Pos(31000, 0, 11000)", r.getPos().toString());
	}
}
