/*
 * Static wrapper around the luckywheel table in _Tables_, keyed by a Long roleid with one
 * xbean.LuckyWheelInfo per role. Writes and get delegate directly. The select methods first try
 * selectLocal; on a miss the whole-record select reads a toPoolData projection and caches it with
 * addLocal. The field selects read through table.select without caching, so selecting the whole
 * record first is what makes later field reads local.
 */
package xtable;

public class Luckywheel {
	Luckywheel(){}
	
	public static xbean.LuckyWheelInfo get(java.lang.Long roleid) {
		return (xbean.LuckyWheelInfo)_Tables_.getInstance().luckywheel.get(roleid);
	}	        

	public static xbean.LuckyWheelInfo get(java.lang.Long roleid, xbean.LuckyWheelInfo value) {
		return (xbean.LuckyWheelInfo)_Tables_.getInstance().luckywheel.get(roleid, value);
	}	        

	public static void insert(java.lang.Long roleid, xbean.LuckyWheelInfo value) {
		_Tables_.getInstance().luckywheel.insert(roleid, value);
	}

	public static void delete(java.lang.Long roleid) {
		_Tables_.getInstance().luckywheel.delete(roleid);
	}

	public static boolean add(java.lang.Long roleid, xbean.LuckyWheelInfo value) {
		return _Tables_.getInstance().luckywheel.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid) {
		return _Tables_.getInstance().luckywheel.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.LuckyWheelInfo> getCache() {
		return _Tables_.getInstance().luckywheel.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.LuckyWheelInfo> getTable() {
	    return _Tables_.getInstance().luckywheel;
	}

	/**
	 * On a local miss the record is read as toPoolData and stored locally, so later reads for this
	 * roleid hit selectLocal.
	 */
	public static xbean.LuckyWheelInfo select(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LuckyWheelInfo> table = getTable();
		xbean.LuckyWheelInfo value = table.selectLocal(roleid);
		if (null == value) {
			value = table.select(roleid, new xdb.TField<xbean.LuckyWheelInfo, xbean.LuckyWheelInfo>() { @Override public xbean.LuckyWheelInfo get(xbean.LuckyWheelInfo v) { return v.toPoolData(); } });
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * The Integer configid comes from getConfigid in both branches; only the source of the record
	 * differs.
	 */
	public static java.lang.Integer selectConfigid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LuckyWheelInfo> table = getTable();
		xbean.LuckyWheelInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getConfigid();
		return table.select(roleid, new xdb.TField<xbean.LuckyWheelInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.LuckyWheelInfo v) { return v.getConfigid(); } });
	}

	/**
	 * A local hit returns getIteminfo, while a miss returns getIteminfoAsData. Either result is a
	 * List of Integer, but the two may be different forms of that list.
	 */
	public static java.util.List<java.lang.Integer> selectIteminfo(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LuckyWheelInfo> table = getTable();
		xbean.LuckyWheelInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getIteminfo();
		return table.select(roleid, new xdb.TField<xbean.LuckyWheelInfo, java.util.List<java.lang.Integer>>() { @Override public java.util.List<java.lang.Integer> get(xbean.LuckyWheelInfo v) { return v.getIteminfoAsData(); } });
	}

}
