/*
 * Static forwarding methods for the changecampfuture table of the _Tables_ singleton, keyed by
 * Long with ChangeCampFutureInfo values. It offers no select readers, so reads go through get or
 * through the table object returned by getTable.
 */
package xtable;

import xbean.ChangeCampFutureInfo;

public class Changecampfuture {
	
	/**
	 * Package-private, so instances can only be made inside xtable, and all members are static.
	 */
	Changecampfuture() {
	}	
	
	public static ChangeCampFutureInfo get(Long key) {
		return _Tables_.getInstance().changecampfuture.get(key);
	}

	public static ChangeCampFutureInfo get(Long key, ChangeCampFutureInfo value) {
		return _Tables_.getInstance().changecampfuture.get(key, value);
	}

	public static void insert(Long key, ChangeCampFutureInfo value) {
		_Tables_.getInstance().changecampfuture.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().changecampfuture.delete(key);
	}

	public static boolean add(Long key, ChangeCampFutureInfo value) {
		return _Tables_.getInstance().changecampfuture.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().changecampfuture.remove(key);
	}

	public static xdb.TTableCache<Long, ChangeCampFutureInfo> getCache() {
		return _Tables_.getInstance().changecampfuture.getCache();
	}

	public static xdb.TTable<Long, ChangeCampFutureInfo> getTable() {
		return _Tables_.getInstance().changecampfuture;
	}
	
}
