/*
 * Ties the xdb store to the module lifecycle: init starts it, exit stops it, and reload changes
 * nothing. printTableCacheInfo looks up the table holder class by reflection and logs how many
 * records each table cache holds, plus the total.
 */
package ares.logic.main;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

import xdb.TTable;
import xdb.Xdb;

/**
 * The module that starts the xdb store (registered as "xdb" in the module table) and stops it on
 * exit.
 */
public class XdbModule implements ModuleInterface {
	private static final Logger logger = Logger.getLogger(XdbModule.class);

	@Override
	public void init() throws Exception {
		Xdb.getInstance().start();
	}

	@Override
	public ReloadResult reload() throws Exception {
		// Always succeeds with an empty message.
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
		Xdb.getInstance().stop();
	}

	/** Logs, for each table of xtable._Tables_, how many records its cache holds. */
	public void printTableCacheInfo() {
		try {
			// Loaded by name at run time, so the absence of that class is logged below instead of
			// failing at compile time.
			Class<?> c = Class.forName("xtable._Tables_");
			Object tables = c.getMethod("getInstance").invoke(null);
			long total = 0;
			for (Field f : c.getDeclaredFields()) {
				// Only fields whose type is a TTable are counted; any other fields are skipped.
				if (!TTable.class.isAssignableFrom(f.getType()))
					continue;
				f.setAccessible(true);
				TTable<?, ?> t = (TTable<?, ?>) f.get(tables);
				// A one-element array serves as the counter because the lambda cannot assign to a
				// local variable.
				long[] n = new long[1];
				t.getCache().walk((k, v) -> n[0]++);
				total += n[0];
				logger.info("table cache " + t.getName() + ": " + n[0]);
			}
			logger.info("table cache total: " + total);
		} catch (ReflectiveOperationException e) {
			// A failing reflective step logs the error and ends the listing, without throwing to
			// the caller.
			logger.error("cannot list the tables", e);
		}
	}
}
