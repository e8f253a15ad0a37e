/*
 * Static facade over the popularlist table of _Tables_, keyed by Integer with PopularRankList
 * beans that hold a list of PopularRankRecord. Basic operations forward to the table. select and
 * selectRecords go through selectLocal first and use table.select only on a miss.
 */
package xtable;

import xbean.PopularRankList;
import xbean.PopularRankRecord;

public class Popularlist {
	/**
	 * Package-private constructor, so instances cannot be made outside xtable.
	 */
	Popularlist() {
	}

	public static PopularRankList get(java.lang.Integer key) {
		return (PopularRankList) _Tables_.getInstance().popularlist.get(key);
	}

	public static PopularRankList get(java.lang.Integer key, PopularRankList value) {
		return (PopularRankList) _Tables_.getInstance().popularlist.get(key, value);
	}

	public static void insert(java.lang.Integer key, PopularRankList value) {
		_Tables_.getInstance().popularlist.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().popularlist.delete(key);
	}

	public static boolean add(java.lang.Integer key, PopularRankList value) {
		return _Tables_.getInstance().popularlist.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().popularlist.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PopularRankList> getCache() {
		return _Tables_.getInstance().popularlist.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PopularRankList> getTable() {
		return _Tables_.getInstance().popularlist;
	}

	public static PopularRankList select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PopularRankList> table = getTable();
		PopularRankList value = (PopularRankList) table.selectLocal(key);
		if (null == value) {
			value = (PopularRankList) table.select(key, new xdb.TField<PopularRankList, PopularRankList>() {
				@Override
				public PopularRankList get(PopularRankList v) {
					return v.toPoolData();
				}
			});
			// Only this whole-bean path calls addLocal; selectRecords does not.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getRecords() from a local bean when selectLocal finds one, otherwise
	 * getRecordsAsData() from the table's bean. The miss path adds nothing through addLocal.
	 */
	public static java.util.List<PopularRankRecord> selectRecords(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PopularRankList> table = getTable();
		PopularRankList value = (PopularRankList) table.selectLocal(key);
		if (null != value)
			return value.getRecords();
		return table.select(key, new xdb.TField<PopularRankList, java.util.List<PopularRankRecord>>() {
			@Override
			public java.util.List<PopularRankRecord> get(PopularRankList v) {
				return v.getRecordsAsData();
			}
		});
	}
}
