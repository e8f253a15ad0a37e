/*
 * Static accessors for the soulwheelpool table, keyed by Integer, whose single instance lives in
 * the object returned by _Tables_.getInstance(). The get, insert, delete, add, remove and getCache
 * methods forward straight to that table object. The two read helpers, select and selectSoul,
 * first try the table's local store through selectLocal and fall back to table.select with a
 * TField projection only when that lookup yields null. Every member is static and works on the
 * same shared table.
 */
package xtable;

public
class Soulwheelpool {

	/**
	 * Package-private and empty, so code outside xtable cannot create instances; every member is
	 * reached statically.
	 */
	Soulwheelpool() {
	}

	public static xbean.SoulWheelPoolInfo get(java.lang.Integer key)  {
		return (xbean.SoulWheelPoolInfo)_Tables_.getInstance().soulwheelpool.get(key);
	}

	/**
	 * Passes value through as the second argument of the table's two-argument get and casts the
	 * result back to SoulWheelPoolInfo.
	 */
	public static xbean.SoulWheelPoolInfo get(java.lang.Integer key, xbean.SoulWheelPoolInfo value) {
		return (xbean.SoulWheelPoolInfo)_Tables_.getInstance().soulwheelpool.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.SoulWheelPoolInfo value) {
		_Tables_.getInstance().soulwheelpool.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().soulwheelpool.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.SoulWheelPoolInfo value) {
		return _Tables_.getInstance().soulwheelpool.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().soulwheelpool.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SoulWheelPoolInfo> getCache() {
		return _Tables_.getInstance().soulwheelpool.getCache();
	}

	/**
	 * Returns the table object itself, which select and selectSoul fetch first so that they call
	 * selectLocal, select and addLocal on one reference.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.SoulWheelPoolInfo> getTable() {
		return _Tables_.getInstance().soulwheelpool;
	}

	/**
	 * Local-first read. A non-null selectLocal result is returned unchanged; otherwise the record
	 * is fetched with table.select, projected by toPoolData, and passed to addLocal under the same
	 * key before being returned.
	 */
	public static xbean.SoulWheelPoolInfo select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SoulWheelPoolInfo> table = getTable();
		xbean.SoulWheelPoolInfo value = (xbean.SoulWheelPoolInfo)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SoulWheelPoolInfo)table.select(key, new xdb.TField<xbean.SoulWheelPoolInfo, xbean.SoulWheelPoolInfo>() {
					@Override
					public xbean.SoulWheelPoolInfo get(xbean.SoulWheelPoolInfo v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads only the soul field. On a local hit it calls getSoul on that record; on a miss the
	 * TField extracts getSoul inside table.select, and unlike select this path stores nothing
	 * through addLocal.
	 */
	public static java.lang.Integer selectSoul(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SoulWheelPoolInfo> table = getTable();
		xbean.SoulWheelPoolInfo value = (xbean.SoulWheelPoolInfo)table.selectLocal(key);
		if (null != value)
			return value.getSoul();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SoulWheelPoolInfo, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SoulWheelPoolInfo v) {
					return v.getSoul();
				}
			});
	}
}
