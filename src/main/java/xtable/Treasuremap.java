/*
 * Static access point for the treasuremap table, which maps Long keys to TreasureMapInfo records.
 * Each method looks the table up through _Tables_.getInstance(). The basic operations forward to
 * the table, and get casts the result. select tries selectLocal, and on null it reads through
 * table.select with toPoolData and then registers the result through addLocal. The field selects
 * share that fallback and register nothing. Two of them return nested bean objects, not maps.
 */
package xtable;

import xbean.AdavanceTreasureMapInfo;
import xbean.TreasureMapInfo;
import xbean.TreasureMapLocationInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Treasuremap {
	Treasuremap() {
		// constructor is hidden for static class
	}

	/**
	 * 藏宝图信息
	*/
	public static TreasureMapInfo get(java.lang.Long key) {
		// The two get overloads differ only in the extra value argument, which is passed to the
		// table untouched.
		return (TreasureMapInfo)_Tables_.getInstance().treasuremap.get(key);
	}

	/**
	 * 藏宝图信息
	*/
	public static TreasureMapInfo get(java.lang.Long key, TreasureMapInfo value) {
		return (TreasureMapInfo)_Tables_.getInstance().treasuremap.get(key, value);
	}

	/**
	 * 藏宝图信息
	*/
	public static void insert(java.lang.Long key, TreasureMapInfo value) {
		_Tables_.getInstance().treasuremap.insert(key, value);
	}

	/**
	 * 藏宝图信息
	*/
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().treasuremap.delete(key);
	}

	/**
	 * 藏宝图信息
	*/
	public static boolean add(java.lang.Long key, TreasureMapInfo value) {
		return _Tables_.getInstance().treasuremap.add(key, value);
	}

	/**
	 * 藏宝图信息
	*/
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().treasuremap.remove(key);
	}

	/**
	 * 藏宝图信息
	*/
	public static TTableCache<java.lang.Long, TreasureMapInfo> getCache() {
		return _Tables_.getInstance().treasuremap.getCache();
	}

	/**
	 * 藏宝图信息
	*/
	public static TTable<java.lang.Long, TreasureMapInfo> getTable() {
		return _Tables_.getInstance().treasuremap;
	}

	/**
	 * 藏宝图信息
	*/
	public static TreasureMapInfo select(java.lang.Long key) {
		// The local hit is returned as is. Only the select path converts the record with
		// toPoolData and passes it, even when null, to addLocal under key.
		TTable<java.lang.Long, TreasureMapInfo> table = getTable();
		TreasureMapInfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<TreasureMapInfo, TreasureMapInfo>() {
				@Override
				public TreasureMapInfo get(TreasureMapInfo v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the Integer from getLastoperatype() on either path. A miss always goes on to
	 * table.select.
	 */
	public static java.lang.Integer selectLastoperatype(java.lang.Long key) {
		TTable<java.lang.Long, TreasureMapInfo> table = getTable();
		TreasureMapInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getLastoperatype();
		}
		return table.select(key, new TField<TreasureMapInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TreasureMapInfo v) {
				return v.getLastoperatype();
			}});
	}

	/**
	 * 藏宝图位置信息
	*/
	public static TreasureMapLocationInfo selectLocationinfo(java.lang.Long key) {
		TTable<java.lang.Long, TreasureMapInfo> table = getTable();
		TreasureMapInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getLocationinfo();
		}
		// Here the fallback applies to a nested TreasureMapLocationInfo. A local hit returns
		// getLocationinfo(), and the select path returns getLocationinfoAsData().
		return table.select(key, new TField<TreasureMapInfo, TreasureMapLocationInfo>() {
			@Override
			public TreasureMapLocationInfo get(TreasureMapInfo v) {
				return v.getLocationinfoAsData();
			}});
	}

	/**
	 * Follows the same pattern for the AdavanceTreasureMapInfo field. It uses getAdvanceinfo()
	 * locally and getAdvanceinfoAsData() through table.select.
	 */
	public static AdavanceTreasureMapInfo selectAdvanceinfo(java.lang.Long key) {
		TTable<java.lang.Long, TreasureMapInfo> table = getTable();
		TreasureMapInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getAdvanceinfo();
		}
		return table.select(key, new TField<TreasureMapInfo, AdavanceTreasureMapInfo>() {
			@Override
			public AdavanceTreasureMapInfo get(TreasureMapInfo v) {
				return v.getAdvanceinfoAsData();
			}});
	}

}
