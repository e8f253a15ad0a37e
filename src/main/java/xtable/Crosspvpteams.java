/*
 * Static facade over the crosspvpteams table held by the _Tables_ singleton, keyed by a Long and
 * storing xbean.CrossPvpTeamInfo records. The get, insert, delete, add and remove methods forward
 * straight to that table object. select and the selectX methods read in two stages: selectLocal
 * first, then table.select with a TField that picks the needed part out of the stored record. The
 * class keeps no state of its own, and every call looks the table up again through
 * _Tables_.getInstance().
 */
package xtable;

public class Crosspvpteams {
	Crosspvpteams() { // cannot be instantiated
	}

	public static xbean.CrossPvpTeamInfo get(java.lang.Long key) {
		return (xbean.CrossPvpTeamInfo)_Tables_.getInstance().crosspvpteams.get(key);
	}

	/**
	 * Overload that passes a second CrossPvpTeamInfo, along with the key, to the table's
	 * two-argument get and returns that call's result cast to CrossPvpTeamInfo.
	 */
	public static xbean.CrossPvpTeamInfo get(java.lang.Long key, xbean.CrossPvpTeamInfo value) {
		return (xbean.CrossPvpTeamInfo)_Tables_.getInstance().crosspvpteams.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.CrossPvpTeamInfo value) {
		_Tables_.getInstance().crosspvpteams.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().crosspvpteams.delete(key);
	}

	/**
	 * add and remove pass the table's boolean result back unchanged, whereas insert and delete
	 * above return nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.CrossPvpTeamInfo value) {
		return _Tables_.getInstance().crosspvpteams.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().crosspvpteams.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.CrossPvpTeamInfo> getCache() {
		return _Tables_.getInstance().crosspvpteams.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> getTable() {
		return _Tables_.getInstance().crosspvpteams;
	}

	/**
	 * Whole-record read. A selectLocal hit is returned as is. On a miss, the TField makes
	 * table.select yield v.toPoolData() of the stored record, and that result goes to addLocal
	 * under the same key before being returned.
	 */
	public static xbean.CrossPvpTeamInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null == value) {
			value = (xbean.CrossPvpTeamInfo)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, xbean.CrossPvpTeamInfo>() {
				public xbean.CrossPvpTeamInfo get(xbean.CrossPvpTeamInfo v) {
					return v.toPoolData();
				}
			});
			// Only select takes this addLocal step. None of the single-field selectors below call
			// it, so a miss in them goes to table.select again on each call.
			table.addLocal(key, value);
		}
		return value;
	}

	public static java.lang.Long selectLeaderid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getLeaderid();
		}
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.lang.Long>() {
			public java.lang.Long get(xbean.CrossPvpTeamInfo v) {
				return v.getLeaderid();
			}
		});
	}

	public static java.lang.String selectName(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getName();
		}
		return (java.lang.String)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.lang.String>() {
			public java.lang.String get(xbean.CrossPvpTeamInfo v) {
				return v.getName();
			}
		});
	}

	public static java.lang.Integer selectServerid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getServerid();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.CrossPvpTeamInfo v) {
				return v.getServerid();
			}
		});
	}

	/**
	 * The two paths call different getters: a selectLocal hit yields getMembers(), while the
	 * table.select path yields getMembersAsData(). Callers should not assume both give back the
	 * same kind of list object.
	 */
	public static java.util.List<xbean.PreCrossTeamMember> selectMembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getMembers();
		}
		return (java.util.List<xbean.PreCrossTeamMember>)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.util.List<xbean.PreCrossTeamMember>>() {
			public java.util.List<xbean.PreCrossTeamMember> get(xbean.CrossPvpTeamInfo v) {
				return v.getMembersAsData();
			}
		});
	}

	/**
	 * Same split as selectMembers: getFightinfos() on a selectLocal hit, getFightinfosAsData()
	 * through the TField.
	 */
	public static java.util.Map<java.lang.Integer, xbean.PreCrossFightInfo> selectFightinfos(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getFightinfos();
		}
		return (java.util.Map<java.lang.Integer, xbean.PreCrossFightInfo>)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.util.Map<java.lang.Integer, xbean.PreCrossFightInfo>>() {
			public java.util.Map<java.lang.Integer, xbean.PreCrossFightInfo> get(xbean.CrossPvpTeamInfo v) {
				return v.getFightinfosAsData();
			}
		});
	}

	public static java.lang.Integer selectTotalpower(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> table = getTable();
		xbean.CrossPvpTeamInfo value = (xbean.CrossPvpTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getTotalpower();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.CrossPvpTeamInfo, java.lang.Integer>() {
			public java.lang.Integer get(xbean.CrossPvpTeamInfo v) {
				return v.getTotalpower();
			}
		});
	}
}
