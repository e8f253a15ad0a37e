/*
 * Static access to the chargegivescore table held by the _Tables_ singleton, keyed by Long with
 * ChargeGiveScore values. It has the same shape as the chargegive wrapper, with the same remainnum
 * and confid selectors, but reads and writes a separate table field. Writes forward directly.
 * Reads go local first, then fall back to select, and only the whole-record select adds its result
 * locally.
 */
package xtable;

import xbean.ChargeGiveScore;

public class Chargegivescore {
	
	/**
	 * Package-private constructor, so instances can only be created within xtable, and all members
	 * are static.
	 */
	Chargegivescore() {
	}	
	
	public static ChargeGiveScore get(Long key) {
		return _Tables_.getInstance().chargegivescore.get(key);
	}

	/**
	 * Forwards the key and the given value to the table's two-argument get and returns its answer.
	 */
	public static ChargeGiveScore get(Long key, ChargeGiveScore value) {
		return _Tables_.getInstance().chargegivescore.get(key, value);
	}

	public static void insert(Long key, ChargeGiveScore value) {
		_Tables_.getInstance().chargegivescore.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().chargegivescore.delete(key);
	}

	public static boolean add(Long key, ChargeGiveScore value) {
		return _Tables_.getInstance().chargegivescore.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().chargegivescore.remove(key);
	}

	public static xdb.TTableCache<Long, ChargeGiveScore> getCache() {
		return _Tables_.getInstance().chargegivescore.getCache();
	}

	public static xdb.TTable<Long, ChargeGiveScore> getTable() {
		return _Tables_.getInstance().chargegivescore;
	}
	 
	/**
	 * The local copy is returned if present. Otherwise the record is fetched with toPoolData
	 * applied and registered via addLocal for subsequent calls with this key.
	 */
	public static ChargeGiveScore select(Long key) {
		xdb.TTable<Long, ChargeGiveScore> table = getTable();
		ChargeGiveScore value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<ChargeGiveScore, ChargeGiveScore>() {
				@Override
				public ChargeGiveScore get(ChargeGiveScore v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * On a local hit this reads getRemainnum directly. On a miss the TField extracts it during
	 * select, and no local entry is added.
	 */
	public static Integer selectRemainnum(Long key) {
		xdb.TTable<Long, ChargeGiveScore> table = getTable();
		ChargeGiveScore value = table.selectLocal(key);
		if (null != value)
			return value.getRemainnum();
		return table.select(key, new xdb.TField<ChargeGiveScore, Integer>() {
			@Override
			public Integer get(ChargeGiveScore v) {
				return v.getRemainnum();
			}
		});
	}
	 
	/**
	 * Identical pattern to selectRemainnum, returning getConfid instead.
	 */
	public static Integer selectConfid(Long key) {
		xdb.TTable<Long, ChargeGiveScore> table = getTable();
		ChargeGiveScore value = table.selectLocal(key);
		if (null != value)
			return value.getConfid();
		return table.select(key, new xdb.TField<ChargeGiveScore, Integer>() {
			@Override
			public Integer get(ChargeGiveScore v) {
				return v.getConfid();
			}
		});
	}
	
}
