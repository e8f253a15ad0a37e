/*
 * Static helpers that hand protocols to the map thread's queue, either at once or deferred until
 * the current transaction commits.
 */
package ares.logic;

import ares.logic.scene.MapThread;

import xdb.Transaction;

import xio.Protocol;

/**
 * The game server's side of the link to the scene (map) logic, which runs in this process on its
 * own map thread: the G* protocols given here are queued to that thread, whose process() runs them.
 */
public class GsClient {
	/**
	 * No instances are made; there are only static methods.
	 */
	private GsClient() {
	}

	/** Queues p to the map thread now. */
	public static void sendToScene(Protocol p) {
		MapThread.getInstance().add(p);
	}

	/** Queues p once the current transaction commits (at once outside a transaction); a rollback drops it. */
	public static void pSendWhileCommit(Protocol p) {
		Transaction t = Transaction.current();
		// A null current transaction means this thread is not inside one, so the protocol is
		// queued straight away.
		if (t == null)
			sendToScene(p);
		else
			t.addCommitTask(() -> sendToScene(p));
	}

	/** The same as pSendWhileCommit. */
	public static void tSendWhileCommit(Protocol p) {
		pSendWhileCommit(p);
	}
}
