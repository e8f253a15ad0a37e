/*
 * Admission control for users. online either admits a user, queues it in arrival order, or refuses
 * it. offline removes a user and calls admit, which drains the queue from its head while there is
 * room, running each admitted callback. Every change happens under this object's lock, so those
 * callbacks run while the lock is held.
 */
package gnet.link;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import xio.Protocol;
import xio.Xio;

/**
 * The users let into this server and the ones waiting while it is full. Up to
 * HEALTH_ONLINE_USER_NUM users are in; beyond that they wait in turn, up to MAX_ONLINE_USER_NUM
 * users in all, and more are refused. A user leaving lets the first waiting one in.
 */
public class OnlineUsers {
	/**
	 * The limits are public and volatile, but the admission methods read them under the lock.
	 * setInitData sets both and admits at once when the health limit rises.
	 */
	public volatile int HEALTH_ONLINE_USER_NUM = 3000;
	public volatile int MAX_ONLINE_USER_NUM = 5000;

	/** userid to the link of its session. */
	private final Map<Integer, Xio> online = new HashMap<>();
	/**
	 * The LinkedHashMap's insertion order is the queue order; putting an existing key again leaves
	 * its position unchanged.
	 */
	private final LinkedHashMap<Integer, Waiting> queue = new LinkedHashMap<>();

	private static class Waiting {
		final Xio link;
		final Runnable admitted;

		Waiting(Xio link, Runnable admitted) {
			this.link = link;
			this.admitted = admitted;
		}
	}

	public synchronized void setInitData(int health, int max) {
		HEALTH_ONLINE_USER_NUM = health;
		MAX_ONLINE_USER_NUM = max;
		admit();
	}

	/** The users let in. */
	public synchronized int size() {
		return online.size();
	}

	public synchronized int getUserNumInQueue() {
		return queue.size();
	}

	/** The user's turn in the queue (1 is let in next), or 0 when it is not waiting. */
	public synchronized int getQueuePosition(int userid) {
		// Walks the queue from its head, so the cost grows with its length. For example, a queue
		// of users 7, 9, 4 gives 2 for user 9.
		int i = 0;
		for (int u : queue.keySet()) {
			++i;
			if (u == userid)
				return i;
		}
		return 0;
	}

	/** Lets in (or queues) the user who sent the client protocol p; false when the server is full. */
	public boolean online(Protocol p) {
		Object c = p.getContext();
		return c instanceof Dispatch && online(((Dispatch) c).userid, p.getConnection(), null);
	}

	/**
	 * Lets the user in and runs admitted (if any) now, or queues it to run when the user's turn
	 * comes; false when even the queue is full.
	 */
	synchronized boolean online(int userid, Xio link, Runnable admitted) {
		// A user already online is accepted again, with its new link, whatever the limits. A new
		// user goes straight in only below the health limit and with nobody waiting, so later
		// arrivals cannot pass the queue. For example, with health 3000, 2999 online and an empty
		// queue, the user is admitted and online becomes 3000.
		if (online.containsKey(userid) || (online.size() < HEALTH_ONLINE_USER_NUM && queue.isEmpty())) {
			online.put(userid, link);
			if (null != admitted)
				admitted.run();
			return true;
		}
		// The cap counts online and waiting users together. With max 5000, 3000 online and 2000
		// waiting, a new user is refused, while one already queued still gets its entry replaced.
		if (!queue.containsKey(userid) && online.size() + queue.size() >= MAX_ONLINE_USER_NUM)
			return false;
		// A user already waiting keeps its turn.
		queue.put(userid, new Waiting(link, admitted));
		return true;
	}

	synchronized void offline(int userid) {
		// A user is either online or queued, so the queue is searched only when the user was not
		// online.
		if (null == online.remove(userid))
			queue.remove(userid);
		admit();
	}

	/** All the users of a link that is gone. */
	synchronized void offline(Xio link) {
		// Online entries are matched with equals and queue entries by link identity, as the next
		// line does.
		online.values().removeIf(link::equals);
		queue.values().removeIf(w -> w.link == link);
		admit();
	}

	private void admit() {
		// Stops once online reaches the health limit or the queue runs out. Removing through the
		// iterator avoids a concurrent modification.
		for (Iterator<Map.Entry<Integer, Waiting>> it = queue.entrySet().iterator(); online.size() < HEALTH_ONLINE_USER_NUM
				&& it.hasNext();) {
			Map.Entry<Integer, Waiting> e = it.next();
			it.remove();
			online.put(e.getKey(), e.getValue().link);
			// admitted runs on the caller's thread while the lock is held. In RoleEnter it
			// registers the role and hands the rest to the executor.
			if (null != e.getValue().admitted)
				e.getValue().admitted.run();
		}
	}
}
