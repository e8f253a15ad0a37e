/*
 * Static facade over the onlinegift table held by the _Tables_ singleton, keyed by Long and
 * storing xbean.GiftInfo records. The get, insert, delete, add and remove methods pass straight
 * through to that table. select and every selectX reader first ask selectLocal for a value already
 * held locally, and only on a miss call table.select with an xdb.TField that picks what to return.
 * Whole-record select stores the fetched toPoolData result with addLocal, so a later call for the
 * same key in that local scope takes the first branch. The per-field readers never call addLocal.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Onlinegift {
	// The constructor is package-private and empty, so code outside xtable cannot create an
	// instance; every member is static.
	Onlinegift() {
	}

	// The result is cast from whatever the table returns; the class-level SuppressWarnings covers
	// this and the raw-type uses.
	public static xbean.GiftInfo get(java.lang.Long key) {
		return (xbean.GiftInfo)_Tables_.getInstance().onlinegift.get(key);
	}
	// This two-argument form passes the caller's value through with the key; what the table does
	// with it is decided inside xdb.
	public static xbean.GiftInfo get(java.lang.Long key, xbean.GiftInfo value) {
		return (xbean.GiftInfo)_Tables_.getInstance().onlinegift.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.GiftInfo value) {
		_Tables_.getInstance().onlinegift.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().onlinegift.delete(key);
	}

	// Unlike insert and delete, add and remove hand the table's boolean result back to the caller.
	public static boolean add(java.lang.Long key, xbean.GiftInfo value) {
		return _Tables_.getInstance().onlinegift.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().onlinegift.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.GiftInfo> getCache() {
		return _Tables_.getInstance().onlinegift.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.GiftInfo> getTable() {
		return _Tables_.getInstance().onlinegift;
	}

	// On a miss the fetched record is converted with toPoolData inside the TField before addLocal,
	// so the value cached locally is the same reference that is returned.
	public static xbean.GiftInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.GiftInfo, xbean.GiftInfo>() {
                @Override
                public xbean.GiftInfo get(xbean.GiftInfo v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// This reader uses the same two-step lookup as select, but on a miss it extracts only the
	// giftid and adds nothing locally, so repeated misses each reach table.select.
	public static java.lang.Integer selectGiftid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getGiftid();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(xbean.GiftInfo v) {
				return v.getGiftid();
			}
		});
	}

	public static java.lang.Long selectTime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getTime();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.GiftInfo v) {
				return v.getTime();
			}
		});
	}

	public static java.lang.Long selectRemaintime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getRemaintime();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.GiftInfo v) {
				return v.getRemaintime();
			}
		});
	}

	// The two branches call different getters: getNullgrids on a local hit and getNullgridsAsData
	// on a miss. Which one runs depends only on whether selectLocal found the record.
	public static java.util.List<java.lang.Integer> selectNullgrids(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getNullgrids();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.util.List<java.lang.Integer>>() {
			@Override
			public java.util.List<java.lang.Integer> get(xbean.GiftInfo v) {
				return v.getNullgridsAsData();
			}
		});
	}

	public static java.lang.Integer selectTodayusenum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getTodayusenum();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(xbean.GiftInfo v) {
				return v.getTodayusenum();
			}
		});
	}

	public static java.lang.Long selectLastcleartime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GiftInfo> table = getTable();
		xbean.GiftInfo value = table.selectLocal(key);
        if (null != value)
            return value.getLastcleartime();
		return table.select(key, new xdb.TField<xbean.GiftInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.GiftInfo v) {
				return v.getLastcleartime();
			}
		});
	}

}
