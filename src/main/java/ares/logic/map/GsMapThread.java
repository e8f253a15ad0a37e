/*
 * Runs queued protocols one at a time, in arrival order, on a single daemon thread. add can be
 * called from any thread, while run takes the protocols off the queue; the instance is built
 * eagerly, and this code does not start it. shutdown ends the loop, and protocols still queued at
 * that point are never run.
 */
package ares.logic.map;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xio.Protocol;

/**
 * The game server's thread for the M* protocols the scene (map) logic sends it
 * (SceneClient.pSend): it runs them one at a time, in the order they came.
 */
public class GsMapThread extends Thread {
	private static final Logger logger = Logger.getLogger(GsMapThread.class);
	private static final GsMapThread instance = new GsMapThread();
	private final LinkedBlockingQueue<Protocol> protocols = new LinkedBlockingQueue<Protocol>();
	private volatile boolean running = true;

	private GsMapThread() {
		super("GsMapThread");
		setDaemon(true);
	}

	public static GsMapThread getInstance() {
		return instance;
	}

	public void add(Protocol p) {
		protocols.add(p);
	}

	@Override
	public void run() {
		while (running) {
			try {
				// Waits at most 100 ms, so the loop rechecks running even when nothing arrives.
				Protocol p = protocols.poll(100, TimeUnit.MILLISECONDS);
				if (p != null)
					p.run();
			} catch (InterruptedException e) {
				break;
			} catch (Throwable e) {
				logger.error("map protocol failed", e);
			}
		}
	}

	public void shutdown() {
		running = false;
		// The interrupt wakes a poll that is waiting, so the thread ends without waiting out the
		// timeout.
		interrupt();
	}
}
