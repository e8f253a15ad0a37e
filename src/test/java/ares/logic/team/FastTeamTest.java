/*
 * Builds waiting roles by hand, with a TeamWaiterInfo per role and a queue entry in each of its
 * groups' TeamWaitMap. It then runs the leader-side procedures PHandleTeamLeaderFind and PFastTeam
 * directly to see who joins the leader's team and how leaders queue per group. Roles come online
 * through the fixture and teams are formed with TeamTest.teamOf. The tests share the groups, so
 * they read only their own entries.
 */
package ares.logic.team;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.team.fastteam.PHandleTeamLeaderFind;
import ares.logic.team.fastteam.TeamWaitMap;
import gnet.link.LoopbackLink;

/** Fast teams: a leader who looks for members takes in the waiting roles that fit, and queues behind earlier leaders. */
public class FastTeamTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/**
	 * A modifiable copy, unlike the fixed-size list Arrays.asList returns.
	 */
	static List<Integer> groups(Integer... ids) {
		return new ArrayList<Integer>(Arrays.asList(ids));
	}

	/** role waits alone for a team in those groups. */
	static void waiting(long role, Integer... groupids) {
		// The info and every queue entry are written in one run, so a failed write fails the setup
		// as a whole.
		assertTrue(run(() -> {
			xbean.TeamWaiterInfo info = xbean.Pod.newTeamWaiterInfo();
			info.setRoleid(role);
			info.getGroupids().addAll(Arrays.asList(groupids));
			xtable.Teamwaiterinfodb.insert(role, info);
			for (int groupid : groupids) {
				xbean.TeamWaiterQueue queue = xbean.Pod.newTeamWaiterQueue();
				queue.setRoleid(role);
				TeamWaitMap.getInstance(groupid, false).getWaitRoleList().add(queue);
			}
			return true;
		}));
	}

	@Test
	public void aLeaderTakesInTheFoundRolesOfItsLevelRangeOnly() {
		long a = onlineRole(), inRange = onlineRole(), above = onlineRole();
		// Level 50 puts above outside the 20 to 40 range passed to the find below, while inRange
		// keeps its level within it.
		assertTrue(run(() -> { xtable.Properties.get(above).setLevel(50); return true; }));
		TeamTest.teamOf(a);
		waiting(inRange);
		waiting(above);
		Map<Long, Integer> found = new HashMap<Long, Integer>();
		found.put(inRange, 1);
		found.put(above, 1);
		// Both waiters are passed as found, but only inRange's level lies in 20..40. The team
		// therefore becomes a followed by inRange.
		assertTrue(new PHandleTeamLeaderFind(a, false, groups(1), found, 20, 40, 0, false).call());
		assertEquals(Arrays.asList(a, inRange), TeamManager.selectTeamByRoleId(a).getAllMemberIds());
	}

	@Test
	public void aLaterLeaderQueuesBehindTheEarlierOnes() {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a);
		TeamTest.teamOf(b);
		assertTrue(new PHandleTeamLeaderFind(a, false, groups(1), new HashMap<Long, Integer>(), 20, 40, 0, false).call());
		assertTrue(new PHandleTeamLeaderFind(b, false, groups(1), new HashMap<Long, Integer>(), 20, 40, 0, false).call());
		// Leaders are read from the end of group 1's list, since earlier tests may have left
		// leaders there.
		List<xbean.TeamWaiterQueue> leaders = xtable.Teamgroupsdb.select(1).getLeaderlist();
		assertEquals(a, leaders.get(leaders.size() - 2).getRoleid());
		assertEquals(b, leaders.get(leaders.size() - 1).getRoleid());
	}

	@Test
	public void aRoleWaitingInTwoGroupsTakesOneFreePlace() throws Exception {
		long a = onlineRole(), both = onlineRole(), second = onlineRole();
		// a's team starts with three members, leaving two free places for the waiters.
		TeamTest.teamOf(a, onlineRole(), onlineRole());
		// both waits in groups 1 and 2, and second only in 2. Both must join, so both is not
		// counted twice against the two places.
		waiting(both, 1, 2);
		waiting(second, 2);
		assertTrue(new PFastTeam(a, groups(1, 2), 0, 20, 40, false).call());
		// The joins finish after PFastTeam returns, so the team size is polled until it reaches 5.
		assertTrue(LoopbackLink.await(() -> TeamManager.selectTeamByRoleId(a).getAllMemberIds().size() == 5));
		assertTrue(TeamManager.selectTeamByRoleId(a).getAllMemberIds().containsAll(Arrays.asList(both, second)));
	}
}
