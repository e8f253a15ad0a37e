/*
 * Static access point for the godwing table in the _Tables_ singleton, which maps Long keys to
 * GodWing records. Plain calls delegate to that TTable. The select methods check the table's local
 * copy first and fall back to a TField projection run by the table.
 */
package xtable;

import java.util.Map;

import xbean.GodWing;
import xbean.TurnInfo;
import xbean.WingRune;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Godwing {
	/**
	 * Package-private empty constructor: all members are static and no instance is needed.
	 */
	Godwing() {
	}

	public static GodWing get(Long key) {
		return _Tables_.getInstance().godwing.get(key);
	}

	public static GodWing get(Long key, GodWing value) {
		return _Tables_.getInstance().godwing.get(key, value);
	}

	public static void insert(Long key, GodWing value) {
		_Tables_.getInstance().godwing.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().godwing.delete(key);
	}

	public static boolean add(Long key, GodWing value) {
		return _Tables_.getInstance().godwing.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().godwing.remove(key);
	}

	public static TTableCache<Long, GodWing> getCache() {
		return _Tables_.getInstance().godwing.getCache();
	}

	public static TTable<Long, GodWing> getTable() {
		return _Tables_.getInstance().godwing;
	}

	/**
	 * On a local miss, the table converts the stored record with toPoolData(), and the result is
	 * passed to addLocal before it is returned. A local hit is returned unchanged.
	 */
	public static GodWing select(Long key) {
		TTable<Long, GodWing> table = getTable();
		GodWing value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<GodWing, GodWing>() {
				@Override
				public GodWing get(GodWing v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * On a hit this returns getWingrunes(); on a miss it returns getWingrunesAsData(). The two
	 * paths use different getters on the record.
	 */
	public static Map<Integer, WingRune> selectWingrunes(Long key) {
		TTable<Long, GodWing> table = getTable();
		GodWing value = table.selectLocal(key);
		if (null != value)
			return value.getWingrunes();
		return table.select(key, new TField<GodWing, Map<Integer, WingRune>>() {
			@Override
			public Map<Integer, WingRune> get(GodWing v) {
				return v.getWingrunesAsData();
			}
		});
	}

	/**
	 * Same local-versus-AsData split as the rune map, here for the TurnInfo map.
	 */
	public static Map<Integer, TurnInfo> selectTurninfos(Long key) {
		TTable<Long, GodWing> table = getTable();
		GodWing value = table.selectLocal(key);
		if (null != value)
			return value.getTurninfos();
		return table.select(key, new TField<GodWing, Map<Integer, TurnInfo>>() {
			@Override
			public Map<Integer, TurnInfo> get(GodWing v) {
				return v.getTurninfosAsData();
			}
		});
	}

	public static Boolean selectAward(Long key) {
		TTable<Long, GodWing> table = getTable();
		GodWing value = table.selectLocal(key);
		if (null != value)
			return value.getAward();
		return table.select(key, new TField<GodWing, Boolean>() {
			@Override
			public Boolean get(GodWing v) {
				return v.getAward();
			}
		});
	}
}
