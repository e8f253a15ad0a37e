/*
 * Static helpers over the Integer-keyed qiantong table, which holds xbean.TimeLimitInfo records.
 * Each call gets the table through _Tables_.getInstance() and delegates to it. After a miss,
 * select copies the record through toPoolData() and addLocal. The two Long field readers check
 * selectLocal before calling table.select.
 */
package xtable;

public class Qiantong {
	Qiantong() {
	}

	public static xbean.TimeLimitInfo get(java.lang.Integer key) {
		return (xbean.TimeLimitInfo)_Tables_.getInstance().qiantong.get(((java.lang.Integer)key));
	}

	public static xbean.TimeLimitInfo get(java.lang.Integer key, xbean.TimeLimitInfo value) {
		return (xbean.TimeLimitInfo)_Tables_.getInstance().qiantong.get(((java.lang.Integer)key), value);
	}

	public static void insert(java.lang.Integer key, xbean.TimeLimitInfo value) {
		_Tables_.getInstance().qiantong.insert(((java.lang.Integer)key), value);
	}

	/**
	 * delete returns nothing, while remove below passes on the table's boolean. Use remove when
	 * the caller needs to know the outcome.
	 */
	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().qiantong.delete(((java.lang.Integer)key));
	}

	public static boolean add(java.lang.Integer key, xbean.TimeLimitInfo value) {
		return _Tables_.getInstance().qiantong.add(((java.lang.Integer)key), value);
    }

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().qiantong.remove(((java.lang.Integer)key));
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.TimeLimitInfo> getCache() {
		return _Tables_.getInstance().qiantong.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.TimeLimitInfo> getTable() {
		return _Tables_.getInstance().qiantong;
	}

	/**
	 * On a selectLocal miss, the value from table.select is added locally before it is returned.
	 * The toPoolData() conversion happens inside the TField callback, not on the local path.
	 */
	public static xbean.TimeLimitInfo select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.TimeLimitInfo> table = getTable();
		xbean.TimeLimitInfo value = table.selectLocal(((java.lang.Integer)key));
		if (null == value) {
			value = table.select(((java.lang.Integer)key), new xdb.TField<xbean.TimeLimitInfo, xbean.TimeLimitInfo>() {
				public xbean.TimeLimitInfo get(xbean.TimeLimitInfo value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Integer)key), value);
		}
		return value;
    }

    /**
     * Reads getRequestname() from the local bean when selectLocal finds one. Otherwise it runs the
     * same getter inside a TField on table.select. This method adds nothing to the local view.
     */
    public static java.lang.Long selectRequestname(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.TimeLimitInfo> table = getTable();
    	xbean.TimeLimitInfo value = table.selectLocal(((java.lang.Integer)key));
    	if (null != value)
    		return value.getRequestname();

		return table.select(((java.lang.Integer)key), new xdb.TField<xbean.TimeLimitInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.TimeLimitInfo value) { return value.getRequestname(); }
		});
	}

    /**
     * Mirrors selectRequestname, reading getActiveuser() on both paths.
     */
    public static java.lang.Long selectActiveuser(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.TimeLimitInfo> table = getTable();
    	xbean.TimeLimitInfo value = table.selectLocal(((java.lang.Integer)key));
    	if (null != value)
    		return value.getActiveuser();

		return table.select(((java.lang.Integer)key), new xdb.TField<xbean.TimeLimitInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.TimeLimitInfo value) { return value.getActiveuser(); }
		});
	}
};
