/*
 * Static wrapper over the chargegive table of _Tables_, keyed by Long with ChargeGive values.
 * Mutators and gets are direct forwards. The select methods read selectLocal first and call select
 * with a TField extractor only when nothing is found locally, and only the whole-record select
 * keeps what it fetched by calling addLocal.
 */
package xtable;

import xbean.ChargeGive;

public class Chargegive {
	
	/**
	 * Package-private, so only xtable code can construct it, and it has no instance members.
	 */
	Chargegive() {
	}	
	
	public static ChargeGive get(Long key) {
		return _Tables_.getInstance().chargegive.get(key);
	}

	public static ChargeGive get(Long key, ChargeGive value) {
		return _Tables_.getInstance().chargegive.get(key, value);
	}

	public static void insert(Long key, ChargeGive value) {
		_Tables_.getInstance().chargegive.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().chargegive.delete(key);
	}

	public static boolean add(Long key, ChargeGive value) {
		// Returns the table's boolean result for add, and likewise for remove below, unchanged.
		return _Tables_.getInstance().chargegive.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().chargegive.remove(key);
	}

	public static xdb.TTableCache<Long, ChargeGive> getCache() {
		return _Tables_.getInstance().chargegive.getCache();
	}

	public static xdb.TTable<Long, ChargeGive> getTable() {
		return _Tables_.getInstance().chargegive;
	}
	 
	/**
	 * A local record is returned directly. On a miss the record is selected with toPoolData
	 * applied and then added locally, so repeat calls for the key avoid select.
	 */
	public static ChargeGive select(Long key) {
		xdb.TTable<Long, ChargeGive> table = getTable();
		ChargeGive value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<ChargeGive, ChargeGive>() {
				@Override
				public ChargeGive get(ChargeGive v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * Returns getRemainnum from the local copy when it exists, or otherwise from select's TField,
	 * and never adds it locally.
	 */
	public static Integer selectRemainnum(Long key) {
		xdb.TTable<Long, ChargeGive> table = getTable();
		ChargeGive value = table.selectLocal(key);
		if (null != value)
			return value.getRemainnum();
		return table.select(key, new xdb.TField<ChargeGive, Integer>() {
			@Override
			public Integer get(ChargeGive v) {
				return v.getRemainnum();
			}
		});
	}
	 
	/**
	 * Same two-stage read as selectRemainnum, for getConfid.
	 */
	public static Integer selectConfid(Long key) {
		xdb.TTable<Long, ChargeGive> table = getTable();
		ChargeGive value = table.selectLocal(key);
		if (null != value)
			return value.getConfid();
		return table.select(key, new xdb.TField<ChargeGive, Integer>() {
			@Override
			public Integer get(ChargeGive v) {
				return v.getConfid();
			}
		});
	}
	
}
