/*
 * Runs two charges of 30 for a new role and reads its fengshen score to check that the remainders
 * add up.
 */
package ares.logic.yuanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.Prop3Role;
import ares.logic.main.GameJobsFixture;

/** Charges give fengshen score for each 50 charged, the rest carried to the next charge. */
public class PChargeGiveScoreTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void chargesBelowOneUnitAddUpToScore() {
		long role = GameJobsFixture.newRole("scorer", 30);
		assertTrue(new PChargeGiveScore(role, 30).call());
		assertTrue(new PChargeGiveScore(role, 30).call());
		// The first 30 is below one unit of 50 and is carried. Adding 30 more makes 60, which
		// gives one unit and leaves 10 over.
		assertEquals(1, Prop3Role.getPropRole(role, true).getFengshenScore());
	}
}
