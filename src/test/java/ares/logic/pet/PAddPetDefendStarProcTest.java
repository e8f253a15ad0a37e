/*
 * Gives a new role a cat pet and one defend star item, then sends the client CAddPetDefendStar
 * with the star's bag key, slot 2 and the pet. It waits until the pet's defend stars hold an entry
 * at slot 2, which must be item 105, and the bag must no longer hold the star. The After step
 * takes away settings so later test classes start without them.
 */
package ares.logic.pet;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsFixture;
import ares.logic.main.GameJobsSettings;
import ares.logic.pet.petdefendstar.CAddPetDefendStar;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** Putting a defend star (item 105 of gamejobs/config) from the bag on a pet. */
public class PAddPetDefendStarProcTest {
	static final int STAR = 105;

	@BeforeClass
	public static void start() throws Exception {
		PetJobs.start();
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	static xbean.PetDefendStar star(long role, int pet, int position) {
		return PetJobs.column(role).getPet(pet).getDefendStars().get(position);
	}

	@Test
	public void aStarFromTheBagGoesOnThePetsSlot() throws Exception {
		long role = GameJobsFixture.newRole("owner", 30);
		int pet = PetJobs.addCat(role, 10);
		assertTrue(run(() -> ares.logic.item.Module.getInstance().addItemToBag(role, STAR, 1, ItemFromEnum.GM_Add) == 1));
		// The role is new, so the star is the only item and the first bag key is its own.
		int key = new Bag(role, true).iterator().next().getKey();
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CAddPetDefendStar(key, 2, pet));
			// Polled because the client message is handled after from returns.
			assertTrue(LoopbackLink.await(() -> null != star(role, pet, 2)));
		}
		assertEquals(STAR, star(role, pet, 2).getItemid());
		assertEquals(0, new Bag(role, true).getBagItemNum(STAR));
	}
}
