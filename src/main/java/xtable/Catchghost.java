/*
 * Static access to the catchghost table of the _Tables_ singleton, keyed by Long and holding
 * CatchGhostInfo records. Writes and plain lookups are one-line forwards to the table. The select
 * methods first try selectLocal and fall back to select with a TField extractor. Only the
 * whole-record select keeps its result through addLocal, so field reads after a miss keep going to
 * select until a whole-record read or other code adds the record locally.
 */
package xtable;

import xbean.CatchGhostInfo;

public class Catchghost {
	
	/**
	 * Package-private constructor, so the class is only instantiable inside xtable, and all of its
	 * members are static.
	 */
	Catchghost() {
	}	
	
	public static CatchGhostInfo get(Long key) {
		return _Tables_.getInstance().catchghost.get(key);
	}

	/**
	 * Hands the key and the supplied value to the table's two-argument get without changing
	 * either.
	 */
	public static CatchGhostInfo get(Long key, CatchGhostInfo value) {
		return _Tables_.getInstance().catchghost.get(key, value);
	}

	public static void insert(Long key, CatchGhostInfo value) {
		_Tables_.getInstance().catchghost.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().catchghost.delete(key);
	}

	/**
	 * The boolean from the table's add or remove is returned unchanged to the caller.
	 */
	public static boolean add(Long key, CatchGhostInfo value) {
		return _Tables_.getInstance().catchghost.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().catchghost.remove(key);
	}

	public static xdb.TTableCache<Long, CatchGhostInfo> getCache() {
		return _Tables_.getInstance().catchghost.getCache();
	}

	public static xdb.TTable<Long, CatchGhostInfo> getTable() {
		return _Tables_.getInstance().catchghost;
	}
	 
	/**
	 * Reads the whole record: it is returned directly when present locally, otherwise fetched
	 * through select with toPoolData applied and then added locally under the same key.
	 */
	public static CatchGhostInfo select(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<CatchGhostInfo, CatchGhostInfo>() {
				@Override
				public CatchGhostInfo get(CatchGhostInfo v) {
					return v.toPoolData();
				}
			});
			// Adding the result here lets repeated select calls for this key skip the remote
			// select.
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * Returns getCurrentnum from the local copy if one exists, or from select's TField if not, and
	 * does not add anything locally.
	 */
	public static Integer selectCurrentnum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getCurrentnum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getCurrentnum();
			}
		});
	}
	 
	public static Integer selectLeftcatchnum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLeftcatchnum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getLeftcatchnum();
			}
		});
	}
	 
	/**
	 * Works like the Integer selectors but returns a Long through getLastcatchtime.
	 */
	public static Long selectLastcatchtime(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLastcatchtime();
		return table.select(key, new xdb.TField<CatchGhostInfo, Long>() {
			@Override
			public Long get(CatchGhostInfo v) {
				return v.getLastcatchtime();
			}
		});
	}
	 
	/**
	 * Each remaining selector repeats the local-first, then select pattern with its own getter.
	 */
	public static Integer selectLeftrewardnum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getLeftrewardnum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getLeftrewardnum();
			}
		});
	}
	 
	public static Integer selectDoubleexpnum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getDoubleexpnum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getDoubleexpnum();
			}
		});
	}
	 
	public static Integer selectTotalnum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getTotalnum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getTotalnum();
			}
		});
	}
	 
	public static Integer selectDaynum(Long key) {
		xdb.TTable<Long, CatchGhostInfo> table = getTable();
		CatchGhostInfo value = table.selectLocal(key);
		if (null != value)
			return value.getDaynum();
		return table.select(key, new xdb.TField<CatchGhostInfo, Integer>() {
			@Override
			public Integer get(CatchGhostInfo v) {
				return v.getDaynum();
			}
		});
	}
	
}
