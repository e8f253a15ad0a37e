/*
 * Static accessors for the teamwaiterinfodb table from the _Tables_ singleton, keyed by Long and
 * holding xbean.TeamWaiterInfo records. Mutating and lookup calls forward directly to the table.
 * select returns a full record converted with toPoolData and records it with addLocal. Each of the
 * field selectors first tries selectLocal and otherwise uses table.select with a TField that
 * extracts that one field, leaving the local set untouched.
 */
package xtable;

public class Teamwaiterinfodb {
	/**
	 * The constructor is package-private, so nothing outside xtable can create an instance.
	 */
	Teamwaiterinfodb() {
	}
	
	public static xbean.TeamWaiterInfo get(java.lang.Long key) {
		return (xbean.TeamWaiterInfo)_Tables_.getInstance().teamwaiterinfodb.get(key);
	}

	public static xbean.TeamWaiterInfo get(java.lang.Long key, xbean.TeamWaiterInfo	value) {
		return (xbean.TeamWaiterInfo)_Tables_.getInstance().teamwaiterinfodb.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.TeamWaiterInfo value) {
		_Tables_.getInstance().teamwaiterinfodb.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().teamwaiterinfodb.delete(key);
	}
	
	public static boolean add(java.lang.Long key, xbean.TeamWaiterInfo value) {
		return _Tables_.getInstance().teamwaiterinfodb.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().teamwaiterinfodb.remove(key);
	}

	/**
	 * This returns the table's own cache object, so any action a caller takes on it applies to the
	 * cache that every caller of this class shares.
	 */
	public static xdb.TTableCache<java.lang.Long, xbean.TeamWaiterInfo> getCache() {
		return _Tables_.getInstance().teamwaiterinfodb.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> getTable() {
		return _Tables_.getInstance().teamwaiterinfodb;
	}

	/**
	 * The selectLocal result wins when it is not null. On null, table.select applies toPoolData,
	 * and the result is given to addLocal even if it is null, then returned.
	 */
	public static xbean.TeamWaiterInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.TeamWaiterInfo, xbean.TeamWaiterInfo>() {
					@Override
					public xbean.TeamWaiterInfo get(xbean.TeamWaiterInfo	v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * This reads one field. A local record answers through getRoleid. Otherwise the same getter
	 * runs inside table.select, and nothing is added with addLocal.
	 */
	public static java.lang.Long selectRoleid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getRoleid();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.TeamWaiterInfo v) {
						return v.getRoleid();
					}
				});
	}

	public static java.lang.Long selectNumberid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getNumberid();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.TeamWaiterInfo v) {
						return v.getNumberid();
					}
				});
	}

	/**
	 * The local branch returns getGroupids, while the fallback returns getGroupidsAsData, so the
	 * result comes from a different getter depending on whether selectLocal found the record.
	 */
	public static java.util.List<java.lang.Integer> selectGroupids(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getGroupids();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.util.List<java.lang.Integer>>() {
					@Override
					public java.util.List<java.lang.Integer>	get(xbean.TeamWaiterInfo v) {
						return v.getGroupidsAsData();
					}
				});
	}

	/**
	 * This uses the same local-first lookup as selectRoleid, with getLevelparam on both paths.
	 */
	public static java.lang.Integer selectLevelparam(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getLevelparam();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.TeamWaiterInfo v) {
						return v.getLevelparam();
					}
				});
	}

	/**
	 * selectMinlevel and selectMaxlevel are separate lookups. Reading both costs two selectLocal
	 * calls, and, when no local record exists, two table.select calls as well.
	 */
	public static java.lang.Integer selectMinlevel(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getMinlevel();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.TeamWaiterInfo v) {
						return v.getMinlevel();
					}
				});
	}

	public static java.lang.Integer selectMaxlevel(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getMaxlevel();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.TeamWaiterInfo v) {
						return v.getMaxlevel();
					}
				});
	}

	/**
	 * This is the same pattern with getStatus. Its result comes from whichever record the local or
	 * table path reaches.
	 */
	public static java.lang.Integer selectStatus(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> table = getTable();
		xbean.TeamWaiterInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getStatus();
		}
		return table.select(key, new xdb.TField<xbean.TeamWaiterInfo, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.TeamWaiterInfo v) {
						return v.getStatus();
					}
				});
	}
	
}
