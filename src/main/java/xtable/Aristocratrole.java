/*
 * Gives static access to the aristocratrole table of the _Tables_ singleton, which maps a Long key
 * to an Aristocrat record. Mutators forward straight to that TTable. The readers check selectLocal
 * first and fall back to table.select with a TField extractor, and only the whole-record select
 * passes its result to addLocal.
 */
package xtable;

import java.util.Map;

import xbean.Aristocrat;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Aristocratrole {
	Aristocratrole() {
	}

	public static Aristocrat get(Long key) {
		return (Aristocrat)_Tables_.getInstance().aristocratrole.get(key);
	}

	public static Aristocrat get(Long key, Aristocrat value) {
		return (Aristocrat)_Tables_.getInstance().aristocratrole.get(key, value);
	}

	public static void insert(Long key, Aristocrat value) {
		_Tables_.getInstance().aristocratrole.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().aristocratrole.delete(key);
	}

	public static boolean add(Long key, Aristocrat value) {
		return _Tables_.getInstance().aristocratrole.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().aristocratrole.remove(key);
	}

	public static TTableCache<Long, Aristocrat> getCache() {
		return _Tables_.getInstance().aristocratrole.getCache();
	}

	public static TTable<Long, Aristocrat> getTable() {
		return _Tables_.getInstance().aristocratrole;
	}

	/**
	 * On a miss, the stored record is converted through toPoolData before addLocal receives it and
	 * it is returned.
	 */
	public static Aristocrat select(Long key) {
		TTable<Long, Aristocrat> table = getTable();
		Aristocrat value = (Aristocrat)table.selectLocal(key);
		if (null == value) {
			value = (Aristocrat)table.select(key, new TField<Aristocrat, Aristocrat>() {
				public Aristocrat get(Aristocrat v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	public static Integer selectExp(Long key) {
		TTable<Long, Aristocrat> table = getTable();
		Aristocrat value = (Aristocrat)table.selectLocal(key);
		if (null != value)
			return value.getExp();
		return (Integer)table.select(key, new TField<Aristocrat, Integer>() {
			public Integer get(Aristocrat v){
				return v.getExp();
			}
		});
	}

	/**
	 * A local hit returns getAwards(), whereas the fallback extractor returns getAwardsAsData(),
	 * so the returned map comes from a different getter on each path.
	 */
	public static Map<Integer, Integer> selectAwards(Long key) {
		TTable<Long, Aristocrat> table = getTable();
		Aristocrat value = (Aristocrat)table.selectLocal(key);
		if (null != value)
			return value.getAwards();
		return (Map)table.select(key, new TField<Aristocrat, Map<Integer, Integer>>() {
			public Map<Integer, Integer> get(Aristocrat v){
				return v.getAwardsAsData();
			}
		});
	}
}
