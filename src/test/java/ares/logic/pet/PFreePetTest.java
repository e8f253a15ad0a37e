/*
 * Checks PFreePet both through the client CFreePet and by calling it directly. A freed pet loses
 * its Uniquepets row and its place in the column, and its affix returns as item 106 in the
 * PetAffixBag. A request that names the fighting pet, or every pet the role has, is refused as a
 * whole, and the column keeps its size.
 */
package ares.logic.pet;

import static ares.logic.pet.PetJobs.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.PetAffixBag;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Freeing pets: never the fighting one nor the last, and a request frees all its pets or none. */
public class PFreePetTest {
	@BeforeClass
	public static void start() throws Exception {
		PetJobs.start();
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static boolean free(long role, Integer... pets) {
		return new PFreePet(role, Arrays.asList(pets), (byte) 0).call();
	}

	@Test
	public void aFreedPetLeavesTheColumnAndItsOwner() throws Exception {
		long role = GameJobsFixture.newRole("owner", 30);
		assertTrue(GameJobsFixture.run(() -> xtable.Roleonoffstate.add(role, 2)));
		// The first cat added fights, so the second is the one freed.
		PetJobs.addCat(role, 10);
		int pet = PetJobs.addCat(role, 10);
		long uniq = column(role).getPetInfo(pet).getUniqid();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CFreePet(new ArrayList<Integer>(Arrays.asList(pet)), (byte) 0));
			// Waits on the Uniquepets row, which disappears once the free has run.
			assertTrue(LoopbackLink.await(() -> xtable.Uniquepets.select(uniq) == null));
		}
		assertFalse(column(role).isHasPet(pet));
		// its affix comes back as an item of the affix column
		assertEquals(1, new PetAffixBag(role, true).countItemNumberExceptTradeStall(106));
	}

	@Test
	public void aRequestWithTheFightingPetOrAllPetsFreesNone() {
		long role = GameJobsFixture.newRole("owner", 30);
		int first = PetJobs.addCat(role, 10), other = PetJobs.addCat(role, 10), third = PetJobs.addCat(role, 10);
		// other is freed before the first, which fights, is refused; then other is put back
		assertFalse(free(role, other, first));
		// Puts the fighting pet to rest, so the next request fails only because it names all three
		// pets.
		assertTrue(new PSetFightPetProc(role, 0, false).call());
		assertFalse(free(role, other, first, third));
		assertEquals(3, column(role).size());
	}
}
