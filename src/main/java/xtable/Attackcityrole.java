/*
 * Gives static access to the attackcityrole table of the _Tables_ singleton, which maps a Long key
 * to an AttackCityRole record. Mutators forward to that TTable, and readers try selectLocal before
 * calling table.select with a TField extractor. Only the whole-record select passes its result to
 * addLocal.
 */
package xtable;

import java.util.Map;

import xbean.AttackCityRole;
import xbean.AwardClearInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Attackcityrole {
	Attackcityrole() {
	}

	public static AttackCityRole get(Long key) {
		return (AttackCityRole)_Tables_.getInstance().attackcityrole.get(key);
	}

	public static AttackCityRole get(Long key, AttackCityRole value) {
		return (AttackCityRole)_Tables_.getInstance().attackcityrole.get(key, value);
	}

	public static void insert(Long key, AttackCityRole value) {
		_Tables_.getInstance().attackcityrole.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().attackcityrole.delete(key);
	}

	public static boolean add(Long key, AttackCityRole value) {
		return _Tables_.getInstance().attackcityrole.add(key, value);
	}

	/**
	 * remove returns the table's boolean, while delete returns nothing; both take only the key.
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().attackcityrole.remove(key);
	}

	public static TTableCache<Long, AttackCityRole> getCache() {
		return _Tables_.getInstance().attackcityrole.getCache();
	}

	public static TTable<Long, AttackCityRole> getTable() {
		return _Tables_.getInstance().attackcityrole;
	}

	/**
	 * On a miss, the record is converted with toPoolData, handed to addLocal and then returned.
	 */
	public static AttackCityRole select(Long key) {
		TTable<Long, AttackCityRole> table = getTable();
		AttackCityRole value = (AttackCityRole)table.selectLocal(key);
		if (null == value) {
			value = (AttackCityRole)table.select(key, new TField<AttackCityRole, AttackCityRole>() {
				public AttackCityRole get(AttackCityRole v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The day and week clear-info readers return getDayclearinfo() or getWeekclearinfo() on a
	 * local hit, but the AsData getters on a miss. Both cast the select result through a raw Map.
	 */
	public static Map<Integer, AwardClearInfo> selectDayclearinfo(Long key) {
		TTable<Long, AttackCityRole> table = getTable();
		AttackCityRole value = (AttackCityRole)table.selectLocal(key);
		if (null != value)
			return value.getDayclearinfo();
		return (Map)table.select(key, new TField<AttackCityRole, Map<Integer, AwardClearInfo>>() {
			public Map<Integer, AwardClearInfo> get(AttackCityRole v){
				return v.getDayclearinfoAsData();
			}
		});
	}

	public static Map<Integer, AwardClearInfo> selectWeekclearinfo(Long key) {
		TTable<Long, AttackCityRole> table = getTable();
		AttackCityRole value = (AttackCityRole)table.selectLocal(key);
		if (null != value)
			return value.getWeekclearinfo();
		return (Map)table.select(key, new TField<AttackCityRole, Map<Integer, AwardClearInfo>>() {
			public Map<Integer, AwardClearInfo> get(AttackCityRole v){
				return v.getWeekclearinfoAsData();
			}
		});
	}
}
