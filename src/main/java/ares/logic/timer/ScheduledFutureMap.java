/*
 * One process-wide map from timer ids to pending ScheduledFutures, reachable from any thread to
 * look up, cancel or drop a timer by id.
 */
package ares.logic.timer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

/** The pending timers of the game by id (the ids the buff beans keep), shared by all threads. */
public final class ScheduledFutureMap extends ConcurrentHashMap<Long, ScheduledFuture<?>> {
	private static final long serialVersionUID = 1L;
	private static final ScheduledFutureMap instance = new ScheduledFutureMap();

	private ScheduledFutureMap() {
	}

	public static ScheduledFutureMap getInstance() {
		return instance;
	}
}
