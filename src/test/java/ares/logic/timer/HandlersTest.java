/*
 * Checks two scheduled jobs by calling their procedures directly: the day task's server-level
 * refresh and the faction booty settlement. Both run in the world that FactionJobs starts. The
 * refresh test also points ConfigManager at a temporary config folder that holds a one-row
 * server-level table. Afterwards it restarts the fixture, so later tests see the usual configs
 * again.
 */
package ares.logic.timer;

import static ares.logic.main.GameJobsFixture.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import com.thoughtworks.xstream.XStream;

import ares.logic.ServerInfo;
import ares.logic.faction.FactionJobs;
import ares.logic.faction.booty.PSendBooty;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;

/** Resets that the daily refresh and the booty settlement make. */
public class HandlersTest {
	@BeforeClass
	public static void start() throws Exception {
		// FactionJobs.start is used so that a faction with a founder exists for the booty test.
		FactionJobs.start();
	}

	/** The daily server-level refresh stores the level of the opened days (30 by a one-row table). */
	@Test
	public void dailyRefreshStoresServerLevel() throws Exception {
		String base = new File(GameJobsFixture.class.getResource("/gamejobs").toURI()).getPath();
		// Every shipped config file is copied into a temporary folder, so only serverlevels.xml
		// differs from the usual set.
		File dir = Files.createTempDirectory("serverlevel-config").toFile();
		for (File f : new File(base, "config").listFiles())
			Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
		// Files.write truncates by default, so this replaces the serverlevels.xml that was just
		// copied in.
		Files.write(new File(dir, "serverlevels.xml").toPath(), ("<tree-map><entry><int>1</int>"
				+ "<ares.logic.role.SServerLevelConfig><id>1</id><serverLevel>30</serverLevel>"
				+ "</ares.logic.role.SServerLevelConfig></entry></tree-map>").getBytes(StandardCharsets.UTF_8));
		try {
			XStream xstream = new XStream();
			// XStream's security framework only deserializes allowed types; the wildcard admits
			// the ares config classes that the XML names.
			xstream.allowTypesByWildcard(new String[] { "ares.**" });
			ConfigManager.init(dir.getPath(), xstream::fromXML, base + "/properties");
			assertTrue(run(() -> {
				// A level of 5 is seeded first, so reading 30 afterwards shows that the refresh
				// wrote it.
				ServerInfo.getServerInfo(false).setServerLevel(5);
				return true;
			}));
			// PRefreshServerLevel is an inner class, so it is created through an EnumerDayTask
			// instance; it is given an empty list.
			assertTrue(new EnumerDayTask().new PRefreshServerLevel(new ArrayList<Long>()).call());
			assertEquals(30, xtable.Serverinfo.select(1).getServerlevel());
		} finally {
			// The files are deleted before the folder, because File.delete cannot remove a folder
			// that is not empty; then the fixture reloads its normal configs.
			for (File f : dir.listFiles())
				f.delete();
			dir.delete();
			GameJobsFixture.start();
		}
	}

	/** The booty settlement at the end of the battle clears the count of members fired in it. */
	@Test
	public void bootySettlementClearsFiredCount() {
		long key = FactionJobs.key(FactionJobs.founder());
		assertTrue(run(() -> {
			// A nonzero fired count is set inside a transaction, so the settlement has something
			// to clear.
			xtable.Factions.get(key).setFactionfiremembernum(2);
			return true;
		}));
		assertTrue(new PSendBooty(key).call());
		assertEquals(0, xtable.Factions.select(key).getFactionfiremembernum());
	}
}
