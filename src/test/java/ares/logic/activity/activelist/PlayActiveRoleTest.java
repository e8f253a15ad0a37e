package ares.logic.activity.activelist;

import static ares.logic.main.GameJobsFixture.newRole;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/**
 * A role's activity list: setting an activity's count grants the activeness the raise earns; the
 * count of a never-cleared activity goes on into a new week.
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

	@Test
	public void aNeverClearedCountGoesOnIntoANewWeek() {
		long role = newRole("active", 30);
		// activity 9902 is never cleared; the role's data is then left from the week before
		assertTrue(run(() -> {
			PlayActiveRole active = PlayActiveRole.getPlayActiveRole_False(role);
			active.setActiveWithoutCheck(9902, 4);
			active.getXBean().setWeek(active.getXBean().getWeek() - 1);
			return true;
		}));
		assertEquals(4, PlayActiveRole.getPlayActiveRole_True(role).getToday().getActives().get(9902).getCount());
	}
}
