/*
 * In-memory store of protocols kept per role id, with a way to send them once the role is online.
 * inserteOfflineMsgById appends to the role's list. executeOfflineMsgById, for an online role,
 * schedules a procedure that takes the whole list and sends each protocol in insertion order. One
 * singleton holds the map, and nothing here persists it.
 */
package ares.logic.friends;

import ares.logic.StateCommon;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import xdb.Procedure;

import xio.Protocol;

/**
 * 离线消息管理: keeps, in memory, the protocols meant for roles that are offline, and sends them
 * when the role is back (POfflineMsgSender).
 */
public class OffLineMessageManager {
	/**
	 * The only instance. The private constructor keeps others from being made.
	 */
	private static final OffLineMessageManager instance = new OffLineMessageManager();

	/**
	 * Role id to pending protocols in arrival order. A key exists only while it has kept messages.
	 */
	private final ConcurrentHashMap<Long, List<Protocol>> msgs = new ConcurrentHashMap<Long, List<Protocol>>();

	private OffLineMessageManager() {
	}

	public static OffLineMessageManager getOffLineMsgManager() {
		return instance;
	}

	public boolean isOnline(long roleid) {
		return StateCommon.isOnline(roleid);
	}

	/**
	 * Keeps msg for roleid, after the ones already kept.
	 */
	public void inserteOfflineMsgById(long roleid, Protocol msg) {
		// compute runs atomically per key in ConcurrentHashMap, so concurrent inserts for one role
		// all land in the list.
		msgs.compute(roleid, (k, list) -> {
			if (list == null)
				list = new LinkedList<Protocol>();
			list.add(msg);
			return list;
		});
	}

	/**
	 * Sends the kept protocols of an online role, in the order they came, when the running
	 * procedure commits. False when the role is offline: the protocols stay kept.
	 */
	public boolean executeOfflineMsgById(long roleid) {
		if (!isOnline(roleid))
			return false;
		// The removal and the sends happen only in the procedure run at commit. If the current
		// procedure does not commit, the messages stay in the map.
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() {
				// remove takes the whole list in one step, so each kept message is sent at most
				// once. Messages inserted afterwards start a new list.
				List<Protocol> list = msgs.remove(roleid);
				if (list == null)
					return true;
				for (Protocol p : list)
					Procedure.psendWhileCommit(roleid, p);
				return true;
			}
		});
		// True means the send was scheduled, even when no messages were kept.
		return true;
	}
}
