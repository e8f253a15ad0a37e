/*
 * A single daemon worker that drains a FIFO queue of Runnables. Any thread may call add, and run
 * executes the tasks one by one on this thread. A Throwable from a task is logged and the loop
 * goes on. shutdown ends the loop, and clear separately discards the tasks still queued.
 */
package ares.logic;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * The thread that runs the scene's enter-world work one task at a time, in the order it was added.
 * The scene module starts it and, on exit, shuts it down and clears what is left.
 */
public class EnterWorldThread extends Thread {
	private static final Logger logger = Logger.getLogger(EnterWorldThread.class);
	private static final EnterWorldThread instance = new EnterWorldThread();
	private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
	/**
	 * volatile so that a write made in shutdown from another thread is seen by the loop.
	 */
	private volatile boolean running = true;

	private EnterWorldThread() {
		super("EnterWorldThread");
		// As a daemon, the thread does not keep the JVM alive on its own.
		setDaemon(true);
	}

	public static EnterWorldThread getInstance() {
		return instance;
	}

	public void add(Runnable task) {
		// The queue is unbounded, so add never blocks.
		tasks.add(task);
	}

	@Override
	public void run() {
		while (running) {
			try {
				// The 100 ms timeout makes the loop recheck running at least that often, even
				// while the queue is empty.
				Runnable task = tasks.poll(100, TimeUnit.MILLISECONDS);
				if (task != null)
					task.run();
			} catch (InterruptedException e) {
				// An interrupt during the poll leaves the loop at once, which is how shutdown
				// wakes a waiting thread.
				break;
			} catch (Throwable e) {
				logger.error("enter world task failed", e);
			}
		}
	}

	/** Stops the thread after the task it is running. */
	public void shutdown() {
		running = false;
		interrupt();
	}

	/** Drops the tasks not yet run. */
	public void clear() {
		tasks.clear();
	}
}
