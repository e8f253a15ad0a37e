/*
 * Tests SeansonPvpManager.isOpenActivity against a scheduled-activity config. The config is
 * written to a temporary folder and loaded through ConfigManager.init with XStream. Row 1 has the
 * current week modulo 2 as its open value and row 2 has the other parity, so only row 1 is open
 * this week. The finally block restarts GameJobsFixture so later tests get the normal
 * configuration back.
 */
package ares.logic.battle.spvp.season;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.thoughtworks.xstream.XStream;

import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.main.GameJobsFixture;
import ares.logic.util.TimeUtils;

/** The season PvP activity is open in the weeks whose number, modulo its week interval, is its open value. */
public class SeansonPvpManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds one tree-map entry with week interval 2. For example, in week 37, row 1 gets open
	 * value 1 and row 2 gets 0.
	 */
	static String row(int id, int openValue) {
		return "<entry><int>" + id + "</int><ares.logic.timer.SScheculedActivity><id>" + id + "</id><weekInterval>2</weekInterval><openValue>"
				+ openValue + "</openValue></ares.logic.timer.SScheculedActivity></entry>";
	}

	@Test
	public void theActivityIsOpenInTheWeeksOfItsOpenValueOnly() throws Exception {
		int week = TimeUtils.getCurrentWeek(WorldTime.getInstance().getTimeInMillis());
		File dir = tmp.newFolder("config");
		Files.write(new File(dir, "scheduledactivities.xml").toPath(),
				("<tree-map>" + row(1, week % 2) + row(2, (week + 1) % 2) + "</tree-map>").getBytes(StandardCharsets.UTF_8));
		try {
			XStream xstream = new XStream();
			// XStream refuses types it has not been allowed, so the ares packages are allowed in
			// order to load the SScheculedActivity rows.
			xstream.allowTypesByWildcard(new String[] { "ares.**" });
			ConfigManager.init(dir.getPath(), xstream::fromXML, tmp.getRoot().getPath());
			assertTrue(SeansonPvpManager.isOpenActivity(1));
			assertFalse(SeansonPvpManager.isOpenActivity(2));
		} finally {
			GameJobsFixture.start();
		}
	}
}
