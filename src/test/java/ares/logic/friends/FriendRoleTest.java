/*
 * Drives the friend procedures PFollowFriend, PBreakOffRelation and PAddBlackList by calling them
 * directly, and one client request, CSureAddFriend, through a GameJobsLink. Each test then reads
 * every role's FriendRole to check follows, applications, friendships and fans. Every test makes
 * fresh roles, so no test sees another's friend state; the fixture is started once, before any of
 * them.
 */
package ares.logic.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Friends: a role follows another or agrees to its request; two roles that follow each other are friends until one breaks off or blacklists. */
public class FriendRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/**
	 * Each call creates a new level 30 role, so the tests never share ids.
	 */
	static long role() {
		return GameJobsFixture.newRole("friend", 30);
	}

	static FriendRole of(long role) {
		return FriendRole.getFriendRole(role, true);
	}

	@Test
	public void rolesThatFollowEachOtherAreFriends() {
		long a = role(), b = role();
		assertTrue(new PFollowFriend(a, b).call());
		assertTrue(of(a).hasFollow(b));
		// A one-sided follow shows on the followed role as an application and is not yet a
		// friendship.
		assertTrue(of(b).hasApply(a));
		assertFalse(of(a).isMyFriend(b));
		assertTrue(new PFollowFriend(b, a).call());
		assertTrue(of(a).isMyFriend(b));
		assertTrue(of(b).isMyFriend(a));
		// Following back turns the pending application into a friendship, so the application is
		// gone.
		assertFalse(of(b).hasApply(a));
	}

	@Test
	public void breakingOffEndsTheFriendshipButNotTheOthersFollow() {
		long a = role(), b = role();
		assertTrue(new PFollowFriend(a, b).call());
		assertTrue(new PFollowFriend(b, a).call());
		assertTrue(new PBreakOffRelation(a, b).call());
		assertFalse(of(a).hasFollow(b));
		assertFalse(of(a).isMyFriend(b));
		assertFalse(of(b).isMyFriend(a));
		// Breaking off removes only a's follow of b; b still follows a.
		assertTrue(of(b).hasFollow(a));
		// A second break-off returns false, because a no longer follows b.
		assertFalse(new PBreakOffRelation(a, b).call());
	}

	@Test
	public void blacklistingEndsAFriendshipAndKeepsAStrangerFromFollowing() {
		long a = role(), b = role(), c = role();
		assertTrue(new PFollowFriend(a, b).call());
		assertTrue(new PFollowFriend(b, a).call());
		assertTrue(new PAddBlackList(b, a).call());
		assertFalse(of(a).isMyFriend(b));
		// Blacklisting a friend also removes the blacklister's own follow, which ends the
		// friendship from both sides.
		assertFalse(of(b).hasFollow(a));
		assertTrue(new PAddBlackList(b, c).call());
		// c was never a friend; once b has blacklisted c, c's follow of b is refused and nothing
		// is recorded.
		assertFalse(new PFollowFriend(c, b).call());
		assertFalse(of(c).hasFollow(b));
	}

	@Test
	public void aRoleFollowsNeitherItselfNorTwiceNorPastTheLimit() {
		long a = role(), b = role(), c = role(), d = role();
		assertFalse(new PFollowFriend(a, a).call());
		assertTrue(new PFollowFriend(a, b).call());
		assertFalse(new PFollowFriend(a, b).call());
		assertTrue(new PFollowFriend(a, c).call());
		// MAX_NUM_FRIENDS is 2
		assertFalse(new PFollowFriend(a, d).call());
		// Following itself and following b a second time are refused, b and c succeed, and d is
		// over the limit of 2, so the count stays at 2.
		assertEquals(2, of(a).getMyFollowNum());
		// The refused follow leaves nothing on d either; a is not counted among d's fans.
		assertFalse(of(d).isFans(a));
	}

	@Test
	public void agreeingToARequestMakesFriendsAndRefusingDropsIt() throws Exception {
		long a = role(), b = role(), c = role();
		assertTrue(new PFollowFriend(a, b).call());
		assertTrue(new PFollowFriend(c, b).call());
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(b);
			link.from(b, new CSureAddFriend((byte) CSureAddFriend.AGREE, a));
			link.from(b, new CSureAddFriend((byte) CSureAddFriend.REFUSE, c));
			// The requests are handled after they are sent, so the test polls until both effects
			// show: agreeing makes a a friend, and refusing drops c's application.
			assertTrue(LoopbackLink.await(() -> of(b).isMyFriend(a) && !of(b).hasApply(c)));
		}
		assertFalse(of(b).hasFollow(c));
	}
}
