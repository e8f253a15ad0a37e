/*
 * Sends chat on channel 2 (TEAM) from a client or by calling ChannelChat directly, and topic and
 * faction messages by calling their checks. It then collects through GameJobsLink which roles were
 * sent SSendChatMsg or SSendMsgNotify. Each test gets a fresh link, and the cooldown tests put an
 * SchatConfig for their channel and remove it in a finally block.
 */
package ares.logic.msg;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import ares.logic.chat.SchatConfig;
import ares.logic.faction.FactionJobs;
import ares.logic.main.ConfigManager;
import ares.logic.msg.topic.PSendTopicMessage;
import ares.logic.team.TeamTest;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/**
 * Chat on a channel: a team message reaches the team's roles in the world and no one else; a second
 * topic or faction message within the channel's cooldown is refused.
 */
public class ChannelChatTest {
	/**
	 * Channel 2 is the team channel; CHAT and NOTICE are the protocol types counted in the sent
	 * maps.
	 */
	static final int TEAM = 2, CHAT = SSendChatMsg.PROTOCOL_TYPE, NOTICE = SSendMsgNotify.PROTOCOL_TYPE;
	GameJobsLink link;

	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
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

	static ChannelChat chat(long sender, int urlType) {
		// Only the sender and urlType vary; the voice test passes 1.
		return new ChannelChat(sender, TEAM, "hello", "", new ArrayList<ShowInfo>(), "", (byte) 0, urlType, false, false);
	}

	@Test
	public void aTeamMessageFromAClientReachesItsTeam() throws Exception {
		long a = onlineRole(), b = onlineRole(), c = onlineRole(), other = onlineRole();
		TeamTest.teamOf(a, b, c);
		link.enter(a, b, c, other);
		link.from(a, new CSendChatMsg(TEAM, "hello", "", new ArrayList<ShowInfo>(), "", (byte) 0, 0, (byte) 0, (byte) 0));
		// Within 10000 ms the chat is sent to the team's three roles and not to the role outside
		// the team.
		assertEquals(roles(a, b, c), link.sent(10000).get(CHAT));
	}

	@Test
	public void aRoleWithoutTeamIsToldAndReachesNoOne() throws Exception {
		long a = onlineRole(), b = onlineRole();
		link.enter(a, b);
		chat(a, 0).call();
		Map<Integer, Set<Long>> sent = link.sent(200);
		assertNull(sent.get(CHAT));
		// Within 200 ms no role is sent the chat; only the sender is notified.
		assertEquals(Collections.singleton(a), sent.get(NOTICE));
	}

	@Test
	public void aVoiceMessageOnAChannelWithoutVoiceReachesNoOne() throws Exception {
		long a = onlineRole(), b = onlineRole();
		TeamTest.teamOf(a, b);
		link.enter(a, b);
		// The same team chat with urlType 1 is refused, and again only the sender is notified.
		chat(a, 1).call();
		Map<Integer, Set<Long>> sent = link.sent(200);
		assertNull(sent.get(CHAT));
		assertEquals(Collections.singleton(a), sent.get(NOTICE));
	}

	@Test
	public void aSecondTopicMessageWithinTheCooldownIsRefused() throws Exception {
		SchatConfig topic = new SchatConfig();
		topic.id = 21;
		// The cooldown is 1 for channel 21; the second send, 50 ms later, still falls within it.
		topic.time = 1;
		ConfigManager.getInstance().getConf(SchatConfig.class).put(21, topic);
		try {
			long a = onlineRole();
			link.enter(a);
			assertTrue(new PSendTopicMessage(a, "", "hello", "", (byte) 0, 0, false, new ArrayList<ShowInfo>()).call());
			Thread.sleep(50);
			assertFalse(new PSendTopicMessage(a, "", "hello", "", (byte) 0, 0, false, new ArrayList<ShowInfo>()).call());
			assertEquals(Collections.singleton(a), link.sent(200).get(NOTICE));
		} finally {
			ConfigManager.getInstance().getConf(SchatConfig.class).remove(21);
		}
	}

	@Test
	public void aSecondFactionMessageWithinTheCooldownIsRefused() throws Exception {
		SchatConfig faction = new SchatConfig();
		faction.id = 4;
		faction.time = 5;
		ConfigManager.getInstance().getConf(SchatConfig.class).put(4, faction);
		try {
			long a = FactionJobs.founder();
			link.enter(a);
			ChannelChat chat = new ChannelChat(a, 4, "hello", "", new ArrayList<ShowInfo>(), "", (byte) 0, 0, false, false);
			assertTrue(chat.checkFactionChatCondition(a));
			// The first check passes and records the last faction chat time, which lands later, so
			// the test waits for it before checking again.
			assertTrue(LoopbackLink.await(() -> null != xtable.Chatmsgtime.select(a)
					&& xtable.Chatmsgtime.select(a).getLastfactionchattime() > 0));
			assertFalse(chat.checkFactionChatCondition(a));
			// The refusal is notified to the sender only.
			assertEquals(Collections.singleton(a), link.sent(200).get(NOTICE));
		} finally {
			ConfigManager.getInstance().getConf(SchatConfig.class).remove(4);
		}
	}
}
