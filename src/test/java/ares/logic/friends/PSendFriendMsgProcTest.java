/*
 * Sends private messages, either by calling PSendFriendMsgProc directly or by a client
 * CSendMessageToRole through GameJobsLink. It then checks which roles were sent the chat, what is
 * kept in the receiver's offline list, how much energy the sender spent, and the limit on
 * PPushMessageToFriend. Roles from onlineRole are in the world; the receivers made with newRole
 * get their messages in the kept list instead.
 */
package ares.logic.friends;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.onlineRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.msg.ShowInfo;
import gnet.link.GameJobsLink;
import xbean.OfflineMsg;

/** Private chat: a message reaches its receiver in the world or is kept for it; strangers pay and are few; a friend offline is pushed to at most once in 15 minutes. */
public class PSendFriendMsgProcTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	static void friends(long a, long b) {
		// Both follows are asserted together, so a failure of either one fails the test here
		// rather than later.
		assertTrue(new PFollowFriend(a, b).call() && new PFollowFriend(b, a).call());
	}

	static boolean say(long from, long to, String text) {
		// Only the sender, receiver and text vary; every other argument is empty, zero or false.
		return new PSendFriendMsgProc(from, to, text, "", new LinkedList<ShowInfo>(), 0, "", (byte) 0, 0, false).call();
	}

	static void energy(long role, int energy) {
		// The energy is set inside GameJobsFixture.run, and run must report true for the change to
		// count.
		assertTrue(run(() -> {
			xtable.Properties.get(role).setEnergy(energy);
			return true;
		}));
	}

	static List<OfflineMsg> kept(long role) {
		return FriendRole.getFriendRole(role, true).getOfflinemsglist();
	}

	@Test
	public void aMessageFromAClientReachesTheReceiverAndEchoesToTheSender() throws Exception {
		long a = onlineRole(), b = onlineRole(), other = onlineRole();
		friends(a, b);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(a, b, other);
			link.from(a, new CSendMessageToRole(b, "hi", "", new LinkedList<ShowInfo>(), "", (byte) 0, 0, 0));
			// Within 10000 ms the chat protocol goes to the sender as an echo and to the receiver,
			// but not to the third role in the world.
			assertEquals(new HashSet<Long>(Arrays.asList(a, b)), link.sent(10000).get(SFriendMessageToRole.PROTOCOL_TYPE));
		}
		// b was in the world, so nothing was kept for it.
		assertEquals(0, kept(b).size());
	}

	@Test
	public void theNewestTwentyMessagesAreKeptForAReceiverOffline() {
		long a = onlineRole(), b = newRole("offline", 30);
		friends(a, b);
		for (int i = 0; i < 21; i++)
			assertTrue(say(a, b, "m" + i));
		// Twenty-one messages are sent and twenty are kept: m0 drops out, so the oldest kept
		// message, m1, is at index 0 and the newest is at index 19.
		assertEquals(20, kept(b).size());
		assertEquals("m1", kept(b).get(0).getContent());
		assertEquals(a, kept(b).get(19).getRoleid());
	}

	@Test
	public void aStrangerPaysEnergyAndReachesOneStrangerOnly() {
		long a = onlineRole(), s1 = newRole("stranger", 30), s2 = newRole("stranger", 30);
		energy(a, 100);
		// each message costs the sender's level, 30
		assertTrue(say(a, s1, "1"));
		// Once a has written to s1, a second stranger is refused.
		assertFalse(say(a, s2, "x"));
		assertTrue(say(a, s1, "2"));
		assertTrue(say(a, s1, "3"));
		// Energy goes 100, 70, 40, 10 over the three paid messages; a fourth needs 30 and finds
		// only 10, so it is refused.
		assertFalse(say(a, s1, "x"));
		assertEquals(3, kept(s1).size());
		assertEquals(0, kept(s2).size());
		// The refused sends took nothing, so 100 minus three times 30 leaves 10.
		assertEquals(10, (int) xtable.Properties.selectEnergy(a));
	}

	@Test
	public void noMessageReachesTheSenderItselfOrWhoBlacklistedIt() {
		long a = onlineRole(), b = newRole("offline", 30);
		friends(a, b);
		energy(a, 100);
		// A role cannot write to itself.
		assertFalse(say(a, a, "x"));
		assertTrue(new PAddBlackList(b, a).call());
		// After b blacklists a, the call still returns true, but nothing is kept for b.
		assertTrue(say(a, b, "x"));
		assertEquals(0, kept(b).size());
	}

	@Test
	public void aFriendOfflineIsPushedToOnlyOnceInFifteenMinutes() {
		long a = onlineRole(), b = newRole("offline", 30);
		friends(a, b);
		assertTrue(new PPushMessageToFriend(a, b, "come").call());
		// A second push straight after the first falls within the 15 minutes and is refused.
		assertFalse(new PPushMessageToFriend(a, b, "come").call());
	}
}
