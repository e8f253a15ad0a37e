/*
 * Static wrapper around the magicianrole table in _Tables_, keyed by a Long roleid with one
 * xbean.MagicianRoleInfo per role. Writes and get delegate to the table. The selects follow one
 * pattern: try selectLocal, and on a miss call table.select with a TField that picks the wanted
 * value out of the stored record. Only select(roleid) registers its result with addLocal, so
 * calling it first turns every later field select for that role into a local read.
 */
package xtable;

public class Magicianrole {
	Magicianrole(){}
	
	/**
	 * Forwards to the magicianrole table and casts the result to MagicianRoleInfo.
	 */
	public static xbean.MagicianRoleInfo get(java.lang.Long roleid) {
		return (xbean.MagicianRoleInfo)_Tables_.getInstance().magicianrole.get(roleid);
	}	        

	public static xbean.MagicianRoleInfo get(java.lang.Long roleid, xbean.MagicianRoleInfo value) {
		return (xbean.MagicianRoleInfo)_Tables_.getInstance().magicianrole.get(roleid, value);
	}	        

	public static void insert(java.lang.Long roleid, xbean.MagicianRoleInfo value) {
		_Tables_.getInstance().magicianrole.insert(roleid, value);
	}

	public static void delete(java.lang.Long roleid) {
		_Tables_.getInstance().magicianrole.delete(roleid);
	}

	/**
	 * Returns the table's boolean result, unlike insert, which reports nothing back to the caller.
	 */
	public static boolean add(java.lang.Long roleid, xbean.MagicianRoleInfo value) {
		return _Tables_.getInstance().magicianrole.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid) {
		return _Tables_.getInstance().magicianrole.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.MagicianRoleInfo> getCache() {
		return _Tables_.getInstance().magicianrole.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> getTable() {
	    return _Tables_.getInstance().magicianrole;
	}

	/**
	 * Whole-record read that caches on a miss; it is the only method here that adds anything to
	 * the local view.
	 */
	public static xbean.MagicianRoleInfo select(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null == value) {
			// The projection yields toPoolData of the stored record, and that object becomes both
			// the return value and the cached local entry.
			value = table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, xbean.MagicianRoleInfo>() { @Override public xbean.MagicianRoleInfo get(xbean.MagicianRoleInfo v) { return v.toPoolData(); } });
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * Scalar selects such as this one use the same getter on both paths. A miss costs a
	 * table.select call every time, because nothing is stored locally.
	 */
	public static java.lang.Integer selectMagicianexp(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getMagicianexp();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.MagicianRoleInfo v) { return v.getMagicianexp(); } });
	}

	/**
	 * Returns the Long cdtime field taken from whichever record was found, local or from the
	 * table.
	 */
	public static java.lang.Long selectCdtime(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getCdtime();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Long>() { @Override public java.lang.Long get(xbean.MagicianRoleInfo v) { return v.getCdtime(); } });
	}

	public static java.lang.Long selectRoomid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getRoomid();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Long>() { @Override public java.lang.Long get(xbean.MagicianRoleInfo v) { return v.getRoomid(); } });
	}

	/**
	 * The Integer buffid is read directly, with no AsData variant, because it is a plain value.
	 */
	public static java.lang.Integer selectBuffid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getBuffid();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.MagicianRoleInfo v) { return v.getBuffid(); } });
	}

	public static java.lang.Integer selectFlag(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getFlag();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.MagicianRoleInfo v) { return v.getFlag(); } });
	}

	/**
	 * Follows the same local-then-table order as the other scalar selects and returns
	 * getBeginstatus.
	 */
	public static java.lang.Integer selectBeginstatus(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getBeginstatus();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Integer>() { @Override public java.lang.Integer get(xbean.MagicianRoleInfo v) { return v.getBeginstatus(); } });
	}

	/**
	 * The list field differs by branch. A local hit returns getNpckeys, while a miss returns
	 * getNpckeysAsData, so the returned List of Long may be a different object depending on
	 * whether the record was already local.
	 */
	public static java.util.List<java.lang.Long> selectNpckeys(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getNpckeys();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.util.List<java.lang.Long>>() { @Override public java.util.List<java.lang.Long> get(xbean.MagicianRoleInfo v) { return v.getNpckeysAsData(); } });
	}

	/**
	 * The Long loadfuturekey is returned from getLoadfuturekey on both branches, with no local
	 * caching on a miss.
	 */
	public static java.lang.Long selectLoadfuturekey(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> table = getTable();
		xbean.MagicianRoleInfo value = table.selectLocal(roleid);
		if (null != value)
			return value.getLoadfuturekey();
		return table.select(roleid, new xdb.TField<xbean.MagicianRoleInfo, java.lang.Long>() { @Override public java.lang.Long get(xbean.MagicianRoleInfo v) { return v.getLoadfuturekey(); } });
	}

}
