/*
 * Static accessors for the userid2forbidtime table, keyed by Integer and holding forbidinfo
 * records with a Long forbid time and a String reason. Plain operations forward to the table from
 * _Tables_.getInstance(). Each select checks selectLocal first and falls back to table.select with
 * a TField extractor when that returns null. Only the whole-record read stores what it fetched.
 */
package xtable;

import xbean.forbidinfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Userid2forbidtime {

	Userid2forbidtime(){
	}

	public static forbidinfo get(Integer key) {
		return (forbidinfo)_Tables_.getInstance().userid2forbidtime.get(key);
	}

	public static forbidinfo get(Integer key, forbidinfo value) {
		return (forbidinfo)_Tables_.getInstance().userid2forbidtime.get(key, value);
	}

	public static void insert(Integer key, forbidinfo value) {
		_Tables_.getInstance().userid2forbidtime.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().userid2forbidtime.delete(key);
	}

	public static boolean add(Integer key, forbidinfo value) {
		return _Tables_.getInstance().userid2forbidtime.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().userid2forbidtime.remove(key);
	}

	public static TTableCache<Integer, forbidinfo> getCache() {
		return _Tables_.getInstance().userid2forbidtime.getCache();
	}
	
	public static TTable<Integer, forbidinfo> getTable() {
		return _Tables_.getInstance().userid2forbidtime;
	}

	/**
	 * On a miss, the stored record is converted by toPoolData within select, and the converted
	 * value is both returned and passed to addLocal.
	 */
	public static forbidinfo select(Integer key) {
		TTable<Integer, forbidinfo> table = getTable();	
		forbidinfo value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<forbidinfo, forbidinfo>() {
				@Override
				public forbidinfo get(forbidinfo v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	public static Long selectForbidtime(Integer key) {
		TTable<Integer, forbidinfo> table = getTable();
		forbidinfo value = table.selectLocal(key);
		if (null != value) {
			return value.getForbidtime();
		} else {
			return (Long) table.select(key, new TField<forbidinfo, Long>() {
				@Override
				public Long get(forbidinfo v) {
					return v.getForbidtime();
				}});
		}
	}
	
	/**
	 * Reads the reason string through the same local-then-select path as the forbid time; the
	 * extractor returns getReason unchanged.
	 */
	public static String selectReason(Integer key) {
		TTable<Integer, forbidinfo> table = getTable();
		forbidinfo value = table.selectLocal(key);
		if (null != value) {
			return value.getReason();
		} else {
			return (String) table.select(key, new TField<forbidinfo, String>() {
				@Override
				public String get(forbidinfo v) {
					return v.getReason();
				}});
		}
	}
}
