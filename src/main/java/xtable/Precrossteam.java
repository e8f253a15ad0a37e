/*
 * Gives static access to the Long-keyed precrossteam table of PreCrossTeamInfo records. Unlike the
 * other tables here, its keys can come from the table's AutoKey: insert(value) draws a key with
 * nextKey, stores the record under it and returns the key. The get, insert, delete, add and remove
 * methods delegate straight to the table. The select methods look in the local set first with
 * selectLocal and otherwise read through table.select with a field extractor. Only the
 * whole-record select stores its fetched value with addLocal.
 */
package xtable;

import xbean.PreCrossFightInfo;
import xbean.PreCrossTeamInfo;
import xbean.PreCrossTeamMember;

//*** 四轮赛战队列表 ***/ 
public class Precrossteam {
	/**
	 * No access modifier, so only code in package xtable can create an instance; every member is
	 * static.
	 */
	Precrossteam() {
	}

	/**
	 * Exposes the key generator owned by the precrossteam table; nextKey and insert(value) both
	 * draw from it.
	 */
	public static xdb.util.AutoKey<java.lang.Long> getAutoKey() {
		return _Tables_.getInstance().precrossteam.getAutoKey();
	}

	/**
	 * Each call takes the next value from the AutoKey, so a key is used up even if the caller
	 * never inserts under it.
	 */
	public static java.lang.Long nextKey() {
		return getAutoKey().next();
	}

	/**
	 * The key is drawn before the insert so it can be returned to the caller. Callers that need
	 * the new team's id must keep this return value, because nothing else here reports it.
	 */
	public static java.lang.Long insert(PreCrossTeamInfo value) {
		java.lang.Long key = nextKey();
		// Delegates to the two-argument insert below, so both forms of insert store through the
		// same table call.
		insert(key, value);
		return key;
	}

	public static PreCrossTeamInfo get(java.lang.Long key) {
		return (PreCrossTeamInfo)_Tables_.getInstance().precrossteam.get(key);
	}

	public static PreCrossTeamInfo get(java.lang.Long key, PreCrossTeamInfo value) {
		return (PreCrossTeamInfo)_Tables_.getInstance().precrossteam.get(key, value);
	}

	public static void insert(java.lang.Long key, PreCrossTeamInfo value) {
		_Tables_.getInstance().precrossteam.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().precrossteam.delete(key);
	}

	/**
	 * The table's boolean from add is handed back unchanged; insert returns nothing.
	 */
	public static boolean add(java.lang.Long key, PreCrossTeamInfo value) {
		return _Tables_.getInstance().precrossteam.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().precrossteam.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PreCrossTeamInfo> getCache() {
		return _Tables_.getInstance().precrossteam.getCache();
	}

	public static xdb.TTable<java.lang.Long, PreCrossTeamInfo> getTable() {
		return _Tables_.getInstance().precrossteam;
	}

	/**
	 * A local hit returns the held record. A miss reads the stored record through toPoolData and
	 * then stores that result with addLocal.
	 */
	public static PreCrossTeamInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null == value) {
			value = (PreCrossTeamInfo)table.select(key, new xdb.TField<PreCrossTeamInfo, PreCrossTeamInfo>() {
				public PreCrossTeamInfo get(PreCrossTeamInfo v) {
					return v.toPoolData();
				}
			});
			// Stores what table.select returned, so the selectLocal check can satisfy the next
			// select for this key.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For team key 42, a locally held record answers with getLeaderid(); otherwise
	 * table.select(42, ...) reads getLeaderid() from the stored record.
	 */
	public static java.lang.Long selectLeaderid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getLeaderid();
		}
		return (java.lang.Long)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Long>() {
			public java.lang.Long get(PreCrossTeamInfo v) {
				return v.getLeaderid();
			}
		});
	}

	public static java.lang.String selectName(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getName();
		}
		return (java.lang.String)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.String>() {
			public java.lang.String get(PreCrossTeamInfo v) {
				return v.getName();
			}
		});
	}

	/**
	 * Scalar fields such as taskstep use the same getter on both paths; the boxed Integer can be
	 * null when nothing is found.
	 */
	public static java.lang.Integer selectTaskstep(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getTaskstep();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossTeamInfo v) {
				return v.getTaskstep();
			}
		});
	}

	public static java.lang.Long selectTaskfinishtime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getTaskfinishtime();
		}
		return (java.lang.Long)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Long>() {
			public java.lang.Long get(PreCrossTeamInfo v) {
				return v.getTaskfinishtime();
			}
		});
	}

	/**
	 * Collection fields switch getters by path: a local hit returns getMembers() of the held
	 * record, and a miss returns getMembersAsData() from the stored record.
	 */
	public static java.util.List<PreCrossTeamMember> selectMembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getMembers();
		}
		return (java.util.List<PreCrossTeamMember>)table.select(key, new xdb.TField<PreCrossTeamInfo, java.util.List<PreCrossTeamMember>>() {
			public java.util.List<PreCrossTeamMember> get(PreCrossTeamInfo v) {
				return v.getMembersAsData();
			}
		});
	}

	/**
	 * Returns the boxed Boolean from getDoingtask on either path, without adding anything locally.
	 */
	public static java.lang.Boolean selectDoingtask(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getDoingtask();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossTeamInfo v) {
				return v.getDoingtask();
			}
		});
	}

	public static java.lang.Integer selectReceivedflowers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getReceivedflowers();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossTeamInfo v) {
				return v.getReceivedflowers();
			}
		});
	}

	public static java.lang.Boolean selectIschampion(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getIschampion();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossTeamInfo v) {
				return v.getIschampion();
			}
		});
	}

	/**
	 * A local hit returns getFightinfos() and a miss returns getFightinfosAsData(), following the
	 * same rule as selectMembers for map fields.
	 */
	public static java.util.Map<java.lang.Integer, PreCrossFightInfo> selectFightinfos(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getFightinfos();
		}
		return (java.util.Map<java.lang.Integer, PreCrossFightInfo>)table.select(key, new xdb.TField<PreCrossTeamInfo, java.util.Map<java.lang.Integer, PreCrossFightInfo>>() {
			public java.util.Map<java.lang.Integer, PreCrossFightInfo> get(PreCrossTeamInfo v) {
				return v.getFightinfosAsData();
			}
		});
	}

	/**
	 * Like the other scalar selectors, both paths read getCancrosspvp.
	 */
	public static java.lang.Boolean selectCancrosspvp(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getCancrosspvp();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossTeamInfo v) {
				return v.getCancrosspvp();
			}
		});
	}

	/**
	 * Returns the boxed group number from getGroup, read from the local record when one is held.
	 */
	public static java.lang.Integer selectGroup(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getGroup();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossTeamInfo v) {
				return v.getGroup();
			}
		});
	}

	/**
	 * Last of the per-field selectors, and it follows the same local-first lookup; none of them
	 * calls addLocal.
	 */
	public static java.lang.Boolean selectIsexchange(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamInfo> table = getTable();
		PreCrossTeamInfo value = (PreCrossTeamInfo)table.selectLocal(key);
		if (null != value) {
			return value.getIsexchange();
		}
		return (java.lang.Boolean)table.select(key, new xdb.TField<PreCrossTeamInfo, java.lang.Boolean>() {
			public java.lang.Boolean get(PreCrossTeamInfo v) {
				return v.getIsexchange();
			}
		});
	}

}
