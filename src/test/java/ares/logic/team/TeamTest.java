/*
 * Drives team procedures against the started game fixture. Each test takes fresh online roles and
 * builds a team through the create, apply and accept procedures, then checks membership through
 * TeamManager lookups by role and by team id. teamOf is the shared builder, and it asserts every
 * step so that a failed join stops the test where it failed. Procedures run directly through
 * call(), and the tests read its boolean result as whether the step took effect.
 */
package ares.logic.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/** Teams: a role online creates one, others apply and are taken in, leave; the leader hands over by leaving; dismissing. */
public class TeamTest {
	/**
	 * The fixture is started once for the class; online() and every procedure below need it.
	 */
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/**
	 * The tests treat each result as a separate role that counts as online, which creating a team
	 * requires.
	 */
	static long online() {
		return GameJobsFixture.onlineRole();
	}

	/**
	 * The result is null when the role is in no team, which the leave and dismiss tests check for.
	 */
	static Team team(long role) {
		return TeamManager.selectTeamByRoleId(role);
	}

	/** Makes leader's team and takes members in as they apply; returns its id. */
	public static long teamOf(long leader, long... members) {
		assertTrue(new PCreateTeam(leader).call());
		for (long m : members) {
			// The member applies before the leader accepts, and teamOf relies on that order for
			// every member.
			assertTrue(new PRequestJoinTeam(m, leader).call());
			assertTrue(new PAcceptToTeam(leader, m, 1, true).call());
		}
		// The id is read through the leader, who is still in the team after all the joins.
		return team(leader).getTeamId();
	}

	@Test
	public void appliersTakenInByTheLeaderAreMembers() {
		long a = online(), b = online();
		assertTrue(new PCreateTeam(a).call());
		assertTrue(TeamManager.isTeamLeader(a));
		assertTrue(new PRequestJoinTeam(b, a).call());
		assertTrue(team(a).getTeamInfo().getApplierids().containsKey(b));
		assertTrue(new PAcceptToTeam(a, b, 1, true).call());
		// Members are listed leader first, then the joiners in the order they were taken in.
		assertEquals(Arrays.asList(a, b), team(b).getAllMemberIds());
	}

	@Test
	public void aMemberLeavesAndTheTeamGoesOn() {
		long a = online(), b = online(), c = online();
		long id = teamOf(a, b, c);
		assertTrue(new PQuitTeamProc(b).call());
		assertNull(team(b));
		// The team id outlives b's leave: looking it up by id still finds a and c, in joining
		// order.
		assertEquals(Arrays.asList(a, c), TeamManager.selectTeamByTeamID(id).getAllMemberIds());
	}

	@Test
	public void aLeaderWhoLeavesHandsTheTeamToAMember() {
		long a = online(), b = online(), c = online();
		long id = teamOf(a, b, c);
		assertTrue(new PQuitTeamProc(a).call());
		assertNull(team(a));
		// b, the first member taken in after a, becomes leader, and c stays under the same team
		// id.
		assertTrue(TeamManager.isTeamLeader(b));
		assertEquals(id, team(c).getTeamId());
	}

	@Test
	public void dismissingFreesEveryone() {
		long a = online(), b = online();
		long id = teamOf(a, b);
		assertTrue(new PDisMissTeam(id, PDisMissTeam.REASON_LEADER).call());
		assertNull(team(a));
		assertNull(team(b));
		assertNull(TeamManager.selectTeamByTeamID(id));
		// Dismissing the same id a second time returns false, because the team no longer exists.
		assertFalse(new PDisMissTeam(id, PDisMissTeam.REASON_LEADER).call());
	}

	@Test
	public void aTeamTakesFourMembersAndARoleIsInOneTeamOnly() {
		long a = online(), b = online(), free = online();
		// The leader plus four members makes five roles, the size the last assert checks.
		teamOf(a, online(), online(), online(), online());
		// The full team refuses a fifth member.
		assertFalse(new PAcceptToTeam(a, free, 1, false).call());
		// a already leads a team, so it cannot create another one.
		assertFalse(new PCreateTeam(a).call());
		teamOf(b);
		// a is already in a team, so b cannot take it in even though b's team has room; free is in
		// no team and is accepted.
		assertFalse(new PAcceptToTeam(b, a, 1, false).call());
		assertTrue(new PAcceptToTeam(b, free, 1, false).call());
		// a's team still has five members, so the refused accept into b's team left it untouched.
		assertEquals(5, team(a).getAllMemberIds().size());
	}

	@Test
	public void aRoleOfflineCreatesNoTeam() {
		// This role from newRole is never put online, so creation fails and nothing is stored for
		// it.
		long a = GameJobsFixture.newRole("team", 30);
		assertFalse(new PCreateTeam(a).call());
		assertNull(team(a));
	}
}
