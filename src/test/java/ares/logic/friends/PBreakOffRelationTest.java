/*
 * Builds by hand a follow that has no matching fan on the other side, then breaks it off. The
 * failed procedure must return false without an exception and put back every change it made before
 * finding the mismatch.
 */
package ares.logic.friends;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import xbean.FriendGroups;
import xbean.Pod;
import xtable.Friends;

public class PBreakOffRelationTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void breakingOffWithARoleThatHasNoSuchFanFailsAndPutsBackWhatItHadChanged() {
		long role = GameJobsFixture.newRole("follower", 30), followed = GameJobsFixture.newRole("followed", 30);
		assertTrue(GameJobsFixture.run(() -> {
			FriendGroups groups = Pod.newFriendGroups();
			groups.getFollows().put(followed, Pod.newFriendsInfo());
			// Only role's side is written, so followed has no record and no fan entry for role.
			Friends.insert(role, groups);
			return true;
		}));
		// It takes followed out of role's follows and makes followed's friend record before it finds
		// that role is not among followed's fans.
		PBreakOffRelation breakOff = new PBreakOffRelation(role, followed);
		assertFalse(breakOff.call());
		// No exception is recorded, so the procedure failed by returning false and not by
		// throwing.
		assertNull(breakOff.getException());
		assertTrue(Friends.selectFollows(role).containsKey(followed));
		// The follow is back in place and followed's friend record was not kept, so the
		// procedure's earlier writes were rolled back.
		assertNull(Friends.select(followed));
	}
}
