/*
 * Sets a new role's camp position inside GameJobsFixture.run and reads it back from the camp
 * table.
 */
package ares.logic.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;

/** A role's camp position; the test config lists no camp office, as the plain member rank has none. */
public class CampRoleTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aRoleMovesBetweenPositionsThatHaveNoOffice() {
		long role = GameJobsFixture.newRole("camp", 30);
		assertTrue(GameJobsFixture.run(() -> {
			CampRole.getCampRole(role, false).setPosition(2);
			return true;
		}));
		// Position 2 is stored even though it has no office.
		assertEquals(Integer.valueOf(2), xtable.Role2camp.selectCampposition(role));
	}
}
