/*
 * Listens on the Poster for battle-end events, forces a started battle to end as won, and checks
 * that the event for the role carries that battle and result.
 */
package ares.logic.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.event.BattleEndEvent;
import ares.logic.event.Poster;

/** A battle's end tells each of its roles the result, as the tasks that count won battles hear it. */
public class BattleEndEventTest {
	/**
	 * Written when an event is posted and read by the test's stream, so a copy-on-write list lets
	 * both go on at once.
	 */
	static final List<BattleEndEvent> heard = new CopyOnWriteArrayList<BattleEndEvent>();

	@BeforeClass
	public static void start() throws Exception {
		BattleJobs.start();
		Poster.getPoster().listenEvent(e -> heard.add((BattleEndEvent) e), BattleEndEvent.class);
	}

	@Test
	public void theRoleOfAWonBattleHearsItWon() throws Exception {
		long role = BattleJobs.fighter();
		assertTrue(new PNewBattle(role, BattleJobs.group(BattleJobs.OX)).call());
		long battle = BattleJobs.battleOf(role);
		// The battle is ended only once round 1 waits for actions.
		BattleJobs.awaitChoosing(battle, 1);
		assertTrue(new PBattleEnd(battle, 1).call());
		// The list keeps events from every test in the class, so it is filtered to this test's
		// role.
		BattleEndEvent event = heard.stream().filter(e -> e.getRoleid() == role).findFirst().get();
		assertEquals(battle, event.getBattleResult().getBattleid());
		assertEquals(1, event.getBattleResult().getBattleresult());
	}
}
