/*
 * Seeds friend rank list 1 with one role at level 30 and gives the role experience and a school.
 * It then runs the level-up procedure directly and waits for the ranked level to reach 31.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.LoopbackLink;

/** A role levels up: the rankings that list it show its new level. */
public class PLevelUpProcTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	/**
	 * Returns the role's level in friend rank list 1, or -1 when it has no record there, so the
	 * wait cannot pass by accident.
	 */
	static int rankedLevel(long role) {
		xbean.FriendRankList list = xtable.Friendlist.select(1);
		for (xbean.FriendRankRecord r : list.getRecords())
			if (r.getRoleid() == role)
				return r.getLevel();
		return -1;
	}

	@Test
	public void theFriendRankingShowsTheNewLevel() throws Exception {
		long role = newRole("ranked", 30);
		assertTrue(run(() -> {
			xbean.FriendRankList list = xbean.Pod.newFriendRankList();
			xbean.FriendRankRecord r = xbean.Pod.newFriendRankRecord();
			r.setRoleid(role);
			r.setLevel(30);
			list.getRecords().add(r);
			// Removing first replaces any list a previous test left under key 1.
			xtable.Friendlist.remove(1);
			xtable.Friendlist.insert(1, list);
			xtable.Properties.get(role).setExp(1000);
			xtable.Properties.get(role).setSchool(11);
			return true;
		}));
		assertTrue(new PLevelUpProc((int) role, role).call());
		assertTrue(LoopbackLink.await(() -> rankedLevel(role) == 31));
	}
}
