/*
 * Static access to the chargehistory table reached through _Tables_.getInstance(), keyed by Long
 * and holding xbean.ChargeHistory records. The plain methods pass their arguments straight to that
 * table. select and selectCharges first try table.selectLocal, and only on a miss read through
 * table.select with a TField that picks what to return. No state is kept in this class; all of it
 * lives in the shared table object.
 */
package xtable;

public
class Chargehistory {
	/**
	 * Package-private and empty, so code outside xtable uses the class only through its static
	 * methods.
	 */
	Chargehistory() {
	}

	public static xbean.ChargeHistory get(java.lang.Long key) {
		return (xbean.ChargeHistory)_Tables_.getInstance().chargehistory.get(key);
	}

	public static xbean.ChargeHistory get(java.lang.Long key, xbean.ChargeHistory value) {
		return (xbean.ChargeHistory)_Tables_.getInstance().chargehistory.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.ChargeHistory value) {
		_Tables_.getInstance().chargehistory.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().chargehistory.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.ChargeHistory value) {
		return _Tables_.getInstance().chargehistory.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().chargehistory.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ChargeHistory> getCache() {
		return _Tables_.getInstance().chargehistory.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.ChargeHistory> getTable() {
		return _Tables_.getInstance().chargehistory;
	}

	/**
	 * Returns the record that selectLocal already holds if there is one. Otherwise it reads the
	 * record through toPoolData and stores the result with addLocal, so a later call with the same
	 * key takes the first branch.
	 */
	public static xbean.ChargeHistory select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeHistory> table = getTable();
		xbean.ChargeHistory value = (xbean.ChargeHistory)table.selectLocal(key);
		if (null == value) {
			value = table.select(key, 
				new xdb.TField<xbean.ChargeHistory, xbean.ChargeHistory>() {
					@Override
					public xbean.ChargeHistory get(xbean.ChargeHistory v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit this returns getCharges of the held record. On a miss it returns
	 * getChargesAsData from table.select and, unlike select, calls no addLocal.
	 */
	public static java.util.Map<java.lang.Long, xbean.ChargeOrder> selectCharges(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeHistory> table = getTable();
		xbean.ChargeHistory value = (xbean.ChargeHistory)table.selectLocal(key);
		if (null != value)
			return value.getCharges();
		return table.select(key, 
			new xdb.TField<xbean.ChargeHistory, java.util.Map<java.lang.Long, xbean.ChargeOrder>>() {
				@Override
				public java.util.Map<java.lang.Long, xbean.ChargeOrder> get(xbean.ChargeHistory v) {
					return v.getChargesAsData();
				}
			});
	}

}
