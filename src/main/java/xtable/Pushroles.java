/*
 * Static wrapper over the pushroles table of the _Tables_ singleton, which maps Long keys to
 * xbean.PushUserInfo records. Every method fetches the table again through _Tables_.getInstance()
 * and forwards to it, so the class keeps no state of its own. The two select methods try
 * selectLocal first and go to table.select only when that returns null.
 */
package xtable;

public class Pushroles {
	/**
	 * Package-private and empty, so code outside xtable uses the class only through its static
	 * methods.
	 */
	Pushroles() {
	}

	public static xbean.PushUserInfo get(java.lang.Long key) {
		return (xbean.PushUserInfo)_Tables_.getInstance().pushroles.get(((java.lang.Long)key));
	}

	public static xbean.PushUserInfo get(java.lang.Long key, xbean.PushUserInfo value) {
		return (xbean.PushUserInfo)_Tables_.getInstance().pushroles.get(((java.lang.Long)key), value);
	}

	public static void insert(java.lang.Long key, xbean.PushUserInfo value) {
		_Tables_.getInstance().pushroles.insert(((java.lang.Long)key), value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().pushroles.delete(((java.lang.Long)key));
	}

	public static boolean add(java.lang.Long key, xbean.PushUserInfo value) {
		return _Tables_.getInstance().pushroles.add(((java.lang.Long)key), value);
    }

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().pushroles.remove(((java.lang.Long)key));
	}

	public static xdb.TTableCache<java.lang.Long, xbean.PushUserInfo> getCache() {
		return _Tables_.getInstance().pushroles.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.PushUserInfo> getTable() {
		return _Tables_.getInstance().pushroles;
	}

	/**
	 * On a selectLocal miss, table.select reads the record through a TField that applies
	 * toPoolData(). The result is then passed to addLocal under the same key before being
	 * returned.
	 */
	public static xbean.PushUserInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PushUserInfo> table = getTable();
		xbean.PushUserInfo value = table.selectLocal(((java.lang.Long)key));
		if (null == value) {
			value = table.select(((java.lang.Long)key), new xdb.TField<xbean.PushUserInfo, xbean.PushUserInfo>() {
				public xbean.PushUserInfo get(xbean.PushUserInfo value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Long)key), value);
		}
		return value;
    }

    /**
     * Unlike select, neither branch calls addLocal. A local hit returns getLogindate() directly,
     * and a miss reads the same getter inside the TField callback.
     */
    public static java.lang.Long selectLogindate(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.PushUserInfo> table = getTable();
    	xbean.PushUserInfo value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getLogindate();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.PushUserInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.PushUserInfo value) { return value.getLogindate(); }
		});
	}
};
