/*
 * Holds ScheduledFuture objects in one map shared by all callers, under increasing long keys. Code
 * that can only store a number can later cancel the task with its key. addScheduleTask prunes
 * finished tasks and hands out the next key, and cancelScheduleTask removes a task and cancels it.
 */
package ares.logic.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps scheduled tasks under long keys, so that table beans can store a key and cancel the task
 * later. Keys start from the start-up time in milliseconds, so a key stored before a restart does
 * not name a task of this run.
 */
public final class XdbUtil {
	private XdbUtil() {
	}

	private static final AtomicLong nextKey = new AtomicLong(System.currentTimeMillis());
	private static final Map<Long, ScheduledFuture<?>> futures = new ConcurrentHashMap<Long, ScheduledFuture<?>>();

	/** Keeps the task and returns its key (always above 0). Finished tasks are dropped first. */
	public static long addScheduleTask(ScheduledFuture<?> future) {
		// Pruning on each add keeps the map from growing with tasks that have already finished.
		futures.values().removeIf(ScheduledFuture::isDone);
		// incrementAndGet gives every caller a distinct key; the first is one above the start-up
		// time.
		long key = nextKey.incrementAndGet();
		futures.put(key, future);
		return key;
	}

	/** Cancels the task of key, without interrupting it if already running; unknown keys are ignored. */
	public static void cancelScheduleTask(long key) {
		ScheduledFuture<?> future = futures.remove(key);
		// Removing first means a second cancel of the same key does nothing.
		if (future != null)
			future.cancel(false);
	}
}
