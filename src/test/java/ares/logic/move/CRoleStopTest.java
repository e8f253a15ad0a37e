/*
 * Tests the stop protocol on the same setup as the move tests: a seer shown on MAP1 at 10000,
 * 10000 and a walker entered close to it on one link. Each test drains earlier sends, sends a
 * client CRoleStop, waits for settle and then checks three things: who received SRoleStop,
 * SNotifyMyPosAfterJump or SRemoveUserScreen; the walker's stored position; and each Role's
 * getIcansee map of the roles it sees.
 */
package ares.logic.move;

import static ares.logic.scene.SceneJobs.MAP1;
import static ares.logic.scene.SceneJobs.enter;
import static ares.logic.scene.SceneJobs.online;
import static ares.logic.scene.SceneJobs.settle;
import static ares.logic.scene.SceneJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/**
 * A client stops its role: the walk ends there and is shown to the roles that see it; a role in
 * battle may not move; stopping out of a role's sight takes the walker off its screen.
 */
public class CRoleStopTest {
	GameJobsLink link;
	long seer, walker;
	Role seen;

	@BeforeClass
	public static void start() throws Exception {
		SceneJobs.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
		seer = online(link);
		walker = online(link);
		// Keeps the seer's Role so the out-of-sight test can read whom the seer sees.
		seen = shown(link, seer, MAP1, 10000, 10000);
	}

	@After
	public void close() throws Exception {
		SceneJobs.leaveAll();
		link.close();
	}

	@Test
	public void aStopEndsTheWalkWhereTheClientStoppedAndIsShown() throws Exception {
		Role r = enter(walker, MAP1, 11000, 11000, 0);
		// Starts a walk toward 15 first, so the stop ends a running walk; the position and the
		// null destination afterwards show that the walk ended at 13.
		link.from(walker, new CRoleMove(new Pos(11, 0, 11), new Pos(15, 0, 11)));
		settle();
		link.sent(300);
		link.from(walker, new CRoleStop(new Pos(13, 0, 11)));
		settle();
		assertEquals(Collections.singleton(seer), link.sent(5000).get(SRoleStop.PROTOCOL_TYPE));
		assertEquals("Pos(13000, 0, 11000)", r.getPos().toString());
		assertNull(r.getCurDestPos());
	}

	@Test
	public void aRoleInBattleIsPulledBack() throws Exception {
		// The last argument, 1 here and 0 elsewhere, is what puts the walker in battle; with it
		// the stop is refused and the walker is sent back to 11000.
		Role r = enter(walker, MAP1, 11000, 11000, 1);
		link.sent(300);
		link.from(walker, new CRoleStop(new Pos(13, 0, 11)));
		settle();
		Map<Integer, Set<Long>> sent = link.sent(5000);
		assertEquals(Collections.singleton(walker), sent.get(SNotifyMyPosAfterJump.PROTOCOL_TYPE));
		assertNull(sent.get(SRoleStop.PROTOCOL_TYPE));
		assertEquals("Pos(11000, 0, 11000)", r.getPos().toString());
	}

	@Test
	public void stoppingOutOfARolesSightTakesTheWalkerOffItsScreen() throws Exception {
		enter(walker, MAP1, 11000, 11000, 0);
		link.sent(300);
		// At 30 the walker is 20000 from the seer on x, out of its sight, so the seer gets
		// SRemoveUserScreen instead of SRoleStop and drops the walker from getIcansee.
		link.from(walker, new CRoleStop(new Pos(30, 0, 11)));
		settle();
		Map<Integer, Set<Long>> sent = link.sent(5000);
		assertTrue(sent.get(SRemoveUserScreen.PROTOCOL_TYPE).contains(seer));
		assertNull(sent.get(SRoleStop.PROTOCOL_TYPE));
		assertFalse(seen.getIcansee().containsKey(walker));
	}

	@Test
	public void aRoleOnTheWalkersSightEdgeLeavesItsScreenWhenTheWalkerStopsAway() throws Exception {
		// the walker at 19800 sees from 10000, where the seer stands
		Role r = shown(link, walker, MAP1, 19800, 11000);
		assertTrue(r.getIcansee().containsKey(seer));
		link.sent(300);
		// Moving x from 19800 to 23000 puts the seer 13000 away instead of 9800, so this time the
		// walker's own screen loses the seer.
		link.from(walker, new CRoleStop(new Pos(23, 0, 11)));
		settle();
		assertTrue(link.sent(5000).get(SRemoveUserScreen.PROTOCOL_TYPE).contains(walker));
		assertFalse(r.getIcansee().containsKey(seer));
	}
}
