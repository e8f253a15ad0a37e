/*
 * Lists a leader's team in one star-monster group and then in another with PSetMsg, then reads the
 * group tables to check that the team sits only in the new group.
 */
package ares.logic.activity.starmonster.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.team.TeamTest;

/** A team leader lists the team in a star-monster group with a message (groups of gamejobs/config/wantedgroups.xml). */
public class PSetMsgTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aTeamListedInAnotherGroupLeavesItsOldGroup() {
		long leader = GameJobsFixture.onlineRole();
		long team = TeamTest.teamOf(leader);
		// the old group's id differs from the team's id
		int from = team == 1 ? 2 : 1, to = 3 - from;
		// Example: for team 1, from is 2 and to is 3 - 2 = 1; for any other team, from is 1 and to
		// is 2.
		assertTrue(new PSetMsg(leader, from, "first").call());
		assertTrue(new PSetMsg(leader, to, "second").call());
		assertFalse(xtable.Fumoteamgroups.selectTeams(from).containsKey(team));
		assertTrue(xtable.Fumoteamgroups.selectTeams(to).containsKey(team));
		// The reverse map from team to group must point to the new group as well.
		assertEquals(Integer.valueOf(to), xtable.Fumoteam2group.select(team));
	}
}
