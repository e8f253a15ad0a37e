// Stand-in for the transactional store's executor: a small working replacement written from its callers.
package xdb;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The shared scheduled pool of Worker threads that submitted procedures and timers run on. */
public final class Executor extends ScheduledThreadPoolExecutor {
	private static final Executor instance = new Executor();

	private Executor() {
		super(Math.max(4, 2 * Runtime.getRuntime().availableProcessors()), Worker::new);
	}

	public static Executor getInstance() {
		return instance;
	}
}
