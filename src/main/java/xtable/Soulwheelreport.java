/*
 * Static accessors for the soulwheelreport table, keyed by Integer and held by the singleton from
 * _Tables_.getInstance(). Writes and plain gets forward straight to that table. select and the two
 * field readers share one pattern: they try selectLocal first and call table.select with a TField
 * that projects the needed data only when the local lookup returns null. Only select writes its
 * fetched value back with addLocal. The field readers return either a field of the locally found
 * record or the projected value.
 */
package xtable;

public
class Soulwheelreport {

	/**
	 * Package-private and empty; the class is used only through its static methods.
	 */
	Soulwheelreport() {
	}

	public static xbean.SoulWheelReport get(java.lang.Integer key)  {
		return (xbean.SoulWheelReport)_Tables_.getInstance().soulwheelreport.get(key);
	}

	public static xbean.SoulWheelReport get(java.lang.Integer key, xbean.SoulWheelReport value) {
		return (xbean.SoulWheelReport)_Tables_.getInstance().soulwheelreport.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.SoulWheelReport value) {
		_Tables_.getInstance().soulwheelreport.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().soulwheelreport.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.SoulWheelReport value) {
		return _Tables_.getInstance().soulwheelreport.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().soulwheelreport.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SoulWheelReport> getCache() {
		return _Tables_.getInstance().soulwheelreport.getCache();
	}

	/**
	 * Returns the shared table object that every read helper below starts from.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.SoulWheelReport> getTable() {
		return _Tables_.getInstance().soulwheelreport;
	}

	/**
	 * Whole-record read. The local copy is returned if selectLocal finds one. Otherwise
	 * table.select runs with a TField that calls toPoolData on the stored record, and the
	 * projection is registered with addLocal under the same key before it is returned.
	 */
	public static xbean.SoulWheelReport select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SoulWheelReport> table = getTable();
		xbean.SoulWheelReport value = (xbean.SoulWheelReport)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SoulWheelReport)table.select(key, new xdb.TField<xbean.SoulWheelReport, xbean.SoulWheelReport>() {
					@Override
					public xbean.SoulWheelReport get(xbean.SoulWheelReport v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The two paths use different accessors. A local hit returns getSoulwheelreports of that
	 * record, while a miss returns getSoulwheelreportsAsData computed inside table.select. Neither
	 * path calls addLocal.
	 */
	public static java.util.List<xbean.SoulWheelReportInfo> selectSoulwheelreports(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SoulWheelReport> table = getTable();
		xbean.SoulWheelReport value = (xbean.SoulWheelReport)table.selectLocal(key);
		if (null != value)
			return value.getSoulwheelreports();
		return (java.util.List<xbean.SoulWheelReportInfo>)table.select(key, new xdb.TField<xbean.SoulWheelReport, java.util.List<xbean.SoulWheelReportInfo>>() {
				@Override
				public java.util.List<xbean.SoulWheelReportInfo> get(xbean.SoulWheelReport v) {
					return v.getSoulwheelreportsAsData();
				}
			});
	}

	/**
	 * Same local-then-select lookup for the Integer activityid field, read with getActivityid on
	 * both paths.
	 */
	public static java.lang.Integer selectActivityid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SoulWheelReport> table = getTable();
		xbean.SoulWheelReport value = (xbean.SoulWheelReport)table.selectLocal(key);
		if (null != value)
			return value.getActivityid();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SoulWheelReport, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SoulWheelReport v) {
					return v.getActivityid();
				}
			});
	}
}
