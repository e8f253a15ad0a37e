/*
 * Static access to the factionsatiety table, which maps a Long key to a FeastFactionInfo record,
 * all through the one table object returned by _Tables_.getInstance(). The write and plain-read
 * methods forward directly to that table. select and each selectX field reader follow one pattern:
 * try the table's local store with selectLocal, and only on a miss call table.select with a TField
 * that pulls what is needed out of the record. Only select writes back with addLocal, so a field
 * reader is served locally only for keys that select has already loaded.
 */
package xtable;

import java.util.Set;

import xbean.FeastFactionInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Factionsatiety {

	/**
	 * Package-private, so code outside xtable cannot create instances; every member is static.
	 */
	Factionsatiety() {}

	public static FeastFactionInfo get(Long key) {
		return (FeastFactionInfo)_Tables_.getInstance().factionsatiety.get(key);
	}

	/**
	 * Hands both the key and the supplied FeastFactionInfo to the table's two-argument get and
	 * casts the result back.
	 */
	public static FeastFactionInfo get(Long key, FeastFactionInfo value) {
		return (FeastFactionInfo)_Tables_.getInstance().factionsatiety.get(key, value);
	}

	public static void insert(Long key, FeastFactionInfo value) {
		_Tables_.getInstance().factionsatiety.insert(key, value);
	}
			
	public static void delete(Long key) {
		_Tables_.getInstance().factionsatiety.delete(key);
	}

	/**
	 * Unlike insert, this passes the table's boolean result back to the caller.
	 */
	public static boolean add(Long key, FeastFactionInfo value) {
		return _Tables_.getInstance().factionsatiety.add(key, value);
	}
			
	public static boolean remove(Long key) {
		return _Tables_.getInstance().factionsatiety.remove(key);
	}

	// 获得表对应的TTableCache
	public static TTableCache<Long, FeastFactionInfo> getCache() {
		return _Tables_.getInstance().factionsatiety.getCache();
	}

	// 获得表对应的表实例
	public static TTable<Long, FeastFactionInfo> getTable() {
		return _Tables_.getInstance().factionsatiety;
	}
		
	// 根据传入的key获取一个xbean数据的副本
	public static FeastFactionInfo select(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		// A local hit returns at once and skips both table.select and addLocal.
		FeastFactionInfo value = table.selectLocal(key);
		if (null == value) {
			// On a miss the TField maps the stored record through toPoolData, and that mapped
			// value, not the record itself, is what gets returned and cached.
			value = table.select(key, new TField<FeastFactionInfo, FeastFactionInfo>() {
				@Override
				public FeastFactionInfo get(FeastFactionInfo v) {
					return v.toPoolData();
				}
			});
			// Caches the result under the key so a later select or field reader for it is answered
			// by selectLocal.
			table.addLocal(key, value);
		}
		return value; 
	}

	public static Integer selectTotalsatiety(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getTotalsatiety();
		}
		// No local copy: only this one field is read through table.select, and nothing is cached
		// locally.
		return table.select(key, new TField<FeastFactionInfo, Integer>() {
			@Override
			public Integer get(FeastFactionInfo v) {
				return v.getTotalsatiety();
			}
		});
	}

	public static Integer selectCompletegoal(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getCompletegoal();
		}
		return table.select(key, new TField<FeastFactionInfo, Integer>() {
			@Override
			public Integer get(FeastFactionInfo v) {
				return v.getCompletegoal();
			}
		});
	}

	public static Set<Long> selectBoxnpcs(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			// The local path calls getBoxnpcs, while the table path below calls getBoxnpcsAsData,
			// so the two paths use different getters for the same set.
			return value.getBoxnpcs();
		}
		return table.select(key, new TField<FeastFactionInfo, Set<Long>>() {
			@Override
			public Set<Long> get(FeastFactionInfo v) {
				return v.getBoxnpcsAsData();
			}
		});
	}

	public static Set<Long> selectAllnpcs(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getAllnpcs();
		}
		return table.select(key, new TField<FeastFactionInfo, Set<Long>>() {
			@Override
			public Set<Long> get(FeastFactionInfo v) {
				return v.getAllnpcsAsData();
			}
		});
	}

	public static Boolean selectFeastactivity(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getFeastactivity();
		}
		return table.select(key, new TField<FeastFactionInfo, Boolean>() {
			@Override
			public Boolean get(FeastFactionInfo v) {
				return v.getFeastactivity();
			}
		});
	}

	public static Integer selectFactionrolenum(Long key) {
		TTable<Long, FeastFactionInfo> table = getTable();
		FeastFactionInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getFactionrolenum();
		}
		return table.select(key, new TField<FeastFactionInfo, Integer>() {
			@Override
			public Integer get(FeastFactionInfo v) {
				return v.getFactionrolenum();
			}
		});
	}

}
