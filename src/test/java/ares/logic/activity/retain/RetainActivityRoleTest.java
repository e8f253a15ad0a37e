/*
 * Tests that taking the award of the retain activity's last stage ends it. The role's record is
 * set to STATE_XIAKE, and takeAward runs in its own job. Afterwards the stored current id must
 * read STATE_OVER.
 */
package ares.logic.activity.retain;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/** The retain activity: the claim of its last stage ends it. */
public class RetainActivityRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void theDueClaimOfTheLastStageEndsTheActivity() {
		long role = GameJobsFixture.newRole("retained", 30);
		assertTrue(run(() -> {
			// Fetching the role first creates its Retainactivity record, which the get on the next
			// line then changes.
			RetainActivityRole.getRetainActivityRole(role, false);
			xtable.Retainactivity.get(role).setCurrentid(RetainActivityEnum.STATE_XIAKE);
			return true;
		}));
		assertTrue(run(() -> RetainActivityRole.getRetainActivityRole(role, false).takeAward(RetainActivityEnum.STATE_XIAKE)));
		int[] state = new int[1];
		assertTrue(run(() -> {
			state[0] = xtable.Retainactivity.select(role).getCurrentid();
			return true;
		}));
		assertEquals(RetainActivityEnum.STATE_OVER, state[0]);
	}
}
