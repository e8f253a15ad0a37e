package ares.logic.activity.activelist;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/**
 * A role's activity list: setting an activity's count grants the activeness the raise earns.
 */
public class PlayActiveRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void settingACountWithoutCheckGrantsItsActiveness() {
		long role = newRole("active", 30);
		// activity 9901 is worth 5 activeness a count
		assertTrue(run(() -> {
			PlayActiveRole.getPlayActiveRole_False(role).setActiveWithoutCheck(9901, 3);
			return true;
		}));
		assertEquals(15, PlayActiveRole.getPlayActiveRole_True(role).getActiveness());
	}
}
