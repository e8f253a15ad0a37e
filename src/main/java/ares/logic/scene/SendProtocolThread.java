/*
 * Daemon worker fed by send. Each call wraps one role id, or a set of role ids, and a protocol
 * into a MapProtocol on a FIFO queue; run polls every 100 ms and passes each entry to Onlines. A
 * failed send is logged and the loop goes on; shutdown stops the loop and clear drops what is
 * waiting.
 */
package ares.logic.scene;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import gnet.link.Onlines;

import xio.Protocol;

/**
 * Sends the scene's protocols to the clients off the map thread, in the order they were given.
 */
public class SendProtocolThread extends Thread {
	private static final Logger logger = Logger.getLogger(SendProtocolThread.class);
	private static final SendProtocolThread instance = new SendProtocolThread();
	private final LinkedBlockingQueue<MapProtocol> protocols = new LinkedBlockingQueue<MapProtocol>();
	private volatile boolean running = true;

	private SendProtocolThread() {
		super("SendProtocolThread");
		setDaemon(true);
	}

	public static SendProtocolThread getInstance() {
		return instance;
	}

	public void send(long roleId, Protocol p) {
		protocols.add(new MapProtocol(roleId, p));
	}

	/** The roles are copied now. */
	public void send(Set<Long> roleIds, Protocol p) {
		// An empty set queues nothing, so Onlines never gets an empty group send.
		if (!roleIds.isEmpty())
			protocols.add(new MapProtocol(roleIds, p));
	}

	@Override
	public void run() {
		while (running) {
			try {
				MapProtocol mp = protocols.poll(100, TimeUnit.MILLISECONDS);
				if (mp == null)
					continue;
				// A null single role id marks a group message, so the id set is used instead.
				if (mp.roleId != null)
					Onlines.getInstance().send(mp.roleId, mp.p);
				else
					Onlines.getInstance().send(mp.roleIds, mp.p);
			} catch (InterruptedException e) {
				break;
			} catch (Throwable e) {
				logger.error("send failed", e);
			}
		}
	}

	public void shutdown() {
		running = false;
		interrupt();
	}

	public void clear() {
		protocols.clear();
	}
}
