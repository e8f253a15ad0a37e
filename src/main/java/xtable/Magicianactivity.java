/*
 * Static wrapper around the magicianactivity table in _Tables_, keyed by an Integer magicianid and
 * holding one xbean.MagicianActivityInfo per key. get, insert, delete, add and remove forward to
 * the table. Each select method first asks selectLocal and reads through table.select with a field
 * projection only on a miss. Only select(magicianid) caches its result with addLocal, so the field
 * selects stay local once the whole record has been selected.
 */
package xtable;

public class Magicianactivity {
	Magicianactivity(){}
	
	/**
	 * The cast narrows the table's result to MagicianActivityInfo for callers.
	 */
	public static xbean.MagicianActivityInfo get(java.lang.Integer magicianid) {
		return (xbean.MagicianActivityInfo)_Tables_.getInstance().magicianactivity.get(magicianid);
	}	        

	public static xbean.MagicianActivityInfo get(java.lang.Integer magicianid, xbean.MagicianActivityInfo value) {
		return (xbean.MagicianActivityInfo)_Tables_.getInstance().magicianactivity.get(magicianid, value);
	}	        

	public static void insert(java.lang.Integer magicianid, xbean.MagicianActivityInfo value) {
		_Tables_.getInstance().magicianactivity.insert(magicianid, value);
	}

	public static void delete(java.lang.Integer magicianid) {
		_Tables_.getInstance().magicianactivity.delete(magicianid);
	}

	public static boolean add(java.lang.Integer magicianid, xbean.MagicianActivityInfo value) {
		return _Tables_.getInstance().magicianactivity.add(magicianid, value);
	}

	public static boolean remove(java.lang.Integer magicianid) {
		return _Tables_.getInstance().magicianactivity.remove(magicianid);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.MagicianActivityInfo> getCache() {
		return _Tables_.getInstance().magicianactivity.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> getTable() {
	    return _Tables_.getInstance().magicianactivity;
	}

	/**
	 * A miss reads the record as its toPoolData projection and registers it locally, so the field
	 * selects below for the same magicianid are then served by selectLocal.
	 */
	public static xbean.MagicianActivityInfo select(java.lang.Integer magicianid) {
		xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> table = getTable();
		xbean.MagicianActivityInfo value = table.selectLocal(magicianid);
		if (null == value) {
			value = table.select(magicianid, new xdb.TField<xbean.MagicianActivityInfo, xbean.MagicianActivityInfo>() { @Override public xbean.MagicianActivityInfo get(xbean.MagicianActivityInfo v) { return v.toPoolData(); } });
			table.addLocal(magicianid, value);
		}
		return value;
	}

	/**
	 * A local hit returns getSceneid2roomid, while a miss returns getSceneid2roomidAsData, a Map
	 * from Long to Long. Callers should not assume both branches give back the same kind of map
	 * object.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Long> selectSceneid2roomid(java.lang.Integer magicianid) {
		xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> table = getTable();
		xbean.MagicianActivityInfo value = table.selectLocal(magicianid);
		if (null != value)
			return value.getSceneid2roomid();
		return table.select(magicianid, new xdb.TField<xbean.MagicianActivityInfo, java.util.Map<java.lang.Long, java.lang.Long>>() { @Override public java.util.Map<java.lang.Long, java.lang.Long> get(xbean.MagicianActivityInfo v) { return v.getSceneid2roomidAsData(); } });
	}

	/**
	 * Both branches read getLastroomid. A miss does not populate the local view, so each miss
	 * repeats the table read.
	 */
	public static java.lang.Long selectLastroomid(java.lang.Integer magicianid) {
		xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> table = getTable();
		xbean.MagicianActivityInfo value = table.selectLocal(magicianid);
		if (null != value)
			return value.getLastroomid();
		return table.select(magicianid, new xdb.TField<xbean.MagicianActivityInfo, java.lang.Long>() { @Override public java.lang.Long get(xbean.MagicianActivityInfo v) { return v.getLastroomid(); } });
	}

	/**
	 * Returns the Long nextstarttime field, using the same getter whether the record came from the
	 * local view or from the table.
	 */
	public static java.lang.Long selectNextstarttime(java.lang.Integer magicianid) {
		xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> table = getTable();
		xbean.MagicianActivityInfo value = table.selectLocal(magicianid);
		if (null != value)
			return value.getNextstarttime();
		return table.select(magicianid, new xdb.TField<xbean.MagicianActivityInfo, java.lang.Long>() { @Override public java.lang.Long get(xbean.MagicianActivityInfo v) { return v.getNextstarttime(); } });
	}

	/**
	 * The Integer activitystatus is read by the same getter on both paths; only the whole-record
	 * select caches the record.
	 */
	public static java.lang.Integer selectActivitystatus(java.lang.Integer magicianid) {
		xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> table = getTable();
		xbean.MagicianActivityInfo value = table.selectLocal(magicianid);
		if (null != value)
			return value.getActivitystatus();
		return table.select(magicianid, new xdb.TField<xbean.MagicianActivityInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.MagicianActivityInfo v) { return v.getActivitystatus(); } });
	}

}
