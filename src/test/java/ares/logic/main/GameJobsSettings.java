/*
 * Appends SEnumer rows to the loaded config's table under fresh ids and re-runs EnumerManager.init
 * so they take effect. It remembers those ids so that takeAway removes exactly them and
 * initialises again.
 */
package ares.logic.main;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import ares.logic.EnumerManager;
import ares.logic.game.SEnumer;

/** Game settings (SEnumer rows) a test class puts beside those of gamejobs/config/enumer.xml and takes away after. */
public final class GameJobsSettings {
	/**
	 * Collects ids over every put until takeAway clears them.
	 */
	private static final List<Integer> added = new ArrayList<Integer>();

	/** Puts the settings given as key, value, key, value... */
	public static synchronized void put(String... keyValues) {
		TreeMap<Integer, SEnumer> rows = ConfigManager.getInstance().getConf(SEnumer.class);
		for (int i = 0; i < keyValues.length; i += 2) {
			SEnumer row = new SEnumer();
			// New ids follow the highest present: with a last key of 40, two pairs get 41 and 42,
			// so existing rows are never overwritten.
			row.id = rows.isEmpty() ? 1 : rows.lastKey() + 1;
			row.key = keyValues[i];
			row.value = keyValues[i + 1];
			rows.put(row.id, row);
			added.add(row.id);
		}
		EnumerManager.init();
	}

	public static synchronized void takeAway() {
		TreeMap<Integer, SEnumer> rows = ConfigManager.getInstance().getConf(SEnumer.class);
		for (int id : added)
			rows.remove(id);
		added.clear();
		EnumerManager.init();
	}
}
