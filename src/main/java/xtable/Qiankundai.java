/*
 * Static facade for the qiankundai table, which maps Long keys to xbean.QianKunDaiRoleInfo. Writes
 * and plain reads go straight to the table object from _Tables_.getInstance(). select records a
 * toPoolData() copy through addLocal after a miss. The readers selectAwardinfo,
 * selectTotalchargenum and selectConfigid each read one field and add nothing locally.
 */
package xtable;

public class Qiankundai {
	Qiankundai() {
	}

	public static xbean.QianKunDaiRoleInfo get(java.lang.Long key) {
		return (xbean.QianKunDaiRoleInfo)_Tables_.getInstance().qiankundai.get(((java.lang.Long)key));
	}

	/**
	 * Passes the second argument unchanged to the table's two-argument get and casts the result;
	 * the meaning of that argument is set by xdb.TTable.
	 */
	public static xbean.QianKunDaiRoleInfo get(java.lang.Long key, xbean.QianKunDaiRoleInfo value) {
		return (xbean.QianKunDaiRoleInfo)_Tables_.getInstance().qiankundai.get(((java.lang.Long)key), value);
	}

	public static void insert(java.lang.Long key, xbean.QianKunDaiRoleInfo value) {
		_Tables_.getInstance().qiankundai.insert(((java.lang.Long)key), value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().qiankundai.delete(((java.lang.Long)key));
	}

	/**
	 * Returns the boolean from the table's add unchanged, whereas insert above returns nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.QianKunDaiRoleInfo value) {
		return _Tables_.getInstance().qiankundai.add(((java.lang.Long)key), value);
    }

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().qiankundai.remove(((java.lang.Long)key));
	}

	public static xdb.TTableCache<java.lang.Long, xbean.QianKunDaiRoleInfo> getCache() {
		return _Tables_.getInstance().qiankundai.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> getTable() {
		return _Tables_.getInstance().qiankundai;
	}

	/**
	 * Looks the record up in two steps. First it tries selectLocal. On a miss it calls
	 * table.select with a TField that turns the stored bean into toPoolData(), then addLocal
	 * stores that result for this key.
	 */
	public static xbean.QianKunDaiRoleInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> table = getTable();
		xbean.QianKunDaiRoleInfo value = table.selectLocal(((java.lang.Long)key));
		if (null == value) {
			value = table.select(((java.lang.Long)key), new xdb.TField<xbean.QianKunDaiRoleInfo, xbean.QianKunDaiRoleInfo>() {
				public xbean.QianKunDaiRoleInfo get(xbean.QianKunDaiRoleInfo value) { return value.toPoolData(); }
			});
			table.addLocal(((java.lang.Long)key), value);
		}
		return value;
    }

    /**
     * A local hit returns getAwardinfo(), but a table read returns getAwardinfoAsData(), so the
     * map handed back can differ between the two branches.
     */
    public static java.util.Map<java.lang.Integer, java.lang.Integer> selectAwardinfo(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> table = getTable();
    	xbean.QianKunDaiRoleInfo value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getAwardinfo();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.QianKunDaiRoleInfo, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.QianKunDaiRoleInfo value) { return value.getAwardinfoAsData(); }
		});
	}

    /**
     * Both branches call getTotalchargenum(), so for this scalar the local and table paths read
     * through the same getter.
     */
    public static java.lang.Integer selectTotalchargenum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> table = getTable();
    	xbean.QianKunDaiRoleInfo value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getTotalchargenum();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.QianKunDaiRoleInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.QianKunDaiRoleInfo value) { return value.getTotalchargenum(); }
		});
	}

    /**
     * Same pattern as selectTotalchargenum, reading getConfigid() on each path.
     */
    public static java.lang.Integer selectConfigid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> table = getTable();
    	xbean.QianKunDaiRoleInfo value = table.selectLocal(((java.lang.Long)key));
    	if (null != value)
    		return value.getConfigid();

		return table.select(((java.lang.Long)key), new xdb.TField<xbean.QianKunDaiRoleInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.QianKunDaiRoleInfo value) { return value.getConfigid(); }
		});
	}
};
