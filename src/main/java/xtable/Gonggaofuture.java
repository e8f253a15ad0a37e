/*
 * Static access point for the gonggaofuture table in the _Tables_ singleton, keyed by Integer,
 * holding GonggaoFuture records. Unlike the other wrappers here it has no select methods, only
 * direct delegation to the TTable.
 */
package xtable;

import xbean.GonggaoFuture;

import xdb.TTable;
import xdb.TTableCache;

public class Gonggaofuture {
	/**
	 * The constructor is package-private and empty, so the class is used only through its static
	 * methods.
	 */
	Gonggaofuture() {
	}

	public static GonggaoFuture get(Integer key) {
		return _Tables_.getInstance().gonggaofuture.get(key);
	}

	public static GonggaoFuture get(Integer key, GonggaoFuture value) {
		return _Tables_.getInstance().gonggaofuture.get(key, value);
	}

	public static void insert(Integer key, GonggaoFuture value) {
		_Tables_.getInstance().gonggaofuture.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().gonggaofuture.delete(key);
	}

	public static boolean add(Integer key, GonggaoFuture value) {
		return _Tables_.getInstance().gonggaofuture.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().gonggaofuture.remove(key);
	}

	public static TTableCache<Integer, GonggaoFuture> getCache() {
		return _Tables_.getInstance().gonggaofuture.getCache();
	}

	public static TTable<Integer, GonggaoFuture> getTable() {
		return _Tables_.getInstance().gonggaofuture;
	}
}
