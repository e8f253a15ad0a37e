/*
 * Exposes static wrappers around the temptime table held by the _Tables_ singleton, which is keyed
 * by Long and stores TempTime beans. Most methods forward straight to that table. select and
 * selectItems first try the table's selectLocal and fall back to its select with a mapping
 * callback.
 */
package xtable;

import xbean.TempTime;

import xdb.TTable;

/**
 * 
 * table: temptime
 *
 */
public class Temptime {
	/**
	 * The constructor is package-private, so callers use the static methods instead.
	 */
	Temptime() {}

	public static TempTime get(java.lang.Long key) {
		return (TempTime)_Tables_.getInstance().temptime.get(key);
	}

	public static TempTime get(java.lang.Long key, TempTime value) {
		return (TempTime)_Tables_.getInstance().temptime.get(key, value);
	}

	public static void insert(java.lang.Long key, TempTime value) {
		_Tables_.getInstance().temptime.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().temptime.delete(key);
	}

	public static boolean add(java.lang.Long key, TempTime value) {
		return _Tables_.getInstance().temptime.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().temptime.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, TempTime> getCache() {
		return _Tables_.getInstance().temptime.getCache();
	}

	public static xdb.TTable<java.lang.Long, TempTime> getTable() {
		return _Tables_.getInstance().temptime;
	}

	/**
	 * Checks selectLocal first. On a miss, it reads the row through a TField that returns
	 * v.toPoolData(), then passes the result to addLocal before returning it.
	 */
	public static TempTime select(java.lang.Long key) {
		TTable<java.lang.Long, TempTime> table = getTable();
		TempTime value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<TempTime, TempTime>() {
				public TempTime get(TempTime v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Unlike select, this never calls addLocal. A local hit returns getItems() from that bean, and
	 * a miss returns getItemsAsData() read through table.select.
	 */
	public static java.util.Map<java.lang.Integer,java.lang.Long> selectItems(java.lang.Long key) {
		TTable<java.lang.Long, TempTime> table = getTable();
		TempTime value = table.selectLocal(key);
		if (null != value)
			return value.getItems();
		return table.select(key, new xdb.TField<TempTime, java.util.Map<java.lang.Integer,java.lang.Long>>() {
			public java.util.Map<java.lang.Integer,java.lang.Long> get(TempTime v) { return v.getItemsAsData(); }
		});
	}

}
