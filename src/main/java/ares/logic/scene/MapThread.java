/*
 * Single daemon worker that drains a FIFO queue of Runnables. Other threads call add; run polls
 * with a 100 ms timeout, runs each task, logs anything it throws, and adds the elapsed ms and a
 * count to two maps keyed by the task's class name. shutdown stops the loop and clear drops the
 * work still waiting.
 */
package ares.logic.scene;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * The map thread: all scene state is changed here only. It runs the protocols the game server
 * sends to the scene (GsClient.sendToScene) and the scene's own tasks one at a time, in the order
 * they were added, and keeps how long (ms) and how often each kind ran.
 */
public class MapThread extends Thread {
	private static final Logger logger = Logger.getLogger(MapThread.class);
	private static final MapThread instance = new MapThread();

	/** Total run time in ms, by the class name of the protocol or task. */
	public final Map<String, Long> prottimes = new ConcurrentHashMap<String, Long>();
	/** Run count, by the class name of the protocol or task. */
	public final Map<String, Long> protcounts = new ConcurrentHashMap<String, Long>();

	private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();
	private volatile boolean running = true;

	private MapThread() {
		super("MapThread");
		setDaemon(true);
	}

	public static MapThread getInstance() {
		return instance;
	}

	/** Queues a protocol (or any task) to run on the map thread. */
	public void add(Runnable task) {
		tasks.add(task);
	}

	@Override
	public void run() {
		while (running) {
			Runnable task;
			try {
				// The timed poll, rather than a blocking take, lets the loop check running again
				// every 100 ms even when the queue stays empty.
				task = tasks.poll(100, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				break;
			}
			if (task == null)
				continue;
			long start = System.currentTimeMillis();
			// Catching Throwable keeps one failing task from ending the thread, so later tasks
			// still run, and the failed task's time and count are still recorded.
			try {
				task.run();
			} catch (Throwable e) {
				logger.error("map task " + task.getClass().getName() + " failed", e);
			}
			String name = task.getClass().getName();
			prottimes.merge(name, System.currentTimeMillis() - start, Long::sum);
			protcounts.merge(name, 1L, Long::sum);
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
