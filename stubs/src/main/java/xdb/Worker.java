// Stand-in for the transactional store's worker thread: a small working replacement written from its callers.
package xdb;

import java.util.concurrent.atomic.AtomicInteger;

/** A thread of the store's executor; callers check for it to refuse blocking waits there. */
public class Worker extends Thread {
	private static final AtomicInteger count = new AtomicInteger();

	Worker(Runnable r) {
		super(r, "xdb-worker-" + count.incrementAndGet());
	}
}
