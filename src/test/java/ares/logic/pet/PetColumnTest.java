/*
 * Tests a role's pet column. Pets added through PetJobs land in it and the first one added is the
 * fighting pet. A column that already holds 120 pets refuses another. A pet row's stat set to -1
 * is rolled at random for the new pet. PetJobs is started once for the whole class, and the
 * settings are taken away once at the end.
 */
package ares.logic.pet;

import static ares.logic.pet.PetJobs.column;
import static ares.logic.pet.PetJobs.fightPet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;

/** A role's pet column: pets added go in it, the first one to fight, until it holds 120. */
public class PetColumnTest {
	@BeforeClass
	public static void start() throws Exception {
		// Runs once before any test, so every test shares the state it prepares.
		PetJobs.start();
	}

	@AfterClass
	public static void end() {
		// Runs once after all tests, so settings put for this class do not carry into later test
		// classes.
		GameJobsSettings.takeAway();
	}

	@Test
	public void petsAddedGoInTheColumnAndTheFirstFights() {
		long role = GameJobsFixture.newRole("owner", 30);
		int first = PetJobs.addCat(role, 10), second = PetJobs.addCat(role, 10);
		assertEquals(PetJobs.CAT, column(role).getPetInfo(first).getId());
		assertEquals(PetJobs.CAT, column(role).getPetInfo(second).getId());
		// The pet's uniqid keys a Uniquepets row that records its owner. The cast makes
		// assertEquals compare two longs instead of a long with a boxed value.
		assertEquals(role, (long) xtable.Uniquepets.select(column(role).getPetInfo(second).getUniqid()).getRoleid());
		// The fighting pet is the key of the first cat added, not the second.
		assertEquals(first, fightPet(role));
	}

	@Test
	public void aFullColumnTakesNoMorePets() {
		long role = GameJobsFixture.newRole("owner", 30);
		assertTrue(GameJobsFixture.run(() -> {
			// Built and filled inside run so the writes are made in one procedure. The lambda
			// returns true, so assertTrue confirms the block ran through.
			PetColumn col = new PetColumn(role, 1, false);
			for (int key = 1; key <= 120; key++)
				col.getPetsMap().put(key, xbean.Pod.newPetInfo());
			return true;
		}));
		// Adding one more through PAddPetByPetID must fail, and the size stays 120.
		assertFalse(new PAddPetByPetID(role, PetJobs.CAT, 10, PetColumn.ADD_REASON_OTHER, 1).call());
		assertEquals(120, column(role).size());
	}

	@Test
	public void aBabyPetTakesARandomStatWhereItsRowHasMinusOne() {
		long role = GameJobsFixture.newRole("owner", 30);
		PetAttr cat = ConfigManager.getInstance().getConf(PetAttr.class).get(PetJobs.CAT);
		// Changes the shared config row in place. The finally resets it to 0 so later tests see a
		// plain row.
		cat.str = -1;
		try {
			int key = PetJobs.addCat(role, 10);
			xbean.BasicFightProperties bfp = column(role).getPetInfo(key).getBfp();
			assertTrue(bfp.getStr() >= 10);
			// Iq's row is not -1, so it keeps 0, while str is rolled to at least 10.
			assertEquals(0, bfp.getIq());
		} finally {
			cat.str = 0;
		}
	}
}
