/*
 * Static accessors for the uniquepets table, which maps a Long key to a UniquePet record holding a
 * role id. Plain calls forward to the table from _Tables_.getInstance(). The select methods prefer
 * a non-null selectLocal result and otherwise read through table.select with a TField extractor.
 */
package xtable;

import xbean.UniquePet;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Uniquepets {

	Uniquepets(){
	}

	public static UniquePet get(Long key) {
		return (UniquePet)_Tables_.getInstance().uniquepets.get(key);
	}

	public static UniquePet get(Long key, UniquePet value) {
		return (UniquePet)_Tables_.getInstance().uniquepets.get(key, value);
	}

	public static void insert(Long key, UniquePet value) {
		_Tables_.getInstance().uniquepets.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().uniquepets.delete(key);
	}

	public static boolean add(Long key, UniquePet value) {
		return _Tables_.getInstance().uniquepets.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().uniquepets.remove(key);
	}

	public static TTableCache<Long, UniquePet> getCache() {
		return _Tables_.getInstance().uniquepets.getCache();
	}
	
	public static TTable<Long, UniquePet> getTable() {
		return _Tables_.getInstance().uniquepets;
	}

	/**
	 * Only this whole-record read registers its fetched toPoolData copy with addLocal.
	 */
	public static UniquePet select(Long key) {
		TTable<Long, UniquePet> table = getTable();	
		UniquePet value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<UniquePet, UniquePet>() {
				@Override
				public UniquePet get(UniquePet v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * Reads only the role id; after a miss nothing is stored locally.
	 */
	public static Long selectRoleid(Long key) {
		TTable<Long, UniquePet> table = getTable();
		UniquePet value = table.selectLocal(key);
		if (null != value) {
			return value.getRoleid();
		} else {
			return (Long) table.select(key, new TField<UniquePet, Long>() {
				@Override
				public Long get(UniquePet v) {
					return v.getRoleid();
				}});
		}
	}
}
