/*
 * Static helpers with no state of their own. Sends go to Onlines, and procedures run through
 * Procedure in one of three modes: submitted, run after commit, or called inline. Server id lists
 * are matched against ConfigManager.getServerId.
 */
package ares.logic.util;

import ares.logic.main.ConfigManager;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xio.Protocol;

/**
 * Helpers used all over the game logic: sending to roles, running procedures, emptiness tests and
 * the server-id filter of configs.
 */
public final class CommonUtil {
	private CommonUtil() {
	}

	/** Sends p to the role at once, whether or not a transaction is running. */
	public static void sendProtocol(long roleId, Protocol p) {
		Onlines.getInstance().send(roleId, p);
	}

	public static void sendProtocol(Collection<Long> roleIds, Protocol p) {
		Onlines.getInstance().send(roleIds, p);
	}

	/** Runs p as a procedure of its own on a worker thread; the caller does not wait. */
	public static void executeProcedure(Procedure p) {
		p.submit();
	}

	/** Runs p only after the current transaction commits; outside a transaction, at once on a worker. */
	public static void pexecuteProcedure(Procedure p) {
		Procedure.pexecuteWhileCommit(p);
	}

	/** Runs p now in the calling thread, nested in the current transaction if there is one. */
	public static boolean executeProcedureCall(Procedure p) {
		// Returns p.call()'s result, so the caller can react when the nested procedure fails.
		return p.call();
	}

	/** The ids of the roles online now, copied. */
	public static List<Long> getOnlineRoleIds() {
		List<Long> ids = new ArrayList<Long>();
		// Iterates a copy of the roles collection rather than the live one.
		for (Role role : new ArrayList<Role>(Onlines.getInstance().getRoles()))
			ids.add(role.getRoleid());
		return ids;
	}

	/**
	 * True when a config's server id list admits this server: an empty value or "0" means every
	 * server, otherwise it is a ';'-separated list that must hold this server's id (the zone id of
	 * the sys config, as Gs.serverid holds it) exactly.
	 */
	public static boolean checkServerId(String serverIds) {
		// A null value also admits every server, since isEmpty treats null as empty.
		if (isEmpty(serverIds) || "0".equals(serverIds))
			return true;
		// Entries are compared whole and are not trimmed: in "101; 102" the second entry is "
		// 102", space included.
		return Arrays.asList(serverIds.split(";")).contains(ConfigManager.getServerId());
	}

	/** True when the config is not meant for this server. */
	public static boolean checkNotOpenServerId(String serverIds) {
		return !checkServerId(serverIds);
	}

	/**
	 * Every isEmpty form treats null the same as an empty value, so callers need no separate null
	 * check; isNotEmpty is the exact negation.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> m) {
		return m == null || m.isEmpty();
	}

	public static boolean isEmpty(Object[] a) {
		return a == null || a.length == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isNotEmpty(Collection<?> c) {
		return !isEmpty(c);
	}

	public static boolean isNotEmpty(Map<?, ?> m) {
		return !isEmpty(m);
	}

	public static boolean isNotEmpty(Object[] a) {
		return !isEmpty(a);
	}
}
