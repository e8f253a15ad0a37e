/*
 * Sends faction-founding requests from a client with name-library and length settings in place,
 * then checks the faction, the founder's position and yuanbao, and that invalid names or aims
 * change nothing. The added settings and library entries are removed after the class, so other
 * tests see the library as it was.
 */
package ares.logic.faction.createfaction;

import static ares.logic.faction.FactionJobs.faction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ares.logic.PropRole;
import ares.logic.faction.FactionJobs;
import ares.logic.main.GameJobsSettings;
import gnet.link.GameJobsLink;
import gnet.link.LoopbackLink;
import xbean.FactionInfo;

/**
 * A client's request to found a faction: a name of 2 to 5 (a Chinese character counting 1, any other
 * character a half) from the name library, an aim of at most 8 characters.
 */
public class CCreateFactionTest {
	/**
	 * A name counts only if every character comes from this list, which is added to the shared
	 * name list for this class.
	 */
	static final List<String> LIBRARY = Arrays.asList("狼", "群", "w", "o", "l", "f");

	@BeforeClass
	public static void start() throws Exception {
		FactionJobs.start();
		GameJobsSettings.put("GAME_CHANGENAME_STRINGMAX", "20", "FACTION_PURPOSE_NUM", "8");
		ares.log.Module.getNameList().addAll(LIBRARY);
	}

	@AfterClass
	public static void end() {
		GameJobsSettings.takeAway();
		ares.log.Module.getNameList().removeAll(LIBRARY);
	}

	@Test
	public void aFoundingPaysTheCostAndMakesTheFounderMaster() throws Exception {
		// The role starts with 150, so after the 100 cost it is left with 50.
		long role = FactionJobs.role(30, 150);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			link.from(role, new CCreateFaction("狼群", "hunt", 1));
			assertTrue(LoopbackLink.await(() -> FactionJobs.key(role) > 0));
		}
		FactionInfo f = faction(role);
		assertEquals("狼群", f.getFactionname());
		assertEquals(role, f.getFactionmaster());
		assertEquals(FactionJobs.MASTER, f.getMembers().get(role).getFactionposition());
		assertEquals(50, PropRole.getPropRole(role, true).getYuanbao());
	}

	@Test
	public void namesOrAimsOutsideTheRulesFoundNothing() throws Exception {
		long role = FactionJobs.role(30, 100);
		try (GameJobsLink link = new GameJobsLink()) {
			link.enter(role);
			// Worked cases for the name rules. 狼w counts 1 + 0.5 = 1.5, which is below 2.
			// wolfwolfwol is 11 halves, 5.5, which is above 5. 狼狗 uses a character not in the
			// library.
			for (String name : new String[] { "狼w", "wolfwolfwol", "狼狗" })
				link.from(role, new CCreateFaction(name, "", 1));
			// The aim hunt hunt has 9 characters, one more than the limit of 8 set above.
			link.from(role, new CCreateFaction("狼群", "hunt hunt", 1));
			// Waiting for sends gives the requests time to be handled before the checks after the
			// link closes.
			link.sent(1000);
		}
		assertNull(faction(role));
		// None of the four requests took any yuanbao.
		assertEquals(100, PropRole.getPropRole(role, true).getYuanbao());
	}
}
