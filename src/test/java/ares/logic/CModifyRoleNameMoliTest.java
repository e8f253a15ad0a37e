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
			assertTrue(LoopbackLink.await(() -> "Renamed2".equals(xtable.Properties.selectRolename(role))));
		}
		assertEquals(role, (long) xtable.Rolename2key.select("Renamed2"));
	}
}
