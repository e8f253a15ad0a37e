/*
 * Static wrappers over the tests table of the _Tables_ singleton, keyed by Integer and storing
 * TestS beans with intv, stringv and longv fields. It has the same field set and method layout as
 * the testa wrapper, but works over the tests field of _Tables_. select registers a local miss
 * with addLocal, while the field selectors return a single value without doing so.
 */
package xtable;

import xbean.TestS;

import xdb.TTable;

/**
 * 
 * table: tests
 *
 */
public class Tests {
	/**
	 * Package-private constructor; access is through the static methods.
	 */
	Tests() {}

	public static TestS get(java.lang.Integer key) {
		return (TestS)_Tables_.getInstance().tests.get(key);
	}

	public static TestS get(java.lang.Integer key, TestS value) {
		return (TestS)_Tables_.getInstance().tests.get(key, value);
	}

	public static void insert(java.lang.Integer key, TestS value) {
		_Tables_.getInstance().tests.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().tests.delete(key);
	}

	public static boolean add(java.lang.Integer key, TestS value) {
		return _Tables_.getInstance().tests.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().tests.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, TestS> getCache() {
		return _Tables_.getInstance().tests.getCache();
	}

	public static xdb.TTable<java.lang.Integer, TestS> getTable() {
		return _Tables_.getInstance().tests;
	}

	/**
	 * Checks selectLocal first. On a miss, it reads via a TField that returns toPoolData() and
	 * passes the result to addLocal.
	 */
	public static TestS select(java.lang.Integer key) {
		TTable<java.lang.Integer, TestS> table = getTable();
		TestS value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<TestS, TestS>() {
				public TestS get(TestS v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the Integer from getIntv(), taken from the local bean if one is found and otherwise
	 * via table.select.
	 */
	public static java.lang.Integer selectIntv(java.lang.Integer key) {
		TTable<java.lang.Integer, TestS> table = getTable();
		TestS value = table.selectLocal(key);
		if (null != value)
			return value.getIntv();
		return table.select(key, new xdb.TField<TestS, java.lang.Integer>() {
			public java.lang.Integer get(TestS v) { return v.getIntv(); }
		});
	}

	/**
	 * Returns the String from getStringv() by the same path.
	 */
	public static java.lang.String selectStringv(java.lang.Integer key) {
		TTable<java.lang.Integer, TestS> table = getTable();
		TestS value = table.selectLocal(key);
		if (null != value)
			return value.getStringv();
		return table.select(key, new xdb.TField<TestS, java.lang.String>() {
			public java.lang.String get(TestS v) { return v.getStringv(); }
		});
	}

	/**
	 * Returns the Long from getLongv() by the same path.
	 */
	public static java.lang.Long selectLongv(java.lang.Integer key) {
		TTable<java.lang.Integer, TestS> table = getTable();
		TestS value = table.selectLocal(key);
		if (null != value)
			return value.getLongv();
		return table.select(key, new xdb.TField<TestS, java.lang.Long>() {
			public java.lang.Long get(TestS v) { return v.getLongv(); }
		});
	}

}
