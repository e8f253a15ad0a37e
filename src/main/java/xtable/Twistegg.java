/*
 * Static accessors for the twistegg table, which maps a Long key to a tempPets record; every call
 * fetches the table afresh from _Tables_.getInstance(). The get, insert, delete, add and remove
 * methods pass straight through to that table. Each select method first asks the table's
 * selectLocal and falls back to table.select with a TField extractor only when that yields null.
 */
package xtable;

import java.util.Map;

import xbean.PetInfo;
import xbean.tempPets;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Twistegg {

	Twistegg(){
	}

	public static tempPets get(Long key) {
		return (tempPets)_Tables_.getInstance().twistegg.get(key);
	}

	public static tempPets get(Long key, tempPets value) {
		return (tempPets)_Tables_.getInstance().twistegg.get(key, value);
	}

	public static void insert(Long key, tempPets value) {
		_Tables_.getInstance().twistegg.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().twistegg.delete(key);
	}

	public static boolean add(Long key, tempPets value) {
		return _Tables_.getInstance().twistegg.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().twistegg.remove(key);
	}

	public static TTableCache<Long, tempPets> getCache() {
		return _Tables_.getInstance().twistegg.getCache();
	}
	
	public static TTable<Long, tempPets> getTable() {
		return _Tables_.getInstance().twistegg;
	}

	/**
	 * On a local miss, the stored record is turned into a toPoolData copy inside select, and that
	 * copy is handed to addLocal. The field selectors below never call addLocal, so after a miss
	 * they leave nothing local behind.
	 */
	public static tempPets select(Long key) {
		TTable<Long, tempPets> table = getTable();	
		tempPets value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<tempPets, tempPets>() {
				@Override
				public tempPets get(tempPets v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	public static Integer selectNextid(Long key) {
		TTable<Long, tempPets> table = getTable();
		tempPets value = table.selectLocal(key);
		if (null != value) {
			return value.getNextid();
		} else {
			return (Integer) table.select(key, new TField<tempPets, Integer>() {
				@Override
				public Integer get(tempPets v) {
					return v.getNextid();
				}});
		}
	}
	
	public static Integer selectNumber(Long key) {
		TTable<Long, tempPets> table = getTable();
		tempPets value = table.selectLocal(key);
		if (null != value) {
			return value.getNumber();
		} else {
			return (Integer) table.select(key, new TField<tempPets, Integer>() {
				@Override
				public Integer get(tempPets v) {
					return v.getNumber();
				}});
		}
	}
	
	/**
	 * The two paths use different getters: a local hit returns the map from getTwistegginfo, while
	 * a miss returns getTwistegginfoAsData applied to the stored record.
	 */
	public static Map<Integer,PetInfo> selectTwistegginfo(Long key) {
		TTable<Long, tempPets> table = getTable();
		tempPets value = table.selectLocal(key);
		if (null != value) {
			return value.getTwistegginfo();
		} else {
			return (Map<Integer,PetInfo>) table.select(key, new TField<tempPets, Map<Integer,PetInfo>>() {
				@Override
				public Map<Integer,PetInfo> get(tempPets v) {
					return v.getTwistegginfoAsData();
				}});
		}
	}
}
