/*
 * Static access to the chargemail table of _Tables_.getInstance(), mapping Long keys to
 * xbean.ChargeMailInfo. get, insert, delete, add, remove and the cache getter each forward to that
 * single shared table. The two select methods look in the local store first and fall back to
 * table.select with a TField extractor. The class holds no fields of its own.
 */
package xtable;

public
class Chargemail {
	/**
	 * Package-private empty constructor; callers use only the static members.
	 */
	Chargemail() {
	}

	public static xbean.ChargeMailInfo get(java.lang.Long key) {
		return (xbean.ChargeMailInfo)_Tables_.getInstance().chargemail.get(key);
	}

	public static xbean.ChargeMailInfo get(java.lang.Long key, xbean.ChargeMailInfo value) {
		return (xbean.ChargeMailInfo)_Tables_.getInstance().chargemail.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.ChargeMailInfo value) {
		_Tables_.getInstance().chargemail.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().chargemail.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.ChargeMailInfo value) {
		return _Tables_.getInstance().chargemail.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().chargemail.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ChargeMailInfo> getCache() {
		return _Tables_.getInstance().chargemail.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.ChargeMailInfo> getTable() {
		return _Tables_.getInstance().chargemail;
	}

	/**
	 * Checks selectLocal first. On a miss it selects a toPoolData copy and puts it in the local
	 * store with addLocal, so repeated selects of one key go through the table once.
	 */
	public static xbean.ChargeMailInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeMailInfo> table = getTable();
		xbean.ChargeMailInfo value = (xbean.ChargeMailInfo)table.selectLocal(key);
		if (null == value) {
			value = table.select(key, 
				new xdb.TField<xbean.ChargeMailInfo, xbean.ChargeMailInfo>() {
					@Override
					public xbean.ChargeMailInfo get(xbean.ChargeMailInfo v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns the held record's getCharge map. Otherwise it returns getChargeAsData
	 * from the table read, and the local store is left unchanged.
	 */
	public static java.util.Map<java.lang.Integer, xbean.ChargeInfo> selectCharge(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeMailInfo> table = getTable();
		xbean.ChargeMailInfo value = (xbean.ChargeMailInfo)table.selectLocal(key);
		if (null != value)
			return value.getCharge();
		return table.select(key, 
			new xdb.TField<xbean.ChargeMailInfo, java.util.Map<java.lang.Integer, xbean.ChargeInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.ChargeInfo> get(xbean.ChargeMailInfo v) {
					return v.getChargeAsData();
				}
			});
	}

}
