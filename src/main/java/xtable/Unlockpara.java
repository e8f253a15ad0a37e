/*
 * Static accessors for the unlockpara table, which maps a Long key to an UnlockPara record holding
 * a login-day count. Simple calls forward to the table from _Tables_.getInstance(). The select
 * methods take the selectLocal result when it is not null, and otherwise read through table.select
 * with a TField extractor.
 */
package xtable;

import xbean.UnlockPara;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Unlockpara {

	Unlockpara(){
	}

	public static UnlockPara get(Long key) {
		return (UnlockPara)_Tables_.getInstance().unlockpara.get(key);
	}

	public static UnlockPara get(Long key, UnlockPara value) {
		return (UnlockPara)_Tables_.getInstance().unlockpara.get(key, value);
	}

	public static void insert(Long key, UnlockPara value) {
		_Tables_.getInstance().unlockpara.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().unlockpara.delete(key);
	}

	public static boolean add(Long key, UnlockPara value) {
		return _Tables_.getInstance().unlockpara.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().unlockpara.remove(key);
	}

	public static TTableCache<Long, UnlockPara> getCache() {
		return _Tables_.getInstance().unlockpara.getCache();
	}
	
	public static TTable<Long, UnlockPara> getTable() {
		return _Tables_.getInstance().unlockpara;
	}

	/**
	 * A miss yields the record's toPoolData copy, which is then kept with addLocal.
	 */
	public static UnlockPara select(Long key) {
		TTable<Long, UnlockPara> table = getTable();	
		UnlockPara value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<UnlockPara, UnlockPara>() {
				@Override
				public UnlockPara get(UnlockPara v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * Returns getLoginday from whichever record the two-path read finds, without adding it
	 * locally.
	 */
	public static Integer selectLoginday(Long key) {
		TTable<Long, UnlockPara> table = getTable();
		UnlockPara value = table.selectLocal(key);
		if (null != value) {
			return value.getLoginday();
		} else {
			return (Integer) table.select(key, new TField<UnlockPara, Integer>() {
				@Override
				public Integer get(UnlockPara v) {
					return v.getLoginday();
				}});
		}
	}
}
