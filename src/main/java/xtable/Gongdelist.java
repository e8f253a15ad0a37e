/*
 * Static access point for the gongdelist table in the _Tables_ singleton, keyed by Integer,
 * holding GongdeRankList records. Simple calls delegate directly. The select methods prefer the
 * local copy and otherwise have the table project the needed field with a TField.
 */
package xtable;

import java.util.List;

import xbean.GongdeRankList;
import xbean.GongdeRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Gongdelist {
	Gongdelist() {
	}

	public static GongdeRankList get(Integer key) {
		return _Tables_.getInstance().gongdelist.get(key);
	}

	public static GongdeRankList get(Integer key, GongdeRankList value) {
		return _Tables_.getInstance().gongdelist.get(key, value);
	}

	public static void insert(Integer key, GongdeRankList value) {
		_Tables_.getInstance().gongdelist.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().gongdelist.delete(key);
	}

	public static boolean add(Integer key, GongdeRankList value) {
		return _Tables_.getInstance().gongdelist.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().gongdelist.remove(key);
	}

	public static TTableCache<Integer, GongdeRankList> getCache() {
		return _Tables_.getInstance().gongdelist.getCache();
	}

	public static TTable<Integer, GongdeRankList> getTable() {
		return _Tables_.getInstance().gongdelist;
	}

	/**
	 * A miss stores the toPoolData() form through addLocal under the same key before returning it.
	 */
	public static GongdeRankList select(Integer key) {
		TTable<Integer, GongdeRankList> table = getTable();
		GongdeRankList value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<GongdeRankList, GongdeRankList>() {
				@Override
				public GongdeRankList get(GongdeRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getRecords(), and a miss returns getRecordsAsData(). The list a caller
	 * receives may come from either getter, depending on whether selectLocal found the record.
	 */
	public static List<GongdeRankRecord> selectRecords(Integer key) {
		TTable<Integer, GongdeRankList> table = getTable();
		GongdeRankList value = table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return table.select(key, new TField<GongdeRankList, List<GongdeRankRecord>>() {
			@Override
			public List<GongdeRankRecord> get(GongdeRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}
