/*
 * Static wrapper for the teamvotepvpmap table, whose Long keys map to xbean.votePvpMapData records
 * and which comes from the _Tables_ singleton. Plain operations hand their arguments to that table
 * unchanged. select fetches a whole record with toPoolData and registers it through addLocal. The
 * field selectors each check selectLocal first and only on a miss run a single-field TField
 * through table.select, without registering anything.
 */
package xtable;

public class Teamvotepvpmap {
	/**
	 * The constructor is package-private, so the class is used only through its static members.
	 */
	Teamvotepvpmap() {
	}
	
	public static xbean.votePvpMapData get(java.lang.Long key) {
		return (xbean.votePvpMapData)_Tables_.getInstance().teamvotepvpmap.get(key);
	}

	public static xbean.votePvpMapData get(java.lang.Long key, xbean.votePvpMapData	value) {
		return (xbean.votePvpMapData)_Tables_.getInstance().teamvotepvpmap.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.votePvpMapData value) {
		_Tables_.getInstance().teamvotepvpmap.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().teamvotepvpmap.delete(key);
	}
	
	/**
	 * add and remove report the table's boolean result, unlike insert and delete, which return
	 * nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.votePvpMapData value) {
		return _Tables_.getInstance().teamvotepvpmap.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().teamvotepvpmap.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.votePvpMapData> getCache() {
		return _Tables_.getInstance().teamvotepvpmap.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.votePvpMapData> getTable() {
		return _Tables_.getInstance().teamvotepvpmap;
	}

	/**
	 * selectLocal is consulted first. Only a null result leads to table.select with toPoolData,
	 * and the fetched value, null or not, is handed to addLocal before it is returned.
	 */
	public static xbean.votePvpMapData select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.votePvpMapData> table = getTable();
		xbean.votePvpMapData value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.votePvpMapData, xbean.votePvpMapData>() {
					@Override
					public xbean.votePvpMapData get(xbean.votePvpMapData	v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a local hit, getVotemapid is read from the local record. On a miss, the same getter runs
	 * on the stored record through table.select. Neither path calls addLocal.
	 */
	public static java.lang.Integer selectVotemapid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.votePvpMapData> table = getTable();
		xbean.votePvpMapData value = table.selectLocal(key);
		if (null != value) {
			return value.getVotemapid();
		}
		return table.select(key, new xdb.TField<xbean.votePvpMapData, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.votePvpMapData v) {
						return v.getVotemapid();
					}
				});
	}

	/**
	 * The branches differ: a local record gives getVotemembers, and the table.select fallback
	 * gives getVotemembersAsData.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Integer> selectVotemembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.votePvpMapData> table = getTable();
		xbean.votePvpMapData value = table.selectLocal(key);
		if (null != value) {
			return value.getVotemembers();
		}
		return table.select(key, new xdb.TField<xbean.votePvpMapData, java.util.Map<java.lang.Long, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Long, java.lang.Integer>	get(xbean.votePvpMapData v) {
						return v.getVotemembersAsData();
					}
				});
	}

	/**
	 * The local branch returns getAllvotemembers and the fallback returns getAllvotemembersAsData.
	 */
	public static java.util.List<java.lang.Long> selectAllvotemembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.votePvpMapData> table = getTable();
		xbean.votePvpMapData value = table.selectLocal(key);
		if (null != value) {
			return value.getAllvotemembers();
		}
		return table.select(key, new xdb.TField<xbean.votePvpMapData, java.util.List<java.lang.Long>>() {
					@Override
					public java.util.List<java.lang.Long>	get(xbean.votePvpMapData v) {
						return v.getAllvotemembersAsData();
					}
				});
	}

	/**
	 * This follows the same two-step read as the other scalar selectors, using getCreatetime on
	 * both paths.
	 */
	public static java.lang.Long selectCreatetime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.votePvpMapData> table = getTable();
		xbean.votePvpMapData value = table.selectLocal(key);
		if (null != value) {
			return value.getCreatetime();
		}
		return table.select(key, new xdb.TField<xbean.votePvpMapData, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.votePvpMapData v) {
						return v.getCreatetime();
					}
				});
	}
	
}
