/*
 * Drives the move protocol end to end. Each test logs two roles in on one loopback link, shows the
 * seer on MAP1 at 10000, 10000 and enters the walker near it. It then sends a client CRoleMove
 * from the walker and, after settle, checks which roles each server protocol went to and where the
 * walker's Role stands. Client positions are whole units that the server keeps times 1000, so
 * Pos(12, 0, 11) becomes Pos(12000, 0, 11000). The After step takes every role off the scenes and
 * closes the link, so each test starts from an empty map.
 */
package ares.logic.move;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.settle;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.scene.SceneJobs;
import ares.logic.scene.movable.Role;
import gnet.link.GameJobsLink;

/** A client starts its role walking: the roles that see it are shown the walk; a walk off the map is pulled back. */
public class CRoleMoveTest {
	GameJobsLink link;
	long seer, walker;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		seer = online(link);
		walker = online(link);
		shown(link, seer, MAP1, 10000, 10000);
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aWalkStartsAtItsSourceAndIsShownToTheRolesThatSeeTheWalker() throws Exception {
		Role r = enter(walker, MAP1, 11000, 11000, 0);
		// Takes away what entering sent, so the later sent call holds only what the move caused.
		link.sent(300);
		link.from(walker, new CRoleMove(new Pos(12, 0, 11), new Pos(14, 0, 11)));
		// Lets the scene work started by the message finish before the asserts read the Role.
		settle();
		assertEquals(Collections.singleton(seer), link.sent(5000).get(SRoleMove.PROTOCOL_TYPE));
		assertEquals("Pos(12000, 0, 11000)", r.getPos().toString());
		assertEquals("Pos(14000, 0, 11000)", r.getCurDestPos().toString());
	}

	@Test
	public void aWalkFromOffTheMapIsPulledBackAndShownToNoOne() throws Exception {
		Role r = enter(walker, MAP1, 11000, 11000, 0);
		link.sent(300);
		// An x of -1 lies off the map, so the walk is refused: only the walker is told its
		// position, and the Role keeps 11000 and has no destination.
		link.from(walker, new CRoleMove(new Pos(-1, 0, 11), new Pos(14, 0, 11)));
		settle();
		Map<Integer, Set<Long>> sent = link.sent(5000);
		assertEquals(Collections.singleton(walker), sent.get(SNotifyMyPosAfterJump.PROTOCOL_TYPE));
		assertNull(sent.get(SRoleMove.PROTOCOL_TYPE));
		assertEquals("Pos(11000, 0, 11000)", r.getPos().toString());
		assertNull(r.getCurDestPos());
	}
}
