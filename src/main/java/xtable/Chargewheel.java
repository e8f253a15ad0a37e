/*
 * Static access to the chargewheel table of _Tables_.getInstance(), keyed by Long with
 * xbean.ChargeWheelActivity values. Most methods pass straight through to the table. select and
 * selectActivities add a lookup order: the local store from selectLocal comes first, then a read
 * through table.select that uses an anonymous TField to choose the returned value. Every call goes
 * back to the shared table, and nothing is cached in this class.
 */
package xtable;

public
class Chargewheel {
	/**
	 * Package-private empty constructor; the class is meant to be used through its static methods.
	 */
	Chargewheel() {
	}

	public static xbean.ChargeWheelActivity get(java.lang.Long key) {
		return (xbean.ChargeWheelActivity)_Tables_.getInstance().chargewheel.get(key);
	}

	public static xbean.ChargeWheelActivity get(java.lang.Long key, xbean.ChargeWheelActivity value) {
		return (xbean.ChargeWheelActivity)_Tables_.getInstance().chargewheel.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.ChargeWheelActivity value) {
		_Tables_.getInstance().chargewheel.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().chargewheel.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.ChargeWheelActivity value) {
		return _Tables_.getInstance().chargewheel.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().chargewheel.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ChargeWheelActivity> getCache() {
		return _Tables_.getInstance().chargewheel.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.ChargeWheelActivity> getTable() {
		return _Tables_.getInstance().chargewheel;
	}

	/**
	 * A miss in selectLocal leads to a table.select that returns v.toPoolData(). That value is
	 * then registered with addLocal, so a second call on the same key returns it from the first
	 * lookup.
	 */
	public static xbean.ChargeWheelActivity select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeWheelActivity> table = getTable();
		xbean.ChargeWheelActivity value = (xbean.ChargeWheelActivity)table.selectLocal(key);
		if (null == value) {
			value = table.select(key, 
				new xdb.TField<xbean.ChargeWheelActivity, xbean.ChargeWheelActivity>() {
					@Override
					public xbean.ChargeWheelActivity get(xbean.ChargeWheelActivity v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getActivities of a locally held record, or getActivitiesAsData read from the table
	 * when there is none. This path does not call addLocal.
	 */
	public static java.util.Map<java.lang.Integer, xbean.ChargeWheel> selectActivities(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeWheelActivity> table = getTable();
		xbean.ChargeWheelActivity value = (xbean.ChargeWheelActivity)table.selectLocal(key);
		if (null != value)
			return value.getActivities();
		return table.select(key, 
			new xdb.TField<xbean.ChargeWheelActivity, java.util.Map<java.lang.Integer, xbean.ChargeWheel>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.ChargeWheel> get(xbean.ChargeWheelActivity v) {
					return v.getActivitiesAsData();
				}
			});
	}

}
