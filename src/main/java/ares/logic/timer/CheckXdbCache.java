/*
 * Runnable that makes a new XdbModule on each run and calls printTableCacheInfo, keeping no state
 * between runs.
 */
package ares.logic.timer;

import ares.logic.main.XdbModule;

/** The hourly look at the store's caches: logs how many records each table holds in memory. */
public class CheckXdbCache implements Runnable {
	@Override
	public void run() {
		new XdbModule().printTableCacheInfo();
	}
}
