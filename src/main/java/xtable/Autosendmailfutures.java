/*
 * Static facade over the Integer-keyed autosendmailfutures table, reached through the _Tables_
 * singleton. Every method fetches the singleton again on each call and forwards to the same
 * TTable, so no table reference is kept here. getTable hands out the raw TTable for operations
 * this facade does not wrap.
 */
package xtable;

import xbean.AutoSendMailFutures;

import xdb.TTable;
import xdb.TTableCache;

public class Autosendmailfutures {

	/**
	 * Package-private and empty; all members are static, so callers use the class without an
	 * instance.
	 */
	Autosendmailfutures() {}

	public static AutoSendMailFutures get(Integer key) {
		return _Tables_.getInstance().autosendmailfutures.get(key);
	}

	public static AutoSendMailFutures get(Integer key, AutoSendMailFutures value) {
		return _Tables_.getInstance().autosendmailfutures.get(key, value);
	}

	public static void insert(Integer key, AutoSendMailFutures value) {
		_Tables_.getInstance().autosendmailfutures.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().autosendmailfutures.delete(key);
	}

	public static boolean add(Integer key, AutoSendMailFutures value) {
		return _Tables_.getInstance().autosendmailfutures.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().autosendmailfutures.remove(key);
	}

	public static TTableCache<Integer, AutoSendMailFutures> getCache() {
		return _Tables_.getInstance().autosendmailfutures.getCache();
	}

	public static TTable<Integer, AutoSendMailFutures> getTable() {
		return _Tables_.getInstance().autosendmailfutures;
	}

}
