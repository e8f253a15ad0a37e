/*
 * Static facade over the openservicetask table in the _Tables_ singleton, with Long keys and
 * xbean.OpenServiceTask values. get, insert, delete, add, remove, getCache and getTable forward to
 * the table with no added logic. select and the three collection readers check selectLocal first
 * and call table.select with an anonymous xdb.TField only on a miss. Only select records the
 * fetched toPoolData result with addLocal.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Openservicetask {
	Openservicetask() {
	}

	public static xbean.OpenServiceTask get(java.lang.Long key) {
		return (xbean.OpenServiceTask)_Tables_.getInstance().openservicetask.get(key);
	}
	public static xbean.OpenServiceTask get(java.lang.Long key, xbean.OpenServiceTask value) {
		return (xbean.OpenServiceTask)_Tables_.getInstance().openservicetask.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.OpenServiceTask value) {
		_Tables_.getInstance().openservicetask.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().openservicetask.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.OpenServiceTask value) {
		return _Tables_.getInstance().openservicetask.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().openservicetask.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.OpenServiceTask> getCache() {
		return _Tables_.getInstance().openservicetask.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.OpenServiceTask> getTable() {
		return _Tables_.getInstance().openservicetask;
	}

	// A miss costs one table.select plus one addLocal. After that, the same key in the same local
	// scope returns the locally held record without reaching the table.
	public static xbean.OpenServiceTask select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OpenServiceTask> table = getTable();
		xbean.OpenServiceTask value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.OpenServiceTask, xbean.OpenServiceTask>() {
                @Override
                public xbean.OpenServiceTask get(xbean.OpenServiceTask v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// Both map readers share this pattern: getTasknum on a local hit, and getTasknumAsData
	// extracted by the TField on a miss, with no addLocal afterwards.
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectTasknum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OpenServiceTask> table = getTable();
		xbean.OpenServiceTask value = table.selectLocal(key);
        if (null != value)
            return value.getTasknum();
		return table.select(key, new xdb.TField<xbean.OpenServiceTask, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.OpenServiceTask v) {
				return v.getTasknumAsData();
			}
		});
	}

	// This mirrors selectTasknum for the task status map, using getTaskstatus and
	// getTaskstatusAsData on the two branches.
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectTaskstatus(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OpenServiceTask> table = getTable();
		xbean.OpenServiceTask value = table.selectLocal(key);
        if (null != value)
            return value.getTaskstatus();
		return table.select(key, new xdb.TField<xbean.OpenServiceTask, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.OpenServiceTask v) {
				return v.getTaskstatusAsData();
			}
		});
	}

	// This is the list counterpart of the map readers; a miss fetches getHadrewardlistAsData and
	// does not store it locally, so each miss reaches the table again.
	public static java.util.List<java.lang.Integer> selectHadrewardlist(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OpenServiceTask> table = getTable();
		xbean.OpenServiceTask value = table.selectLocal(key);
        if (null != value)
            return value.getHadrewardlist();
		return table.select(key, new xdb.TField<xbean.OpenServiceTask, java.util.List<java.lang.Integer>>() {
			@Override
			public java.util.List<java.lang.Integer> get(xbean.OpenServiceTask v) {
				return v.getHadrewardlistAsData();
			}
		});
	}

}
