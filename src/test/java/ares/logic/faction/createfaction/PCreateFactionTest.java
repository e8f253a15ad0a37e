/*
 * Calls the founding procedures directly with the creation level set to 20. Each case asserts that
 * no faction is founded and that the role's yuanbao is exactly what it was beforehand.
 */
package ares.logic.faction.createfaction;

import static ares.logic.faction.FactionJobs.faction;
import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.PropRole;
import ares.logic.faction.FactionJobs;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.GameJobsSettings;

/** Founding a faction: it costs 100 yuanbao, needs level 20, a free name and a founder in no faction. */
public class PCreateFactionTest {
	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
		GameJobsSettings.put("FACTION_CREATE_LEVEL", "20");
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
	}

	/**
	 * This asserts that the role has no faction and still holds exactly yuanbao.
	 */
	static void assertNoFaction(long role, int yuanbao) {
		assertNull(faction(role));
		assertEquals(yuanbao, PropRole.getPropRole(role, true).getYuanbao());
	}

	@Test
	public void tooLittleYuanbaoFoundsNothing() {
		long role = FactionJobs.role(30, 99);
		// 99 yuanbao is one short of the cost of 100.
		assertFalse(new PCreateFaction(role, "poor", "", 1, 100).call());
		assertNoFaction(role, 99);
	}

	@Test
	public void aTakenNameFoundsNothingAndTheCostIsGivenBack() {
		long master = FactionJobs.founder(), role = FactionJobs.role(30, 100);
		assertFalse(new PCreateFaction(role, faction(master).getFactionname(), "", 1, 100).call());
		// The 100 yuanbao is still there, so a failed founding over a taken name leaves the cost
		// unpaid or pays it back.
		assertNoFaction(role, 100);
	}

	@Test
	public void aFounderBelowTheLevelOrInAFactionFoundsNothing() {
		// Level 19 is one below the level of 20 set for this class.
		long low = FactionJobs.role(19, 100);
		// PCreateFactionVote is the procedure used to check both the level rule and the rule
		// against already being in a faction.
		assertFalse(new PCreateFactionVote(low, "low", "", 1).call());
		assertNoFaction(low, 100);
		long master = FactionJobs.founder();
		long key = faction(master).getKey();
		// The founder spent its 100 on founding. Topping it back up leaves membership as the only
		// reason for the next call to fail.
		assertTrue(run(() -> PropRole.getPropRole(master, false).addYuanbao(100, ItemFromEnum.GM_Add) == 100));
		assertFalse(new PCreateFactionVote(master, "again", "", 1).call());
		assertEquals(key, faction(master).getKey());
		// The existing faction key is unchanged and the 100 was not taken.
		assertEquals(100, PropRole.getPropRole(master, true).getYuanbao());
	}
}
