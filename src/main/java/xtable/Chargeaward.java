/*
 * Static access to the chargeaward table in _Tables_, keyed by Long with ChargeAward values.
 * Writes and gets forward straight to the table. The two select methods try selectLocal first and
 * call select with a TField only on a miss, and just the whole-record one adds its result locally.
 */
package xtable;

import xbean.ChargeAward;
import xbean.ChargeAwardInfo;

public class Chargeaward {
	
	/**
	 * Package-private constructor, so instantiation is limited to xtable, and every member is
	 * static.
	 */
	Chargeaward() {
	}	
	
	public static ChargeAward get(Long key) {
		return _Tables_.getInstance().chargeaward.get(key);
	}

	public static ChargeAward get(Long key, ChargeAward value) {
		return _Tables_.getInstance().chargeaward.get(key, value);
	}

	public static void insert(Long key, ChargeAward value) {
		_Tables_.getInstance().chargeaward.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().chargeaward.delete(key);
	}

	public static boolean add(Long key, ChargeAward value) {
		return _Tables_.getInstance().chargeaward.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().chargeaward.remove(key);
	}

	public static xdb.TTableCache<Long, ChargeAward> getCache() {
		return _Tables_.getInstance().chargeaward.getCache();
	}

	public static xdb.TTable<Long, ChargeAward> getTable() {
		return _Tables_.getInstance().chargeaward;
	}
	 
	/**
	 * Returns the local record if present. Otherwise it fetches the record, applies toPoolData,
	 * and stores it with addLocal for later calls on the same key.
	 */
	public static ChargeAward select(Long key) {
		xdb.TTable<Long, ChargeAward> table = getTable();
		ChargeAward value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<ChargeAward, ChargeAward>() {
				@Override
				public ChargeAward get(ChargeAward v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}
	 
	/**
	 * A local hit returns getAwards, while a miss returns getAwardsAsData from the TField, so the
	 * two paths use different getters and nothing is cached.
	 */
	public static java.util.Map<Integer, ChargeAwardInfo> selectAwards(Long key) {
		xdb.TTable<Long, ChargeAward> table = getTable();
		ChargeAward value = table.selectLocal(key);
		if (null != value)
			return value.getAwards();
		return table.select(key, new xdb.TField<ChargeAward, java.util.Map<Integer, ChargeAwardInfo>>() {
			@Override
			public java.util.Map<Integer, ChargeAwardInfo> get(ChargeAward v) {
				return v.getAwardsAsData();
			}
		});
	}
	
}
