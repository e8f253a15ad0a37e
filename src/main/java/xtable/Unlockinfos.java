/*
 * Static accessors for the unlockinfos table, which maps a Long key to an UnlockInfos record
 * holding an Integer-to-UnlockInfo map. The basic operations forward to the table from
 * _Tables_.getInstance(). Both select methods check selectLocal first and read through
 * table.select with a TField extractor only on null. The whole-record select also registers its
 * toPoolData copy with addLocal.
 */
package xtable;

import java.util.Map;

import xbean.UnlockInfo;
import xbean.UnlockInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Unlockinfos {

	Unlockinfos(){
	}

	public static UnlockInfos get(Long key) {
		return (UnlockInfos)_Tables_.getInstance().unlockinfos.get(key);
	}

	public static UnlockInfos get(Long key, UnlockInfos value) {
		return (UnlockInfos)_Tables_.getInstance().unlockinfos.get(key, value);
	}

	public static void insert(Long key, UnlockInfos value) {
		_Tables_.getInstance().unlockinfos.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().unlockinfos.delete(key);
	}

	public static boolean add(Long key, UnlockInfos value) {
		return _Tables_.getInstance().unlockinfos.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().unlockinfos.remove(key);
	}

	public static TTableCache<Long, UnlockInfos> getCache() {
		return _Tables_.getInstance().unlockinfos.getCache();
	}
	
	public static TTable<Long, UnlockInfos> getTable() {
		return _Tables_.getInstance().unlockinfos;
	}

	public static UnlockInfos select(Long key) {
		TTable<Long, UnlockInfos> table = getTable();	
		UnlockInfos value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<UnlockInfos, UnlockInfos>() {
				@Override
				public UnlockInfos get(UnlockInfos v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * On a local hit this returns getInfos. On a miss it returns getInfosAsData from the stored
	 * record and stores nothing locally.
	 */
	public static Map<Integer,UnlockInfo> selectInfos(Long key) {
		TTable<Long, UnlockInfos> table = getTable();
		UnlockInfos value = table.selectLocal(key);
		if (null != value) {
			return value.getInfos();
		} else {
			return (Map<Integer,UnlockInfo>) table.select(key, new TField<UnlockInfos, Map<Integer,UnlockInfo>>() {
				@Override
				public Map<Integer,UnlockInfo> get(UnlockInfos v) {
					return v.getInfosAsData();
				}});
		}
	}
}
