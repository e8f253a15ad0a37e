/*
 * Static facade over the onlinename2role table in the _Tables_ singleton, mapping Integer keys to
 * xbean.SelectInfo records. The mutators and get forward directly to the table. select checks
 * selectLocal first and, on a miss, fetches through table.select, converts the record with
 * toPoolData and stores the result with addLocal. selectRolemaps uses the same local-first check
 * but caches nothing.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Onlinename2role {
	Onlinename2role() {
	}

	// Keys here are Integer rather than Long, so callers holding an int rely on boxing to Integer.
	public static xbean.SelectInfo get(java.lang.Integer key) {
		return (xbean.SelectInfo)_Tables_.getInstance().onlinename2role.get(key);
	}
	public static xbean.SelectInfo get(java.lang.Integer key, xbean.SelectInfo value) {
		return (xbean.SelectInfo)_Tables_.getInstance().onlinename2role.get(key, value);
	}
	public static void insert(java.lang.Integer key, xbean.SelectInfo value) {
		_Tables_.getInstance().onlinename2role.insert(key, value);
	}
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().onlinename2role.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.SelectInfo value) {
		return _Tables_.getInstance().onlinename2role.add(key, value);
	}
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().onlinename2role.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SelectInfo> getCache() {
		return _Tables_.getInstance().onlinename2role.getCache();
	}
	public static xdb.TTable<java.lang.Integer, xbean.SelectInfo> getTable() {
		return _Tables_.getInstance().onlinename2role;
	}

	// When selectLocal already holds the key, both table.select and addLocal are skipped.
	public static xbean.SelectInfo select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SelectInfo> table = getTable();
		xbean.SelectInfo value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.SelectInfo, xbean.SelectInfo>() {
                @Override
                public xbean.SelectInfo get(xbean.SelectInfo v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// On a local hit the map comes from getRolemaps; on a miss it comes from getRolemapsAsData
	// inside the TField, and the result is not added locally.
	public static java.util.Map<java.lang.Long, java.lang.String> selectRolemaps(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SelectInfo> table = getTable();
		xbean.SelectInfo value = table.selectLocal(key);
        if (null != value)
            return value.getRolemaps();
		return table.select(key, new xdb.TField<xbean.SelectInfo, java.util.Map<java.lang.Long, java.lang.String>>() {
			@Override
			public java.util.Map<java.lang.Long, java.lang.String> get(xbean.SelectInfo v) {
				return v.getRolemapsAsData();
			}
		});
	}

}
