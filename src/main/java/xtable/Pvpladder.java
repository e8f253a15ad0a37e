/*
 * Gives static access to the pvpladder table, an Integer-keyed store of xbean.LadderMap values, by
 * passing each call to the table held by _Tables_.getInstance(). The readers select and
 * selectLadderrankmap check the local view with selectLocal before falling back to table.select.
 */
package xtable;

public class Pvpladder {
	Pvpladder() {
	}

	public static xbean.LadderMap get(java.lang.Integer key) {
		return (xbean.LadderMap)_Tables_.getInstance().pvpladder.get(((java.lang.Integer)key));
	}

	public static xbean.LadderMap get(java.lang.Integer key, xbean.LadderMap value) {
		return (xbean.LadderMap)_Tables_.getInstance().pvpladder.get(((java.lang.Integer)key), value);
	}

	public static void insert(java.lang.Integer key, xbean.LadderMap value) {
		_Tables_.getInstance().pvpladder.insert(((java.lang.Integer)key), value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().pvpladder.delete(((java.lang.Integer)key));
	}

	public static boolean add(java.lang.Integer key, xbean.LadderMap value) {
		return _Tables_.getInstance().pvpladder.add(((java.lang.Integer)key), value);
    }

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().pvpladder.remove(((java.lang.Integer)key));
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.LadderMap> getCache() {
		return _Tables_.getInstance().pvpladder.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.LadderMap> getTable() {
		return _Tables_.getInstance().pvpladder;
	}

	/**
	 * Falls back to table.select only when selectLocal yields null. The fetched record passes
	 * through toPoolData() and is then registered with addLocal, so the object given to addLocal
	 * is the one this caller gets back.
	 */
	public static xbean.LadderMap select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.LadderMap> table = getTable();
		xbean.LadderMap value = table.selectLocal(((java.lang.Integer)key));
		if (null == value) {
			value = table.select(((java.lang.Integer)key), new xdb.TField<xbean.LadderMap, xbean.LadderMap>() {
				public xbean.LadderMap get(xbean.LadderMap value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Integer)key), value);
		}
		return value;
    }

    /**
     * The two paths use different getters: getLadderrankmap() on a local hit, and
     * getLadderrankmapAsData() on the table read. The returned map may therefore differ in kind
     * between branches, and nothing is recorded through addLocal.
     */
    public static java.util.Map<java.lang.Integer, xbean.LadderInfo> selectLadderrankmap(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.LadderMap> table = getTable();
    	xbean.LadderMap value = table.selectLocal(((java.lang.Integer)key));
    	if (null != value)
    		return value.getLadderrankmap();

		return table.select(((java.lang.Integer)key), new xdb.TField<xbean.LadderMap, java.util.Map<java.lang.Integer, xbean.LadderInfo>>() {
			public java.util.Map<java.lang.Integer, xbean.LadderInfo> get(xbean.LadderMap value) { return value.getLadderrankmapAsData(); }
		});
	}
};
