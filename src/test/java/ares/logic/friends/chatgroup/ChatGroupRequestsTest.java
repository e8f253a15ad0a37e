/*
 * Sends chat-group requests from clients through GameJobsLink, or calls PCreateChatGroup and
 * PShieldChatGroup directly. It then checks which roles were sent which server protocols, and the
 * stored ChatGroup and ChatGroupRole records. Each test makes a leader with online friends,
 * usually creates a group with the group helper, and enters the roles into the link before sending
 * requests. Effects that land after a request are polled with LoopbackLink.await.
 */
package ares.logic.friends.chatgroup;

import static ares.logic.main.GameJobsFixture.onlineRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.friends.PFollowFriend;
import ares.logic.friends.sworn.SwornConstant;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.msg.ShowInfo;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Client requests that start the chat-group jobs. */
public class ChatGroupRequestsTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/** A leader online with friends the given number of online roles; returns leader first. */
	static long[] leaderAndFriends(int friends) {
		// Index 0 holds the leader, and indexes 1 to friends hold its friends.
		long[] r = new long[friends + 1];
		r[0] = onlineRole();
		for (int i = 1; i <= friends; i++) {
			r[i] = onlineRole();
			// Each friend and the leader follow each other, which makes them friends.
			assertTrue(new PFollowFriend(r[0], r[i]).call() && new PFollowFriend(r[i], r[0]).call());
		}
		return r;
	}

	/**
	 * Creates a group by calling the procedure directly, asserts that it succeeded, and returns
	 * the id the procedure assigned.
	 */
	static long group(long leader, long... members) {
		LinkedList<Long> ids = new LinkedList<Long>();
		for (long m : members)
			ids.add(m);
		PCreateChatGroup p = new PCreateChatGroup(leader, ids);
		assertTrue(p.call());
		return p.getChatGroupId();
	}

	static Set<Long> set(long... ids) {
		Set<Long> s = new HashSet<Long>();
		for (long id : ids)
			s.add(id);
		return s;
	}

	static boolean member(long groupId, long role) {
		ChatGroup g = ChatGroup.getChatGroup(groupId, true);
		// A missing group counts as not a member, so the check stays false once a group has been
		// dismissed.
		return null != g && g.isInGroup(role);
	}

	@Test
	public void aLeaderCreatesAGroupWithAFriend() throws Exception {
		long[] r = leaderAndFriends(1);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(r);
			link.from(r[0], new CCreateChatGroup(new LinkedList<Long>(Arrays.asList(r[1]))));
			// Creating a group from the client refreshes it on every role in r, the leader and the
			// friend.
			assertEquals(set(r), link.sent(2000).get(SFreshChatGroup.PROTOCOL_TYPE));
		}
		// The friend's own chat-group record now lists exactly one group.
		assertEquals(1, ChatGroupRole.getChatGroupRole(r[1], true).getxChatGroupRoleInfo().getGroupinfos().size());
	}

	@Test
	public void aSwornGroupNeedsTheSwornMinimumOfMembers() {
		long[] r = leaderAndFriends(2);
		// The setting is taken away in the finally block. With the minimum at 3 and the leader
		// counted, one friend makes two members and is refused, while two friends make three and
		// pass.
		GameJobsSettings.put("SWORN_NUM_MIN", "3");
		try {
			String sworn = SwornConstant.IS_SWORN_CREATE;
			assertFalse(new PCreateChatGroup(r[0], new LinkedList<Long>(Arrays.asList(r[1])), "g", sworn).call());
			assertTrue(new PCreateChatGroup(r[0], new LinkedList<Long>(Arrays.asList(r[1], r[2])), "g", sworn).call());
		} finally {
			GameJobsSettings.takeAway();
		}
	}

	@Test
	public void aLeaderAddsAndKicksAFriend() throws Exception {
		long[] r = leaderAndFriends(2);
		long g = group(r[0], r[1]);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(r);
			link.from(r[0], new CReqAddGroupMember(new LinkedList<Long>(Arrays.asList(r[2])), g));
			// The kick is sent only after the add has shown, so it acts on a member.
			assertTrue(LoopbackLink.await(() -> member(g, r[2])));
			link.from(r[0], new CReqDelGroupMember(r[2], g));
			assertTrue(LoopbackLink.await(() -> !member(g, r[2])));
		}
	}

	@Test
	public void aGroupMessageReachesEveryMember() throws Exception {
		long[] r = leaderAndFriends(2);
		long g = group(r[0], r[1], r[2]);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(r);
			link.from(r[1], new CSendChatGroupMsg(0, g, "hi", "", new LinkedList<ShowInfo>(), "", (byte) 0, 0, 0));
			// A member, not the leader, sends the message, and all three roles, the sender among
			// them, are sent it.
			assertEquals(set(r), link.sent(2000).get(SSendChatGroupMsg.PROTOCOL_TYPE));
		}
	}

	@Test
	public void aGroupIsRenamedLeftAndDismissed() throws Exception {
		long[] r = leaderAndFriends(2);
		long g = group(r[0], r[1], r[2]);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(r);
			link.from(r[0], new CRenameChatGroup(g, "newname"));
			// Each step waits for its effect before the next request, so the quit and the dismiss
			// act on the renamed group.
			assertTrue(LoopbackLink.await(() -> "newname".equals(ChatGroup.getChatGroup(g, true).getChatGroupInfo().getName())));
			link.from(r[2], new CQuitChatGroup(g));
			assertTrue(LoopbackLink.await(() -> !member(g, r[2])));
			link.from(r[0], new CDismissChatGroup(g));
			// After the dismissal the lookup returns null.
			assertTrue(LoopbackLink.await(() -> null == ChatGroup.getChatGroup(g, true)));
		}
		// The member who stayed until the dismissal no longer lists the group.
		assertFalse(ChatGroupRole.getChatGroupRole(r[1], true).isInGroup(g));
	}

	@Test
	public void aMemberListsItsGroupsAndMembersAndShieldsAGroup() throws Exception {
		long[] r = leaderAndFriends(1);
		long g = group(r[0], r[1]);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(r);
			link.from(r[1], new CRequestChatGroup());
			link.from(r[1], new CReqChatGroupMember(g));
			link.from(r[1], new CShieldChatGroup(g, (byte) 1));
			// One call to sent collects the answers to all three requests, and each went only to
			// the role that asked.
			Map<Integer, Set<Long>> sent = link.sent(2000);
			assertEquals(Collections.singleton(r[1]), sent.get(SRequestChatGroup.PROTOCOL_TYPE));
			assertEquals(Collections.singleton(r[1]), sent.get(SReqChatGroupMember.PROTOCOL_TYPE));
			assertEquals(Collections.singleton(r[1]), sent.get(SShieldChatGroup.PROTOCOL_TYPE));
		}
		// The shield request with 1 is stored as true on the member's entry for the group.
		assertTrue(ChatGroupRole.getChatGroupRole(r[1], true).getxChatGroupRoleInfo().getGroupinfos().get(g).getIsshield());
	}

	@Test
	public void aShieldedGroupIsAnsweredAsShielded() throws Exception {
		long[] r = leaderAndFriends(1);
		long g = group(r[0], r[1]);
		try (LoopbackLink link = new LoopbackLink()) {
			// The empty handler ignores triggers; the answer is read with next instead.
			link.enter(1, (int) r[1], r[1], trigger -> {
			});
			assertTrue(new PShieldChatGroup(r[1], g, true).call());
			// Shielding with true is answered with isshield 1.
			assertEquals(1, link.next(1, SShieldChatGroup.class).isshield);
		}
	}
}
