/*
 * Sends pets to fight and to rest through the client messages CSetFightPet and CSetFightPetRest
 * and through PSetFightPetProc, whose last argument chooses fight or rest. fightPet reads the
 * fighting pet's key, or -1 when none fights.
 */
package ares.logic.pet;

import static ares.logic.pet.PetJobs.fightPet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Sending a pet of the column to fight and the fighting pet to rest. */
public class PSetFightPetProcTest {
	@BeforeClass
	public static void start() throws Exception {
		PetJobs.start();
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	@Test
	public void aClientSendsAPetToFightAndToRest() throws Exception {
		long role = GameJobsFixture.newRole("owner", 30);
		PetJobs.addCat(role, 10);
		int pet = PetJobs.addCat(role, 10);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CSetFightPet(pet));
			// Polled because the client message is handled after from returns; the rest below is
			// awaited the same way, until -1.
			assertTrue(LoopbackLink.await(() -> fightPet(role) == pet));
			link.from(role, new CSetFightPetRest());
			assertTrue(LoopbackLink.await(() -> fightPet(role) == -1));
		}
	}

	@Test
	public void onlyAPetOfTheColumnAtMost5LevelsAboveTheRoleFights() {
		long role = GameJobsFixture.newRole("owner", 30);
		int first = PetJobs.addCat(role, 10), fit = PetJobs.addCat(role, 35), tooHigh = PetJobs.addCat(role, 36);
		// With the role at level 30, a level-36 pet is 6 levels above and refused; 999 is no pet
		// key, so the first pet keeps fighting.
		assertFalse(new PSetFightPetProc(role, tooHigh, true).call());
		assertFalse(new PSetFightPetProc(role, 999, true).call());
		assertEquals(first, fightPet(role));
		// A level-35 pet is 5 levels above, the highest allowed, and replaces the first.
		assertTrue(new PSetFightPetProc(role, fit, true).call());
		assertEquals(fit, fightPet(role));
	}

	@Test
	public void restingWithNoPetFightingDoesNothing() {
		long role = GameJobsFixture.newRole("owner", 30);
		// A new role has no pets, so nothing fights and the rest call returns false.
		assertFalse(new PSetFightPetProc(role, 0, false).call());
	}
}
