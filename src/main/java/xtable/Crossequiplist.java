/*
 * Gives static, key-based access to the crossequiplist table held by the _Tables_ singleton, whose
 * values are CrossEquipRankList beans keyed by an Integer homeregion. The plain get, insert,
 * delete, add and remove calls pass straight through to that table. select and selectRecords first
 * consult the table's local lookup and fall back to a TField-based select only when it returns
 * null. Only select writes its fallback result back with addLocal.
 */
package xtable;

import java.util.List;

import xbean.CrossEquipRankList;
import xbean.CrossEquipRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossequiplist {
	/**
	 * Package-private and empty; every member is static, so callers outside xtable use the class
	 * without creating instances.
	 */
	Crossequiplist() {
	}
	
	public static CrossEquipRankList get(Integer homeregion) {
		return (CrossEquipRankList)_Tables_.getInstance().crossequiplist.get(homeregion);
	}

	public static CrossEquipRankList get(Integer homeregion, CrossEquipRankList dft) {
		return (CrossEquipRankList)_Tables_.getInstance().crossequiplist.get(homeregion, dft);
	}

	public static void insert(Integer homeregion, CrossEquipRankList value) {
		_Tables_.getInstance().crossequiplist.insert(homeregion, value);
	}

	public static void delete(Integer homeregion) {
		_Tables_.getInstance().crossequiplist.delete(homeregion);
	}

	public static boolean add(Integer homeregion, CrossEquipRankList value) {
		return _Tables_.getInstance().crossequiplist.add(homeregion, value);
	}

	public static boolean remove(Integer homeregion) {
		return _Tables_.getInstance().crossequiplist.remove(homeregion);
	}
	
	public static TTableCache<Integer, CrossEquipRankList> getCache() {
		return _Tables_.getInstance().crossequiplist.getCache();
	}

	public static TTable<Integer, CrossEquipRankList> getTable() {
		return _Tables_.getInstance().crossequiplist;
	}

	public static CrossEquipRankList select(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossEquipRankList> t = getTable();
		// A non-null local hit is returned as is, skipping both the select and the addLocal below.
		CrossEquipRankList v = (CrossEquipRankList)t.selectLocal(homeregion);
		if (null == v) {
			// The TField converts the stored bean with toPoolData. That converted object, not the
			// table value itself, is what goes to addLocal and is returned.
			v = (CrossEquipRankList)t.select(homeregion, new TField<CrossEquipRankList, CrossEquipRankList>() {
				@Override
				public CrossEquipRankList get(CrossEquipRankList value) {
					return value.toPoolData();
				}
			});
			t.addLocal(homeregion, v);
		}
		return v;
	}

	public static List<CrossEquipRankRecord> selectRecords(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossEquipRankList> t = getTable();
		CrossEquipRankList v = (CrossEquipRankList)t.selectLocal(homeregion);
		if (null != v)
			return v.getRecords();
		return (List<CrossEquipRankRecord>)t.select(homeregion, new TField<CrossEquipRankList, List<CrossEquipRankRecord>>() {
			@Override
			public List<CrossEquipRankRecord> get(CrossEquipRankList value) {
				return value.getRecordsAsData();
			}
		});
	}

}
