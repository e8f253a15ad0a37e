/*
 * Static access to the chargewheelitemlimit table of _Tables_.getInstance(). It differs from its
 * sibling tables in using Integer keys, and its values are xbean.ActivityItemLimit. The forwarding
 * methods hand their arguments to the table unchanged. select and selectLimititemmap try
 * selectLocal before a full table.select, and each passes a TField that decides what is extracted
 * from the stored record. No state is kept here beyond the shared table.
 */
package xtable;

public
class Chargewheelitemlimit {
	/**
	 * Package-private empty constructor, so the static methods are the only entry point from
	 * outside xtable.
	 */
	Chargewheelitemlimit() {
	}

	public static xbean.ActivityItemLimit get(java.lang.Integer key) {
		return (xbean.ActivityItemLimit)_Tables_.getInstance().chargewheelitemlimit.get(key);
	}

	public static xbean.ActivityItemLimit get(java.lang.Integer key, xbean.ActivityItemLimit value) {
		return (xbean.ActivityItemLimit)_Tables_.getInstance().chargewheelitemlimit.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.ActivityItemLimit value) {
		_Tables_.getInstance().chargewheelitemlimit.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().chargewheelitemlimit.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.ActivityItemLimit value) {
		return _Tables_.getInstance().chargewheelitemlimit.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().chargewheelitemlimit.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.ActivityItemLimit> getCache() {
		return _Tables_.getInstance().chargewheelitemlimit.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> getTable() {
		return _Tables_.getInstance().chargewheelitemlimit;
	}

	/**
	 * Looks in the local store first. If nothing is there, it selects a toPoolData copy from the
	 * table and adds it with addLocal under the same Integer key, so the next call is served
	 * locally.
	 */
	public static xbean.ActivityItemLimit select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> table = getTable();
		xbean.ActivityItemLimit value = (xbean.ActivityItemLimit)table.selectLocal(key);
		if (null == value) {
			value = table.select(key, 
				new xdb.TField<xbean.ActivityItemLimit, xbean.ActivityItemLimit>() {
					@Override
					public xbean.ActivityItemLimit get(xbean.ActivityItemLimit v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * With a local record, returns its getLimititemmap. Otherwise it returns getLimititemmapAsData
	 * from table.select without storing anything locally.
	 */
	public static java.util.Map<java.lang.Integer, xbean.LimitItemInfo> selectLimititemmap(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> table = getTable();
		xbean.ActivityItemLimit value = (xbean.ActivityItemLimit)table.selectLocal(key);
		if (null != value)
			return value.getLimititemmap();
		return table.select(key, 
			new xdb.TField<xbean.ActivityItemLimit, java.util.Map<java.lang.Integer, xbean.LimitItemInfo>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.LimitItemInfo> get(xbean.ActivityItemLimit v) {
					return v.getLimititemmapAsData();
				}
			});
	}

}
