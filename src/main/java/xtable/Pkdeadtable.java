/*
 * Static facade over the pkdeadtable table in _Tables_, keyed by Long with PKdeadtimes values that
 * carry times and starttime. select returns the whole bean. It prefers selectLocal, and otherwise
 * loads a toPoolData result that it then passes to addLocal. selectTimes and selectStarttime each
 * read one field in the same local-then-table order, but neither passes anything to addLocal.
 */
package xtable;

import xbean.PKdeadtimes;

public class Pkdeadtable {
	/**
	 * Package-private; there is no instance state, and every member is static.
	 */
	Pkdeadtable() {
	}

	public static PKdeadtimes get(java.lang.Long key) {
		return (PKdeadtimes) _Tables_.getInstance().pkdeadtable.get(key);
	}

	public static PKdeadtimes get(java.lang.Long key, PKdeadtimes value) {
		return (PKdeadtimes) _Tables_.getInstance().pkdeadtable.get(key, value);
	}

	public static void insert(java.lang.Long key, PKdeadtimes value) {
		_Tables_.getInstance().pkdeadtable.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().pkdeadtable.delete(key);
	}

	public static boolean add(java.lang.Long key, PKdeadtimes value) {
		return _Tables_.getInstance().pkdeadtable.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().pkdeadtable.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PKdeadtimes> getCache() {
		return _Tables_.getInstance().pkdeadtable.getCache();
	}

	public static xdb.TTable<java.lang.Long, PKdeadtimes> getTable() {
		return _Tables_.getInstance().pkdeadtable;
	}

	public static PKdeadtimes select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PKdeadtimes> table = getTable();
		PKdeadtimes value = (PKdeadtimes) table.selectLocal(key);
		if (null == value) {
			value = (PKdeadtimes) table.select(key, new xdb.TField<PKdeadtimes, PKdeadtimes>() {
				@Override
				public PKdeadtimes get(PKdeadtimes v) {
					return v.toPoolData();
				}
			});
			// addLocal receives whatever table.select returned, under the same key the selectLocal
			// lookup used.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns a boxed Integer from either branch. A local hit uses getTimes() of the local bean,
	 * while a miss runs the TField on the table's bean.
	 */
	public static java.lang.Integer selectTimes(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PKdeadtimes> table = getTable();
		PKdeadtimes value = (PKdeadtimes) table.selectLocal(key);
		if (null != value)
			return value.getTimes();
		return table.select(key, new xdb.TField<PKdeadtimes, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(PKdeadtimes v) {
				return v.getTimes();
			}
		});
	}

	/**
	 * starttime is a boxed Long read with getStarttime() on both branches.
	 */
	public static java.lang.Long selectStarttime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PKdeadtimes> table = getTable();
		PKdeadtimes value = (PKdeadtimes) table.selectLocal(key);
		if (null != value)
			return value.getStarttime();
		return table.select(key, new xdb.TField<PKdeadtimes, java.lang.Long>() {
			@Override
			public java.lang.Long get(PKdeadtimes v) {
				return v.getStarttime();
			}
		});
	}
}
