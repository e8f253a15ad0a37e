/*
 * Offers static access to the crossgodwingscorerank table held by _Tables_.getInstance(), keyed by
 * Integer, with CrossGodWingScoreRank values whose records are GodWingScoreRankRecord items.
 * Simple reads and writes go straight to the table. select and selectRecords read the local entry
 * first and fall back to t.select with a TField. That TField maps the stored value either to its
 * toPoolData form or to its record list.
 */
package xtable;

import java.util.List;

import xbean.CrossGodWingScoreRank;
import xbean.GodWingScoreRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossgodwingscorerank {
	Crossgodwingscorerank() {
	}
	
	public static CrossGodWingScoreRank get(Integer key) {
		return (CrossGodWingScoreRank)_Tables_.getInstance().crossgodwingscorerank.get(key);
	}

	/**
	 * dft goes to the table's get untouched; this method adds no null or existence check of its
	 * own.
	 */
	public static CrossGodWingScoreRank get(Integer key, CrossGodWingScoreRank dft) {
		return (CrossGodWingScoreRank)_Tables_.getInstance().crossgodwingscorerank.get(key, dft);
	}

	public static void insert(Integer key, CrossGodWingScoreRank value) {
		_Tables_.getInstance().crossgodwingscorerank.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().crossgodwingscorerank.delete(key);
	}

	public static boolean add(Integer key, CrossGodWingScoreRank value) {
		return _Tables_.getInstance().crossgodwingscorerank.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().crossgodwingscorerank.remove(key);
	}
	
	public static TTableCache<Integer, CrossGodWingScoreRank> getCache() {
		return _Tables_.getInstance().crossgodwingscorerank.getCache();
	}

	public static TTable<Integer, CrossGodWingScoreRank> getTable() {
		return _Tables_.getInstance().crossgodwingscorerank;
	}

	public static CrossGodWingScoreRank select(Integer key) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossGodWingScoreRank> t = getTable();
		CrossGodWingScoreRank v = (CrossGodWingScoreRank)t.selectLocal(key);
		if (null == v) {
			// On this path the stored value is touched only inside the anonymous TField, which
			// calls toPoolData on whatever value t.select passes in.
			v = (CrossGodWingScoreRank)t.select(key, new TField<CrossGodWingScoreRank, CrossGodWingScoreRank>() {
				@Override
				public CrossGodWingScoreRank get(CrossGodWingScoreRank value) {
					return value.toPoolData();
				}
			});
			t.addLocal(key, v);
		}
		return v;
	}

	public static List<GodWingScoreRankRecord> selectRecords(Integer key) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossGodWingScoreRank> t = getTable();
		CrossGodWingScoreRank v = (CrossGodWingScoreRank)t.selectLocal(key);
		if (null != v)
			return v.getRecords();
		return (List<GodWingScoreRankRecord>)t.select(key, new TField<CrossGodWingScoreRank, List<GodWingScoreRankRecord>>() {
			@Override
			public List<GodWingScoreRankRecord> get(CrossGodWingScoreRank value) {
				return value.getRecordsAsData();
			}
		});
	}

}
