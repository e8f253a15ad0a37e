/*
 * Static delegate for the quickpay table, which maps Integer keys to xbean.QuickPayInfo and is
 * fetched from _Tables_.getInstance() on each call. After a miss, select stores a toPoolData()
 * copy via addLocal, and selectMintvector reads one list field local-first.
 */
package xtable;

public class Quickpay {
	/**
	 * Only code in the package can construct it, and every member is static.
	 */
	Quickpay() {
	}

	public static xbean.QuickPayInfo get(java.lang.Integer key) {
		return (xbean.QuickPayInfo)_Tables_.getInstance().quickpay.get(((java.lang.Integer)key));
	}

	public static xbean.QuickPayInfo get(java.lang.Integer key, xbean.QuickPayInfo value) {
		return (xbean.QuickPayInfo)_Tables_.getInstance().quickpay.get(((java.lang.Integer)key), value);
	}

	public static void insert(java.lang.Integer key, xbean.QuickPayInfo value) {
		_Tables_.getInstance().quickpay.insert(((java.lang.Integer)key), value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().quickpay.delete(((java.lang.Integer)key));
	}

	public static boolean add(java.lang.Integer key, xbean.QuickPayInfo value) {
		return _Tables_.getInstance().quickpay.add(((java.lang.Integer)key), value);
    }

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().quickpay.remove(((java.lang.Integer)key));
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.QuickPayInfo> getCache() {
		return _Tables_.getInstance().quickpay.getCache();
	}

	/**
	 * Every other method here goes through the same _Tables_.getInstance().quickpay field, so this
	 * exposes what they all operate on.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.QuickPayInfo> getTable() {
		return _Tables_.getInstance().quickpay;
	}

	/**
	 * Returns the local bean if selectLocal finds one. Otherwise it returns the table.select
	 * result, after toPoolData() in the TField and an addLocal call for key.
	 */
	public static xbean.QuickPayInfo select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.QuickPayInfo> table = getTable();
		xbean.QuickPayInfo value = table.selectLocal(((java.lang.Integer)key));
		if (null == value) {
			value = table.select(((java.lang.Integer)key), new xdb.TField<xbean.QuickPayInfo, xbean.QuickPayInfo>() {
				public xbean.QuickPayInfo get(xbean.QuickPayInfo value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Integer)key), value);
		}
		return value;
    }

    /**
     * Uses getMintvector() on a local hit and getMintvectorAsData() on the table path. This reader
     * registers nothing with addLocal.
     */
    public static java.util.List<java.lang.Integer> selectMintvector(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.QuickPayInfo> table = getTable();
    	xbean.QuickPayInfo value = table.selectLocal(((java.lang.Integer)key));
    	if (null != value)
    		return value.getMintvector();

		return table.select(((java.lang.Integer)key), new xdb.TField<xbean.QuickPayInfo, java.util.List<java.lang.Integer>>() {
			public java.util.List<java.lang.Integer> get(xbean.QuickPayInfo value) { return value.getMintvectorAsData(); }
		});
	}
};
