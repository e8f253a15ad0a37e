/*
 * Static wrappers over the territory table from the _Tables_ singleton, which maps Integer keys to
 * plain Long values.
 */
package xtable;

import xdb.TTable;

/**
 * 
 * table: territory
 *
 */
public class Territory {
	/**
	 * Package-private constructor; every other member is static.
	 */
	Territory() {}

	public static java.lang.Long get(java.lang.Integer key) {
		return (java.lang.Long)_Tables_.getInstance().territory.get(key);
	}

	public static java.lang.Long get(java.lang.Integer key, java.lang.Long value) {
		return (java.lang.Long)_Tables_.getInstance().territory.get(key, value);
	}

	public static void insert(java.lang.Integer key, java.lang.Long value) {
		_Tables_.getInstance().territory.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().territory.delete(key);
	}

	public static boolean add(java.lang.Integer key, java.lang.Long value) {
		return _Tables_.getInstance().territory.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().territory.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, java.lang.Long> getCache() {
		return _Tables_.getInstance().territory.getCache();
	}

	public static xdb.TTable<java.lang.Integer, java.lang.Long> getTable() {
		return _Tables_.getInstance().territory;
	}

	/**
	 * Looks in selectLocal first. On a miss it reads through table.select with an identity TField,
	 * because a Long value is returned as it is rather than through toPoolData. It then records
	 * the value with addLocal.
	 */
	public static java.lang.Long select(java.lang.Integer key) {
		TTable<java.lang.Integer, java.lang.Long> table = getTable();
		java.lang.Long value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<java.lang.Long, java.lang.Long>() {
				public java.lang.Long get(java.lang.Long v) { return v; }
			});
			table.addLocal(key, value);
		}
		return value;
	}

}
