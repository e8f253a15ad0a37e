/*
 * Static facade over the pagoda table in the _Tables_ singleton, keyed by Long with
 * xbean.PagodaInfo values. Mutating calls and get forward straight to the table. Reads go through
 * select or one of five field readers, each of which first tries selectLocal and falls back to
 * table.select with an anonymous xdb.TField. Only select caches its fetched record locally with
 * addLocal, after converting it with toPoolData. The collection readers use plain getters on a
 * local hit and the AsData getters on a miss.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Pagoda {
	// The constructor is package-private and empty; all access goes through the static methods.
	Pagoda() {
	}

	public static xbean.PagodaInfo get(java.lang.Long key) {
		return (xbean.PagodaInfo)_Tables_.getInstance().pagoda.get(key);
	}
	public static xbean.PagodaInfo get(java.lang.Long key, xbean.PagodaInfo value) {
		return (xbean.PagodaInfo)_Tables_.getInstance().pagoda.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.PagodaInfo value) {
		_Tables_.getInstance().pagoda.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().pagoda.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.PagodaInfo value) {
		return _Tables_.getInstance().pagoda.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().pagoda.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.PagodaInfo> getCache() {
		return _Tables_.getInstance().pagoda.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.PagodaInfo> getTable() {
		return _Tables_.getInstance().pagoda;
	}

	// A caller needing several fields of one record can call this once instead of several selectX
	// methods, since each field reader that misses locally issues its own table.select.
	public static xbean.PagodaInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.PagodaInfo, xbean.PagodaInfo>() {
                @Override
                public xbean.PagodaInfo get(xbean.PagodaInfo v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// This reader, selectReplytime and selectSweepresettime use the same getter on both branches
	// and never call addLocal.
	public static java.lang.Integer selectChallengenum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null != value)
            return value.getChallengenum();
		return table.select(key, new xdb.TField<xbean.PagodaInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(xbean.PagodaInfo v) {
				return v.getChallengenum();
			}
		});
	}

	// This returns the layer map of LayerInfo keyed by Integer: getLayer on a local hit and
	// getLayerAsData on a miss.
	public static java.util.Map<java.lang.Integer, xbean.LayerInfo> selectLayer(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null != value)
            return value.getLayer();
		return table.select(key, new xdb.TField<xbean.PagodaInfo, java.util.Map<java.lang.Integer, xbean.LayerInfo>>() {
			@Override
			public java.util.Map<java.lang.Integer, xbean.LayerInfo> get(xbean.PagodaInfo v) {
				return v.getLayerAsData();
			}
		});
	}

	public static java.lang.Long selectReplytime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null != value)
            return value.getReplytime();
		return table.select(key, new xdb.TField<xbean.PagodaInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.PagodaInfo v) {
				return v.getReplytime();
			}
		});
	}

	// A local hit returns getSweepset and a miss returns getSweepsetAsData, so the return type
	// alone does not show which branch produced the set.
	public static java.util.Set<java.lang.Integer> selectSweepset(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null != value)
            return value.getSweepset();
		return table.select(key, new xdb.TField<xbean.PagodaInfo, java.util.Set<java.lang.Integer>>() {
			@Override
			public java.util.Set<java.lang.Integer> get(xbean.PagodaInfo v) {
				return v.getSweepsetAsData();
			}
		});
	}

	// This is the last reader in the class; like selectReplytime it returns a boxed Long straight
	// from the getter on either branch.
	public static java.lang.Long selectSweepresettime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PagodaInfo> table = getTable();
		xbean.PagodaInfo value = table.selectLocal(key);
        if (null != value)
            return value.getSweepresettime();
		return table.select(key, new xdb.TField<xbean.PagodaInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.PagodaInfo v) {
				return v.getSweepresettime();
			}
		});
	}

}
