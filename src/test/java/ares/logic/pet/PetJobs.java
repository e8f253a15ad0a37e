/*
 * Shared setup and helpers for the pet tests. start() must run first: it starts the game-jobs
 * fixture, registers a pet Module under its name and puts the pet settings. Only after that do
 * addCat (which adds pets through the add-pet procedure), column and fightPet (which read the
 * role's pets back) work.
 */
package ares.logic.pet;

import static org.junit.Assert.assertTrue;

import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.main.ModuleManager;

/**
 * Pets for the pet-job tests: cats (pet 501 of gamejobs/config) added as the game adds pets; a role's
 * column starts with room for 200 (it never holds more than 120) and a role may use pets up to 5
 * levels above its own.
 */
public final class PetJobs {
	static final int CAT = 501;

	public static void start() throws Exception {
		GameJobsFixture.start();
		ModuleManager.getInstance().putModuleByName(Module.MODULE_NAME, new Module());
		// The settings go in as name and value pairs in turn. The camp deduction settings are put
		// together with the pet ones.
		GameJobsSettings.put("PET_COLUMN_INITIAL", "200", "PET_USELEVEL_SPACE", "5", "CAMP_WUXUN_DEDUCTION_DAY", "1",
				"CAMP_WUXUN_DEDUCTION_TIME", "00:00:00");
	}

	/** A new cat of that level in the column of role; returns its key. */
	public static int addCat(long role, int level) {
		PAddPetByPetID add = new PAddPetByPetID(role, CAT, level, PetColumn.ADD_REASON_OTHER, 1);
		// A false result from the procedure fails the test here, so a caller never gets a key for
		// a pet that was not added.
		assertTrue(add.call());
		return add.getpetkey();
	}

	public static PetColumn column(long role) {
		return new PetColumn(role, 1, true);
	}

	public static int fightPet(long role) {
		return xtable.Properties.selectFightpetkey(role);
	}
}
