/*
 * Static accessors for the specialbag table, keyed by Long, one of the tables held by
 * _Tables_.getInstance(). Mutators and plain gets forward directly to that table. select returns
 * the whole record, and four readers each return one Integer-keyed map of SpecialBagInfo:
 * petchips, xiakechips, hunqis and xinwu. Every reader checks the local store with selectLocal
 * first and only then queries table.select through a TField. Only select writes its result back
 * with addLocal.
 */
package xtable;

public
class Specialbag {

	/**
	 * Package-private and empty, so instances are never made outside xtable; all access is static.
	 */
	Specialbag() {
	}

	/**
	 * Forwards to the table's one-argument get and casts the result to SpecialBag.
	 */
	public static xbean.SpecialBag get(java.lang.Long key)  {
		return (xbean.SpecialBag)_Tables_.getInstance().specialbag.get(key);
	}

	public static xbean.SpecialBag get(java.lang.Long key, xbean.SpecialBag value) {
		return (xbean.SpecialBag)_Tables_.getInstance().specialbag.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.SpecialBag value) {
		_Tables_.getInstance().specialbag.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().specialbag.delete(key);
	}

	/**
	 * Returns whatever boolean the table's add reports for this key and value.
	 */
	public static boolean add(java.lang.Long key, xbean.SpecialBag value) {
		return _Tables_.getInstance().specialbag.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().specialbag.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.SpecialBag> getCache() {
		return _Tables_.getInstance().specialbag.getCache();
	}

	/**
	 * Exposes the shared table reference that the select helpers below obtain before touching
	 * selectLocal, select or addLocal.
	 */
	public static xdb.TTable<java.lang.Long, xbean.SpecialBag> getTable() {
		return _Tables_.getInstance().specialbag;
	}

	/**
	 * A non-null selectLocal result is returned directly. Otherwise table.select is asked for the
	 * record projected through toPoolData, and that projection is handed to addLocal under the
	 * same key before being returned.
	 */
	public static xbean.SpecialBag select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SpecialBag> table = getTable();
		xbean.SpecialBag value = (xbean.SpecialBag)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SpecialBag)table.select(key, new xdb.TField<xbean.SpecialBag, xbean.SpecialBag>() {
					@Override
					public xbean.SpecialBag get(xbean.SpecialBag v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Map reader pattern shared by the next three methods. On a local hit it returns getPetchips
	 * of the local record. On a miss the TField returns getPetchipsAsData from inside
	 * table.select, and the result is cast to the map type and not stored locally.
	 */
	public static java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> selectPetchips(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SpecialBag> table = getTable();
		xbean.SpecialBag value = (xbean.SpecialBag)table.selectLocal(key);
		if (null != value)
			return value.getPetchips();
		return (java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>)table.select(key, new xdb.TField<xbean.SpecialBag, java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> get(xbean.SpecialBag v) {
					return v.getPetchipsAsData();
				}
			});
	}

	/**
	 * Same two-path lookup for xiakechips: getXiakechips on a local hit, getXiakechipsAsData
	 * through table.select otherwise.
	 */
	public static java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> selectXiakechips(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SpecialBag> table = getTable();
		xbean.SpecialBag value = (xbean.SpecialBag)table.selectLocal(key);
		if (null != value)
			return value.getXiakechips();
		return (java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>)table.select(key, new xdb.TField<xbean.SpecialBag, java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> get(xbean.SpecialBag v) {
					return v.getXiakechipsAsData();
				}
			});
	}

	/**
	 * Same two-path lookup for hunqis: getHunqis on a local hit, getHunqisAsData through
	 * table.select otherwise.
	 */
	public static java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> selectHunqis(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SpecialBag> table = getTable();
		xbean.SpecialBag value = (xbean.SpecialBag)table.selectLocal(key);
		if (null != value)
			return value.getHunqis();
		return (java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>)table.select(key, new xdb.TField<xbean.SpecialBag, java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> get(xbean.SpecialBag v) {
					return v.getHunqisAsData();
				}
			});
	}

	/**
	 * Same two-path lookup for xinwu: getXinwu on a local hit, getXinwuAsData through table.select
	 * otherwise.
	 */
	public static java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> selectXinwu(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SpecialBag> table = getTable();
		xbean.SpecialBag value = (xbean.SpecialBag)table.selectLocal(key);
		if (null != value)
			return value.getXinwu();
		return (java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>)table.select(key, new xdb.TField<xbean.SpecialBag, java.util.Map<java.lang.Integer, xbean.SpecialBagInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.SpecialBagInfo> get(xbean.SpecialBag v) {
					return v.getXinwuAsData();
				}
			});
	}
}
