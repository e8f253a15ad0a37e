// Stand-in for the unique-name service: a small working replacement written from its callers.
package xdb.util;

import org.h2.mvstore.MVMap;

import xdb.Log;
import xdb.Transaction;
import xdb.Xdb;

/**
 * Names that must be unique per kind ("role", "faction", "cdkey", ...), kept in the store. A name
 * allocated in a transaction that rolls back is freed again.
 */
public final class UniqName {
	private UniqName() {
	}

	/** 2 if the name is free, 1 if it is taken. */
	public static int exist(String kind, String name) {
		return names().containsKey(kind + '\0' + name) ? 1 : 2;
	}

	/** Takes the name; false if it was taken already. */
	public static boolean allocate(String kind, String name) {
		final String key = kind + '\0' + name;
		final MVMap<String, Long> names = names();
		if (names.putIfAbsent(key, System.currentTimeMillis()) != null)
			return false;
		Transaction t = Transaction.current();
		if (t != null)
			t.addLog(new Log() {
				@Override
				public void commit() {
				}

				@Override
				public void rollback() {
					names.remove(key);
				}
			});
		return true;
	}

	private static MVMap<String, Long> names() {
		return Xdb.getInstance().storeMap("_uniqname");
	}
}
