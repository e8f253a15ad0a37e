/*
 * Static facade over the onlinerewards table of the _Tables_ singleton, keyed by Long with
 * xbean.OnlineRewards values. The plain accessors forward to the table. select and the five
 * selectX readers each try selectLocal first and fall back to table.select with an anonymous
 * xdb.TField. Only select writes its fetched record back with addLocal, after running it through
 * toPoolData, so it is the only reader whose own miss lets later calls for that key hit the local
 * branch.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Onlinerewards {
	// This package-private empty constructor is the only one; the class keeps no instance state.
	Onlinerewards() {
	}

	public static xbean.OnlineRewards get(java.lang.Long key) {
		return (xbean.OnlineRewards)_Tables_.getInstance().onlinerewards.get(key);
	}
	public static xbean.OnlineRewards get(java.lang.Long key, xbean.OnlineRewards value) {
		return (xbean.OnlineRewards)_Tables_.getInstance().onlinerewards.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.OnlineRewards value) {
		_Tables_.getInstance().onlinerewards.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().onlinerewards.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.OnlineRewards value) {
		return _Tables_.getInstance().onlinerewards.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().onlinerewards.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.OnlineRewards> getCache() {
		return _Tables_.getInstance().onlinerewards.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.OnlineRewards> getTable() {
		return _Tables_.getInstance().onlinerewards;
	}

	// The order matters: toPoolData runs inside the TField before addLocal, so what is stored
	// locally is the record returned by toPoolData.
	public static xbean.OnlineRewards select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.OnlineRewards, xbean.OnlineRewards>() {
                @Override
                public xbean.OnlineRewards get(xbean.OnlineRewards v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// Four readers return a single Long field, and each follows this shape. On a local hit it
	// returns the getter's value; on a miss it extracts the same getter through a TField and
	// caches nothing.
	public static java.lang.Long selectTotalonlinetime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null != value)
            return value.getTotalonlinetime();
		return table.select(key, new xdb.TField<xbean.OnlineRewards, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.OnlineRewards v) {
				return v.getTotalonlinetime();
			}
		});
	}

	public static java.lang.Long selectSectiontime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null != value)
            return value.getSectiontime();
		return table.select(key, new xdb.TField<xbean.OnlineRewards, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.OnlineRewards v) {
				return v.getSectiontime();
			}
		});
	}

	public static java.lang.Long selectLastonlinetime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null != value)
            return value.getLastonlinetime();
		return table.select(key, new xdb.TField<xbean.OnlineRewards, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.OnlineRewards v) {
				return v.getLastonlinetime();
			}
		});
	}

	public static java.lang.Long selectLastrewardtime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null != value)
            return value.getLastrewardtime();
		return table.select(key, new xdb.TField<xbean.OnlineRewards, java.lang.Long>() {
			@Override
			public java.lang.Long get(xbean.OnlineRewards v) {
				return v.getLastrewardtime();
			}
		});
	}

	// This is the only list reader. A local hit returns getReceivedrewards and a miss returns
	// getReceivedrewardsAsData, so the two branches use different getters.
	public static java.util.List<java.lang.Integer> selectReceivedrewards(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OnlineRewards> table = getTable();
		xbean.OnlineRewards value = table.selectLocal(key);
        if (null != value)
            return value.getReceivedrewards();
		return table.select(key, new xdb.TField<xbean.OnlineRewards, java.util.List<java.lang.Integer>>() {
			@Override
			public java.util.List<java.lang.Integer> get(xbean.OnlineRewards v) {
				return v.getReceivedrewardsAsData();
			}
		});
	}

}
