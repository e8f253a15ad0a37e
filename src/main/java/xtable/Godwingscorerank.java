/*
 * Static access point for the godwingscorerank table in the _Tables_ singleton, keyed by Integer,
 * holding GodWingScoreRank records. Each method resolves the singleton on every call. The select
 * methods read the local copy when one exists and otherwise ask the table for a TField projection.
 */
package xtable;

import java.util.List;

import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Godwingscorerank {
	Godwingscorerank() {
	}

	public static GodWingScoreRank get(Integer key) {
		return _Tables_.getInstance().godwingscorerank.get(key);
	}

	public static GodWingScoreRank get(Integer key, GodWingScoreRank value) {
		return _Tables_.getInstance().godwingscorerank.get(key, value);
	}

	public static void insert(Integer key, GodWingScoreRank value) {
		_Tables_.getInstance().godwingscorerank.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().godwingscorerank.delete(key);
	}

	public static boolean add(Integer key, GodWingScoreRank value) {
		return _Tables_.getInstance().godwingscorerank.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().godwingscorerank.remove(key);
	}

	public static TTableCache<Integer, GodWingScoreRank> getCache() {
		return _Tables_.getInstance().godwingscorerank.getCache();
	}

	public static TTable<Integer, GodWingScoreRank> getTable() {
		return _Tables_.getInstance().godwingscorerank;
	}

	/**
	 * A miss converts the stored record with toPoolData() and hands it to addLocal under the same
	 * key.
	 */
	public static GodWingScoreRank select(Integer key) {
		TTable<Integer, GodWingScoreRank> table = getTable();
		GodWingScoreRank value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<GodWingScoreRank, GodWingScoreRank>() {
				@Override
				public GodWingScoreRank get(GodWingScoreRank v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The records list comes from getRecords() on a local hit but from getRecordsAsData() through
	 * the table. Do not rely on both paths returning the same list object.
	 */
	public static List<GodWingScoreRankRecord> selectRecords(Integer key) {
		TTable<Integer, GodWingScoreRank> table = getTable();
		GodWingScoreRank value = table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return table.select(key, new TField<GodWingScoreRank, List<GodWingScoreRankRecord>>() {
			@Override
			public List<GodWingScoreRankRecord> get(GodWingScoreRank v) {
				return v.getRecordsAsData();
			}
		});
	}
}
