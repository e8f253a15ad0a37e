/*
 * Static access point for the totalchargedayaward table, which the _Tables_ singleton holds under
 * Long keys with TotalChargeDayAward records. The class has no fields of its own, and every method
 * fetches the table again through _Tables_.getInstance(). The plain operations hand their
 * arguments straight to the table. The select methods read in two steps: they try selectLocal
 * first and call table.select with a TField extractor only when that returns null. The
 * whole-record select also passes what it fetched to addLocal, and the single-field selects never
 * do.
 */
package xtable;

import xbean.TotalChargeDayAward;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Totalchargedayaward {
	Totalchargedayaward() {
		// constructor is hidden for static class
	}

	/**
	 * Casts the table's result to TotalChargeDayAward. The two-argument overload passes both
	 * arguments through unchanged.
	 */
	public static TotalChargeDayAward get(java.lang.Long key) {
		return (TotalChargeDayAward)_Tables_.getInstance().totalchargedayaward.get(key);
	}

	public static TotalChargeDayAward get(java.lang.Long key, TotalChargeDayAward value) {
		return (TotalChargeDayAward)_Tables_.getInstance().totalchargedayaward.get(key, value);
	}

	public static void insert(java.lang.Long key, TotalChargeDayAward value) {
		_Tables_.getInstance().totalchargedayaward.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().totalchargedayaward.delete(key);
	}

	/**
	 * add and remove return the table's boolean result as is, while insert and delete return
	 * nothing.
	 */
	public static boolean add(java.lang.Long key, TotalChargeDayAward value) {
		return _Tables_.getInstance().totalchargedayaward.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().totalchargedayaward.remove(key);
	}

	/**
	 * Returns the cache of the same table object that getTable returns.
	 */
	public static TTableCache<java.lang.Long, TotalChargeDayAward> getCache() {
		return _Tables_.getInstance().totalchargedayaward.getCache();
	}

	public static TTable<java.lang.Long, TotalChargeDayAward> getTable() {
		return _Tables_.getInstance().totalchargedayaward;
	}

	/**
	 * Reads in two steps. If selectLocal returns null, select runs with an extractor that converts
	 * the record through toPoolData, and the result is then handed to addLocal under the same key
	 * even when it is null. For example, a call for key 7 with nothing local goes through select
	 * and then addLocal, and the caller gets the same object that addLocal received.
	 */
	public static TotalChargeDayAward select(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<TotalChargeDayAward, TotalChargeDayAward>() {
				@Override
				public TotalChargeDayAward get(TotalChargeDayAward v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Each field select follows the same two steps as select but returns only one field. It never
	 * calls addLocal, so a miss here always goes on to table.select.
	 */
	public static java.lang.Integer selectConf(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getConf();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TotalChargeDayAward v) {
				return v.getConf();
			}});
	}

	public static java.lang.Integer selectChargedays(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getChargedays();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TotalChargeDayAward v) {
				return v.getChargedays();
			}});
	}

	public static java.lang.Integer selectChargenum(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getChargenum();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TotalChargeDayAward v) {
				return v.getChargenum();
			}});
	}

	/**
	 * For this map field the local path returns getState(), but the select path uses
	 * getStateAsData(). Which accessor produced the returned map therefore depends on whether
	 * selectLocal found the key.
	 */
	public static java.util.Map<Integer,Integer> selectState(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getState();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.util.Map<Integer,Integer>>() {
			@Override
			public java.util.Map<Integer,Integer> get(TotalChargeDayAward v) {
				return v.getStateAsData();
			}});
	}

	public static java.lang.Long selectFreshtime(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getFreshtime();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.lang.Long>() {
			@Override
			public java.lang.Long get(TotalChargeDayAward v) {
				return v.getFreshtime();
			}});
	}

	public static java.lang.Integer selectFlag(java.lang.Long key) {
		TTable<java.lang.Long, TotalChargeDayAward> table = getTable();
		TotalChargeDayAward value = table.selectLocal(key);
		if (null != value) {
			return value.getFlag();
		}
		return table.select(key, new TField<TotalChargeDayAward, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TotalChargeDayAward v) {
				return v.getFlag();
			}});
	}

}
