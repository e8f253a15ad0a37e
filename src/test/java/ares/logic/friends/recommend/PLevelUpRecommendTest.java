/*
 * Calls PLevelUpRecommend for two level 31 roles that differ only in system setting 17, then reads
 * RecommendManager's pool for level 31. Both calls succeed, but only the role with the setting at
 * 1 is in the pool.
 */
package ares.logic.friends.recommend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/** A role that levels up moves to the recommend pool of its new level, if its recommend setting (17) is open. */
public class PLevelUpRecommendTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void onlyARoleWithRecommendOpenJoinsTheNewLevelsPool() {
		long open = GameJobsFixture.newRole("open", 31), closed = GameJobsFixture.newRole("closed", 31);
		assertTrue(GameJobsFixture.run(() -> {
			// The settings are written inside GameJobsFixture.run: 1 for the open role and 0 for
			// the closed one.
			xtable.Properties.get(open).getSyssettings().put(17, 1);
			xtable.Properties.get(closed).getSyssettings().put(17, 0);
			return true;
		}));
		assertTrue(new PLevelUpRecommend(open, 31).call());
		assertTrue(new PLevelUpRecommend(closed, 31).call());
		assertTrue(RecommendManager.getFriendRecommend(31, true).getRoleids().contains(open));
		// The call for the closed role returns true and yet adds nothing.
		assertFalse(RecommendManager.getFriendRecommend(31, true).getRoleids().contains(closed));
	}
}
