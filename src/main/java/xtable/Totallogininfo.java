/*
 * Static access point for the totallogininfo table, which maps Long keys to TotalLoginInfo
 * records. It has no fields, and each call looks the table up through _Tables_.getInstance(). get,
 * insert, delete, add, remove and getCache forward to that table. select returns a whole record,
 * taking it from selectLocal when one is there and otherwise through table.select with toPoolData,
 * and then registers it with addLocal. The three field selects use the same fallback but register
 * nothing.
 */
package xtable;

import xbean.GainState;
import xbean.TotalLoginInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Totallogininfo {
	Totallogininfo() {
		// constructor is hidden for static class
	}

	public static TotalLoginInfo get(java.lang.Long key) {
		return (TotalLoginInfo)_Tables_.getInstance().totallogininfo.get(key);
	}

	public static TotalLoginInfo get(java.lang.Long key, TotalLoginInfo value) {
		return (TotalLoginInfo)_Tables_.getInstance().totallogininfo.get(key, value);
	}

	public static void insert(java.lang.Long key, TotalLoginInfo value) {
		_Tables_.getInstance().totallogininfo.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().totallogininfo.delete(key);
	}

	public static boolean add(java.lang.Long key, TotalLoginInfo value) {
		return _Tables_.getInstance().totallogininfo.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().totallogininfo.remove(key);
	}

	public static TTableCache<java.lang.Long, TotalLoginInfo> getCache() {
		return _Tables_.getInstance().totallogininfo.getCache();
	}

	public static TTable<java.lang.Long, TotalLoginInfo> getTable() {
		return _Tables_.getInstance().totallogininfo;
	}

	/**
	 * Only a null from selectLocal triggers table.select, and its result, even null, is passed to
	 * addLocal under the same key before it is returned.
	 */
	public static TotalLoginInfo select(java.lang.Long key) {
		TTable<java.lang.Long, TotalLoginInfo> table = getTable();
		TotalLoginInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<TotalLoginInfo, TotalLoginInfo>() {
				@Override
				public TotalLoginInfo get(TotalLoginInfo v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Both timestamp selects return a Long from whichever path answers first. Neither one caches
	 * its result.
	 */
	public static java.lang.Long selectLastupdatemonthtimestamp(java.lang.Long key) {
		TTable<java.lang.Long, TotalLoginInfo> table = getTable();
		TotalLoginInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getLastupdatemonthtimestamp();
		}
		return table.select(key, new TField<TotalLoginInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(TotalLoginInfo v) {
				return v.getLastupdatemonthtimestamp();
			}});
	}

	public static java.lang.Long selectLastupdatedaytimestamp(java.lang.Long key) {
		TTable<java.lang.Long, TotalLoginInfo> table = getTable();
		TotalLoginInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getLastupdatedaytimestamp();
		}
		return table.select(key, new TField<TotalLoginInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(TotalLoginInfo v) {
				return v.getLastupdatedaytimestamp();
			}});
	}

	/**
	 * The local path returns getGainstate(), while the select path extracts getGainstateAsData().
	 * The caller may therefore get the map from either accessor, depending on whether a local copy
	 * existed.
	 */
	public static java.util.Map<Integer,GainState> selectGainstate(java.lang.Long key) {
		TTable<java.lang.Long, TotalLoginInfo> table = getTable();
		TotalLoginInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getGainstate();
		}
		return table.select(key, new TField<TotalLoginInfo, java.util.Map<Integer,GainState>>() {
			@Override
			public java.util.Map<Integer,GainState> get(TotalLoginInfo v) {
				return v.getGainstateAsData();
			}});
	}

}
