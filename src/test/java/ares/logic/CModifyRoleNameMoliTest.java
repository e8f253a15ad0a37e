/*
 * Renames roles through a game-jobs link after entering them. It waits for the new name to show in
 * the role properties and the name-to-key table, and, for a faction leader, as the master name in
 * the faction rank list.
 */
package ares.logic;

import static ares.logic.main.GameJobsFixture.newRole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.main.GameJobsFixture;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;

/** A client renames its role: a plain name of the shipped name library (gamedata/files/namelibrary.txt) is taken. */
public class CModifyRoleNameMoliTest {
	@BeforeClass
	public static void start() throws Exception {
		GameJobsFixture.start();
	}

	@Test
	public void aPlainNameIsTaken() throws Exception {
		long role = newRole("named", 30);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			CModifyRoleNameMoli c = new CModifyRoleNameMoli();
			c.newname = "Renamed2";
			link.from(role, c);
			// Polled with await rather than read once, so the check allows for the rename
			// finishing after from returns.
			assertTrue(LoopbackLink.await(() -> "Renamed2".equals(xtable.Properties.selectRolename(role))));
		}
		assertEquals(role, (long) xtable.Rolename2key.select("Renamed2"));
	}

	@Test
	public void aFamilyLeadersNewNameIsShownInTheFamilyRankList() throws Exception {
		long role = newRole("leader", 30);
		// Makes the role lead a faction keyed by its own id and adds a rank record naming it,
		// creating rank list 1 first if no earlier test did.
		GameJobsFixture.run(() -> {
			xtable.Properties.get(role).setFactionkey(role);
			xbean.FactionRankRecord record = xbean.Pod.newFactionRankRecord();
			if (xtable.Factionlist.get(1) == null)
				xtable.Factionlist.insert(1, xbean.Pod.newFactionRankList());
			record.setFactionkey(role);
			record.setMastername("leader");
			xtable.Factionlist.get(1).getRecords().add(record);
			return true;
		});
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			CModifyRoleNameMoli c = new CModifyRoleNameMoli();
			c.newname = "Leader2";
			link.from(role, c);
			assertTrue(LoopbackLink.await(() -> xtable.Factionlist.select(1).getRecords().stream()
					.anyMatch(r -> r.getFactionkey() == role && "Leader2".equals(r.getMastername()))));
		}
	}
}
