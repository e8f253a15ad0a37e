/*
 * Gives static access to the Long-keyed precrossrole table, whose PreCrossRoleInfo values hold a
 * team id, a leader flag, a config id and a champion flag. Each select method calls selectLocal
 * first and uses the held record when there is one. Otherwise it calls table.select with a TField
 * that reads the needed value from the stored record. Only select, which returns the whole record,
 * adds the fetched value back with addLocal.
 */
package xtable;

import xbean.PreCrossRoleInfo;

//*** 参赛角色的列表 ***/ 
public class Precrossrole {
	/**
	 * Package-private constructor; callers use the static methods and never need an instance.
	 */
	Precrossrole() {
	}

	public static PreCrossRoleInfo get(java.lang.Long key) {
		return (PreCrossRoleInfo)_Tables_.getInstance().precrossrole.get(key);
	}

	public static PreCrossRoleInfo get(java.lang.Long key, PreCrossRoleInfo value) {
		return (PreCrossRoleInfo)_Tables_.getInstance().precrossrole.get(key, value);
	}

	public static void insert(java.lang.Long key, PreCrossRoleInfo value) {
		_Tables_.getInstance().precrossrole.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().precrossrole.delete(key);
	}

	public static boolean add(java.lang.Long key, PreCrossRoleInfo value) {
		return _Tables_.getInstance().precrossrole.add(key, value);
	}

	/**
	 * Returns the table's boolean result, whereas delete above returns nothing.
	 */
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().precrossrole.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PreCrossRoleInfo> getCache() {
		return _Tables_.getInstance().precrossrole.getCache();
	}

	public static xdb.TTable<java.lang.Long, PreCrossRoleInfo> getTable() {
		return _Tables_.getInstance().precrossrole;
	}

	/**
	 * Reads the whole record: a local hit is returned directly, and a miss goes through toPoolData
	 * before being stored with addLocal.
	 */
	public static PreCrossRoleInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossRoleInfo> table = getTable();
		PreCrossRoleInfo value = (PreCrossRoleInfo)table.selectLocal(key);
		if (null == value) {
			value = (PreCrossRoleInfo)table.select(key, new xdb.TField<PreCrossRoleInfo, PreCrossRoleInfo>() {
				public PreCrossRoleInfo get(PreCrossRoleInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For role key 1001 with a locally held record, the team id is that record's getTeamid().
	 * Otherwise table.select(1001, ...) reads getTeamid() from the stored record. Boxed Long, so a
	 * null result cannot be unboxed straight into a long.
	 */
	public static java.lang.Long selectTeamid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossRoleInfo> table = getTable();
		PreCrossRoleInfo value = (PreCrossRoleInfo)table.selectLocal(key);
		if (null != value) {
			return value.getTeamid();
		}
		return (java.lang.Long)table.select(key, new xdb.TField<PreCrossRoleInfo, java.lang.Long>() {
			public java.lang.Long get(PreCrossRoleInfo v) {
				return v.getTeamid();
			}
		});
	}

	/**
	 * Same local-first lookup as selectTeamid, returning the boxed Boolean from getIsleader.
	 */
	public static java.lang.Boolean selectIsleader(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossRoleInfo> table = getTable();
		PreCrossRoleInfo value = (PreCrossRoleInfo)table.selectLocal(key);
		if (null != value) {
			return value.getIsleader();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossRoleInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossRoleInfo v) {
				return v.getIsleader();
			}
		});
	}

	/**
	 * Returns the config id through getConfigid on whichever path supplies the record.
	 */
	public static java.lang.Integer selectConfigid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossRoleInfo> table = getTable();
		PreCrossRoleInfo value = (PreCrossRoleInfo)table.selectLocal(key);
		if (null != value) {
			return value.getConfigid();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossRoleInfo, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossRoleInfo v) {
				return v.getConfigid();
			}
		});
	}

	/**
	 * Neither path here calls addLocal, so repeated calls with no local record each go through
	 * table.select.
	 */
	public static java.lang.Boolean selectIschampion(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossRoleInfo> table = getTable();
		PreCrossRoleInfo value = (PreCrossRoleInfo)table.selectLocal(key);
		if (null != value) {
			return value.getIschampion();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossRoleInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossRoleInfo v) {
				return v.getIschampion();
			}
		});
	}

}
