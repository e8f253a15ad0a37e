/*
 * Static facade over the dailyzones table of the _Tables_ singleton, holding one
 * xbean.DailyInstanceZone per Long key. The get, insert, delete, add and remove methods pass
 * straight to the table. select returns the whole record; selectFinalscore and selectRoleawards
 * each return one field. All three consult selectLocal first and call table.select with a
 * field-picking TField only on a null result. Only select then registers its fallback result with
 * addLocal.
 */
package xtable;

public class Dailyzones {
	Dailyzones() { // cannot be instantiated
	}

	public static xbean.DailyInstanceZone get(java.lang.Long key) {
		return (xbean.DailyInstanceZone)_Tables_.getInstance().dailyzones.get(key);
	}

	public static xbean.DailyInstanceZone get(java.lang.Long key, xbean.DailyInstanceZone value) {
		return (xbean.DailyInstanceZone)_Tables_.getInstance().dailyzones.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.DailyInstanceZone value) {
		_Tables_.getInstance().dailyzones.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().dailyzones.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.DailyInstanceZone value) {
		return _Tables_.getInstance().dailyzones.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().dailyzones.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.DailyInstanceZone> getCache() {
		return _Tables_.getInstance().dailyzones.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.DailyInstanceZone> getTable() {
		return _Tables_.getInstance().dailyzones;
	}

	/**
	 * Whole-record read. On a selectLocal miss, the TField returns v.toPoolData() from inside
	 * table.select. The result is passed to addLocal with the same key before being returned.
	 */
	public static xbean.DailyInstanceZone select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.DailyInstanceZone> table = getTable();
		xbean.DailyInstanceZone value = (xbean.DailyInstanceZone)table.selectLocal(key);
		if (null == value) {
			value = (xbean.DailyInstanceZone)table.select(key, new xdb.TField<xbean.DailyInstanceZone, xbean.DailyInstanceZone>() {
				public xbean.DailyInstanceZone get(xbean.DailyInstanceZone v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads getFinalscore() from a local hit, or through the TField inside table.select otherwise,
	 * and returns it as a boxed Integer. The fallback value is not kept via addLocal.
	 */
	public static java.lang.Integer selectFinalscore(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.DailyInstanceZone> table = getTable();
		xbean.DailyInstanceZone value = (xbean.DailyInstanceZone)table.selectLocal(key);
		if (null != value) {
			return value.getFinalscore();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.DailyInstanceZone, java.lang.Integer>() {
			public java.lang.Integer get(xbean.DailyInstanceZone v) {
				return v.getFinalscore();
			}
		});
	}

	/**
	 * The map keyed by Long comes from getRoleawards() on a selectLocal hit, and from
	 * getRoleawardsAsData() when the TField runs inside table.select. The two getters differ, so
	 * the returned map objects may not be alike.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Integer> selectRoleawards(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.DailyInstanceZone> table = getTable();
		xbean.DailyInstanceZone value = (xbean.DailyInstanceZone)table.selectLocal(key);
		if (null != value) {
			return value.getRoleawards();
		}
		return (java.util.Map<java.lang.Long, java.lang.Integer>)table.select(key, new xdb.TField<xbean.DailyInstanceZone, java.util.Map<java.lang.Long, java.lang.Integer>>() {
			public java.util.Map<java.lang.Long, java.lang.Integer> get(xbean.DailyInstanceZone v) {
				return v.getRoleawardsAsData();
			}
		});
	}
}
