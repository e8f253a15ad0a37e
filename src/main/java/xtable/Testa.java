/*
 * Static wrappers over the testa table of the _Tables_ singleton, keyed by Integer and holding
 * xbean.Testa beans with intv, stringv and longv fields. The class has the same simple name as the
 * bean, so the bean is written fully qualified as xbean.Testa throughout. select passes a local
 * miss to addLocal. The three field selectors read one value, either locally or through
 * table.select, without calling addLocal.
 */
package xtable;

import xdb.TTable;

/**
 * 
 * table: testa
 *
 */
public class Testa {
	/**
	 * Package-private constructor; every other member is static.
	 */
	Testa() {}

	public static xbean.Testa get(java.lang.Integer key) {
		return (xbean.Testa)_Tables_.getInstance().testa.get(key);
	}

	public static xbean.Testa get(java.lang.Integer key, xbean.Testa value) {
		return (xbean.Testa)_Tables_.getInstance().testa.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.Testa value) {
		_Tables_.getInstance().testa.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().testa.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.Testa value) {
		return _Tables_.getInstance().testa.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().testa.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.Testa> getCache() {
		return _Tables_.getInstance().testa.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.Testa> getTable() {
		return _Tables_.getInstance().testa;
	}

	/**
	 * Tries selectLocal first. A miss is read through a TField that returns toPoolData() and is
	 * then given to addLocal.
	 */
	public static xbean.Testa select(java.lang.Integer key) {
		TTable<java.lang.Integer, xbean.Testa> table = getTable();
		xbean.Testa value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.Testa, xbean.Testa>() {
				public xbean.Testa get(xbean.Testa v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the Integer from getIntv(), using the same getter on the local and table paths.
	 */
	public static java.lang.Integer selectIntv(java.lang.Integer key) {
		TTable<java.lang.Integer, xbean.Testa> table = getTable();
		xbean.Testa value = table.selectLocal(key);
		if (null != value)
			return value.getIntv();
		return table.select(key, new xdb.TField<xbean.Testa, java.lang.Integer>() {
			public java.lang.Integer get(xbean.Testa v) { return v.getIntv(); }
		});
	}

	/**
	 * Returns the String from getStringv() by the same local-then-table lookup.
	 */
	public static java.lang.String selectStringv(java.lang.Integer key) {
		TTable<java.lang.Integer, xbean.Testa> table = getTable();
		xbean.Testa value = table.selectLocal(key);
		if (null != value)
			return value.getStringv();
		return table.select(key, new xdb.TField<xbean.Testa, java.lang.String>() {
			public java.lang.String get(xbean.Testa v) { return v.getStringv(); }
		});
	}

	/**
	 * Returns the Long from getLongv() by the same lookup.
	 */
	public static java.lang.Long selectLongv(java.lang.Integer key) {
		TTable<java.lang.Integer, xbean.Testa> table = getTable();
		xbean.Testa value = table.selectLocal(key);
		if (null != value)
			return value.getLongv();
		return table.select(key, new xdb.TField<xbean.Testa, java.lang.Long>() {
			public java.lang.Long get(xbean.Testa v) { return v.getLongv(); }
		});
	}

}
