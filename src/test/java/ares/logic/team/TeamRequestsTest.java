/*
 * Sends team requests from online roles through a GameJobsLink. It checks the resulting team rows,
 * which roles each answer reached, and role properties. The fixed-team settings are put for the
 * class and taken away at its end. Most tests build a two-member team with TeamTest.teamOf and
 * then act as its leader or member.
 */
package ares.logic.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.PropRole;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.msg.SSendMsgNotify;
import ares.logic.team.fixedteam.CReqFixedTeamMsessageDlg;
import ares.logic.team.fixedteam.SFixedTeamDlg;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** The client's team requests: answering an invitation, handing the lead over, setting the formation, opening the fixed team panel. */
public class TeamRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
		// Puts FIXEDTEAM_LEVEL to 1 and FIXEDTEAM_CREATE_NUM to 2 for this class.
		GameJobsSettings.put("FIXEDTEAM_LEVEL", "1", "FIXEDTEAM_CREATE_NUM", "2");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static Team team(long role) {
		// Returns the team the role belongs to, or null when it has none, as the null checks below
		// rely on.
		return TeamManager.selectTeamByRoleId(role);
	}

	static Set<Long> roles(Long... ids) {
		// Compared as a set, the recipients match whatever order the protocols were sent in.
		return new HashSet<Long>(Arrays.asList(ids));
	}

	@Test
	public void anInvitedRoleWhoAgreesJoinsAndOneWhoRefusesDoesNot() throws Exception {
		long a = GameJobsFixture.onlineRole(), b = GameJobsFixture.onlineRole(), c = GameJobsFixture.onlineRole();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b, c);
			link.from(a, new CInviteJoinTeam(b, 0));
			// The first invitation gives a a team, so the test waits for it to exist before
			// reading its pending invitations.
			assertTrue(LoopbackLink.await(() -> team(a) != null && team(a).getTeamInfo().getInvitingids().containsKey(b)));
			link.from(a, new CInviteJoinTeam(c, 0));
			// A second invitation, to c, is added to the same pending list.
			assertTrue(LoopbackLink.await(() -> team(a).getTeamInfo().getInvitingids().containsKey(c)));
			link.from(b, new CRespondInvite(a, (byte) 1));
			link.from(c, new CRespondInvite(a, (byte) 0));
			// Both answers are handled once b has a team and no invitation is left pending.
			assertTrue(LoopbackLink.await(() -> team(b) != null && team(a).getTeamInfo().getInvitingids().isEmpty()));
			Map<Integer, Set<Long>> sent = link.sent(5000);
			// The invitation reached b and c, but only the team's members, a and b, were told of
			// the new member.
			assertEquals(roles(b, c), sent.get(SInviteJoinTeamMoli.PROTOCOL_TYPE));
			assertEquals(roles(a, b), sent.get(SAddTeamMember.PROTOCOL_TYPE));
		}
		// Members are listed leader first. c, who refused, has no team and no Teaminvite row.
		assertEquals(Arrays.asList(a, b), team(a).getAllMemberIds());
		assertNull(team(c));
		assertNull(xtable.Teaminvite.select(c));
	}

	@Test
	public void theAskedMemberWhoAgreesTakesTheLead() throws Exception {
		long a = GameJobsFixture.onlineRole(), b = GameJobsFixture.onlineRole();
		TeamTest.teamOf(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			link.from(a, new CSetTeamLeader(b));
			// Handing over the lead first asks b and records b as the pending leader.
			assertEquals(Collections.singleton(b), link.sent(5000).get(SAskforSetLeader.PROTOCOL_TYPE));
			assertEquals(b, team(a).getTeamInfo().getSwitchleaderid());
			link.from(b, new CAnswerforSetLeader((byte) 1));
			// Polls until b's agreement makes b the leader.
			assertTrue(LoopbackLink.await(() -> TeamManager.isTeamLeader(b)));
			assertEquals(roles(a, b), link.sent(5000).get(SSetTeamLeader.PROTOCOL_TYPE));
		}
		// The new leader now comes first in the member list.
		assertEquals(Arrays.asList(b, a), team(a).getAllMemberIds());
	}

	@Test
	public void aMemberWhoRefusesTheCallBackIsNamedToTheLeader() throws Exception {
		long a = GameJobsFixture.onlineRole(), b = GameJobsFixture.onlineRole();
		TeamTest.teamOf(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			// An answer of 0 refuses the call back, and only the leader, a, is notified.
			link.from(b, new CAnswerforCallBack((byte) 0));
			assertEquals(Collections.singleton(a), link.sent(2000).get(SSendMsgNotify.PROTOCOL_TYPE));
		}
	}

	@Test
	public void aLeadersFormationIsItsTeams() throws Exception {
		long a = GameJobsFixture.onlineRole(), b = GameJobsFixture.onlineRole();
		TeamTest.teamOf(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			// The leader sets formation 3. The personal answer goes to a alone, while the team
			// answer goes to both members.
			link.from(a, new CRequestSetFormation(3));
			Map<Integer, Set<Long>> sent = link.sent(5000);
			assertEquals(Collections.singleton(a), sent.get(SSetMyFormation.PROTOCOL_TYPE));
			assertEquals(roles(a, b), sent.get(SSetTeamFormation.PROTOCOL_TYPE));
		}
		assertEquals(3, PropRole.getPropRole(a, true).getDealutFormId());
		// The formation is stored both as a's default and on the team, which is read here through
		// member b.
		assertEquals(3, team(b).getFormId());
	}

	@Test
	public void theLeaderOpensTheFixedTeamPanelForItsMembers() throws Exception {
		long a = GameJobsFixture.onlineRole(), b = GameJobsFixture.onlineRole();
		TeamTest.teamOf(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b);
			link.from(a, new CReqFixedTeamMsessageDlg());
			// The leader's request opens the fixed team panel for both members, a and b.
			assertEquals(roles(a, b), link.sent(5000).get(SFixedTeamDlg.PROTOCOL_TYPE));
		}
	}
}
