/*
 * Wraps the crossformationlist table of the _Tables_ singleton in static methods keyed by an
 * Integer homeregion, with CrossFormationRankList values. get, insert, delete, add, remove and
 * getCache forward to the table, and getTable returns it. The two select methods try t.selectLocal
 * first and use t.select with a TField projection only on a miss. select then keeps its result via
 * addLocal; selectRecords does not.
 */
package xtable;

import java.util.List;

import xbean.CrossFormationRankList;
import xbean.CrossFormationRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossformationlist {
	Crossformationlist() {
	}
	
	public static CrossFormationRankList get(Integer homeregion) {
		return (CrossFormationRankList)_Tables_.getInstance().crossformationlist.get(homeregion);
	}

	public static CrossFormationRankList get(Integer homeregion, CrossFormationRankList dft) {
		return (CrossFormationRankList)_Tables_.getInstance().crossformationlist.get(homeregion, dft);
	}

	public static void insert(Integer homeregion, CrossFormationRankList value) {
		_Tables_.getInstance().crossformationlist.insert(homeregion, value);
	}

	public static void delete(Integer homeregion) {
		_Tables_.getInstance().crossformationlist.delete(homeregion);
	}

	public static boolean add(Integer homeregion, CrossFormationRankList value) {
		return _Tables_.getInstance().crossformationlist.add(homeregion, value);
	}

	public static boolean remove(Integer homeregion) {
		return _Tables_.getInstance().crossformationlist.remove(homeregion);
	}
	
	/**
	 * Exposes the table's TTableCache; nothing else in this class reads it.
	 */
	public static TTableCache<Integer, CrossFormationRankList> getCache() {
		return _Tables_.getInstance().crossformationlist.getCache();
	}

	public static TTable<Integer, CrossFormationRankList> getTable() {
		return _Tables_.getInstance().crossformationlist;
	}

	public static CrossFormationRankList select(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFormationRankList> t = getTable();
		// A local hit short-circuits the method, so neither select nor addLocal runs on that path.
		CrossFormationRankList v = (CrossFormationRankList)t.selectLocal(homeregion);
		if (null == v) {
			v = (CrossFormationRankList)t.select(homeregion, new TField<CrossFormationRankList, CrossFormationRankList>() {
				@Override
				public CrossFormationRankList get(CrossFormationRankList value) {
					return value.toPoolData();
				}
			});
			t.addLocal(homeregion, v);
		}
		return v;
	}

	public static List<CrossFormationRankRecord> selectRecords(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFormationRankList> t = getTable();
		CrossFormationRankList v = (CrossFormationRankList)t.selectLocal(homeregion);
		// A locally held bean yields its list through getRecords. Otherwise the TField asks the
		// stored bean for getRecordsAsData, and that list is returned without being stored.
		if (null != v)
			return v.getRecords();
		return (List<CrossFormationRankRecord>)t.select(homeregion, new TField<CrossFormationRankList, List<CrossFormationRankRecord>>() {
			@Override
			public List<CrossFormationRankRecord> get(CrossFormationRankList value) {
				return value.getRecordsAsData();
			}
		});
	}

}
