/*
 * Static facade over the plataccountinfo table in _Tables_. Among the tables shown, it is the only
 * one keyed by a PlatAccount bean and the only one whose value is a plain Integer. Every method
 * forwards to that table; select adds a selectLocal check before table.select.
 */
package xtable;

import xbean.PlatAccount;

public class Plataccountinfo {
	/**
	 * Package-private constructor; all members are static.
	 */
	Plataccountinfo() {
	}

	public static java.lang.Integer get(PlatAccount key) {
		return (java.lang.Integer) _Tables_.getInstance().plataccountinfo.get(key);
	}

	public static java.lang.Integer get(PlatAccount key, java.lang.Integer value) {
		return (java.lang.Integer) _Tables_.getInstance().plataccountinfo.get(key, value);
	}

	public static void insert(PlatAccount key, java.lang.Integer value) {
		_Tables_.getInstance().plataccountinfo.insert(key, value);
	}

	public static void delete(PlatAccount key) {
		_Tables_.getInstance().plataccountinfo.delete(key);
	}

	public static boolean add(PlatAccount key, java.lang.Integer value) {
		return _Tables_.getInstance().plataccountinfo.add(key, value);
	}

	public static boolean remove(PlatAccount key) {
		return _Tables_.getInstance().plataccountinfo.remove(key);
	}

	public static xdb.TTableCache<PlatAccount, java.lang.Integer> getCache() {
		return _Tables_.getInstance().plataccountinfo.getCache();
	}

	public static xdb.TTable<PlatAccount, java.lang.Integer> getTable() {
		return _Tables_.getInstance().plataccountinfo;
	}

	public static java.lang.Integer select(PlatAccount key) {
		xdb.TTable<PlatAccount, java.lang.Integer> table = getTable();
		java.lang.Integer value = (java.lang.Integer) table.selectLocal(key);
		if (null == value) {
			// The TField returns v unchanged, since an Integer value has no toPoolData step,
			// unlike the bean-valued tables.
			value = (java.lang.Integer) table.select(key, new xdb.TField<java.lang.Integer, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(java.lang.Integer v) {
					return v;
				}
			});
			// The fetched Integer is stored with addLocal under the same PlatAccount key.
			table.addLocal(key, value);
		}
		return value;
	}
}
