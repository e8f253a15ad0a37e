/*
 * Checks team-channel chat by who receives SSendChatMsg and SSendMsgNotify. Roles are logged in
 * through GameJobsFixture, joined with TeamTest.teamOf and entered on one link so that sends to
 * them are recorded. The message is then either sent as a client CSendChatMsg or built as a
 * ChannelChat and called directly. A refused message sends the sender only a notice and no chat.
 */
package ares.logic.msg;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.team.TeamTest;
import gnet.link.GameJobsLink;

/** Chat on a channel: a team message reaches the team's roles in the world and no one else. */
public class ChannelChatTest {
	/**
	 * TEAM is the channel number that both the client message and ChannelChat carry; CHAT and
	 * NOTICE are the keys of the map that sent returns.
	 */
	static final int TEAM = 2, CHAT = SSendChatMsg.PROTOCOL_TYPE, NOTICE = SSendMsgNotify.PROTOCOL_TYPE;
	GameJobsLink link;

	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Before
	public void open() throws Exception {
		link = new GameJobsLink();
	}

	@After
	public void close() throws Exception {
		link.close();
	}

	static Set<Long> roles(Long... ids) {
		return new HashSet<Long>(Arrays.asList(ids));
	}

	/**
	 * Builds the server chat job directly so the url type can be set; the tests use 0 for plain
	 * text and 1 for the voice case.
	 */
	static ChannelChat chat(long sender, int urlType) {
		return new ChannelChat(sender, TEAM, "hello", "", new ArrayList<ShowInfo>(), "", (byte) 0, urlType, false, false);
	}

	@Test
	public void aTeamMessageFromAClientReachesItsTeam() throws Exception {
		long a = onlineRole(), b = onlineRole(), c = onlineRole(), other = onlineRole();
		TeamTest.teamOf(a, b, c);
		link.enter(a, b, c, other);
		link.from(a, new CSendChatMsg(TEAM, "hello", "", new ArrayList<ShowInfo>(), "", (byte) 0, 0, (byte) 0, (byte) 0));
		// other is online but not in the team, so the set is exactly the three members, the sender
		// included.
		assertEquals(roles(a, b, c), link.sent(10000).get(CHAT));
	}

	@Test
	public void aRoleWithoutTeamIsToldAndReachesNoOne() throws Exception {
		long a = onlineRole(), b = onlineRole();
		link.enter(a, b);
		chat(a, 0).call();
		Map<Integer, Set<Long>> sent = link.sent(200);
		assertNull(sent.get(CHAT));
		assertEquals(Collections.singleton(a), sent.get(NOTICE));
	}

	@Test
	public void aVoiceMessageOnAChannelWithoutVoiceReachesNoOne() throws Exception {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a, b);
		link.enter(a, b);
		chat(a, 1).call();
		Map<Integer, Set<Long>> sent = link.sent(200);
		assertNull(sent.get(CHAT));
		assertEquals(Collections.singleton(a), sent.get(NOTICE));
	}
}
