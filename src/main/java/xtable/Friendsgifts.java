/*
 * Static access to the friendsgifts table, one FriendGift record per Long key, read and written
 * through the TTable that _Tables_.getInstance() holds. Whole-record select registers what it
 * fetches with addLocal. The three field selectors read either the locally held record or a single
 * field through table.select, without calling addLocal.
 */
package xtable;

import java.util.Map;

import xbean.FriendGift;
import xbean.GiveFriendGift;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * Only static members; the package-private constructor keeps code outside xtable from
 * instantiating it.
 */
public class Friendsgifts {
	Friendsgifts() {
	}

	public static FriendGift get(Long _key) {
		return (FriendGift)_Tables_.getInstance().friendsgifts.get(_key);
	}

	public static FriendGift get(Long _key, FriendGift _value_) {
		return (FriendGift)_Tables_.getInstance().friendsgifts.get(_key, _value_);
	}

	public static void insert(Long _key, FriendGift _value_) {
		_Tables_.getInstance().friendsgifts.insert(_key, _value_);
	}

	public static void delete(Long _key) {
		_Tables_.getInstance().friendsgifts.delete(_key);
	}

	public static boolean add(Long _key, FriendGift _value_) {
		return _Tables_.getInstance().friendsgifts.add(_key, _value_);
	}

	public static boolean remove(Long _key) {
		return _Tables_.getInstance().friendsgifts.remove(_key);
	}

	public static TTableCache<Long, FriendGift> getCache() {
		return _Tables_.getInstance().friendsgifts.getCache();
	}

	public static TTable<Long, FriendGift> getTable() {
		return _Tables_.getInstance().friendsgifts;
	}

	/**
	 * On a local miss, fetches the toPoolData form of the stored record and registers it with
	 * addLocal before returning it; a local hit skips both steps.
	 */
	public static FriendGift select(Long _key) {
		TTable<Long, FriendGift> table = getTable();
		FriendGift value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<FriendGift, FriendGift>() {
				public FriendGift get(FriendGift _value_) {
					return _value_.toPoolData();
				}
			});
			table.addLocal(_key, value);
		}
		return value;
	}


	/**
	 * Map field: a local hit returns getGivefriendgift(), otherwise the TField extracts
	 * getGivefriendgiftAsData().
	 */
	public static Map<Long, GiveFriendGift> selectGivefriendgift(Long _key) {
		TTable<Long, FriendGift> table = getTable();
		FriendGift value = table.selectLocal(_key);
		if (null != value) {
			return value.getGivefriendgift();
		} else {
			return table.select(_key, new TField<FriendGift, Map<Long, GiveFriendGift>>() {
				public Map<Long, GiveFriendGift> get(FriendGift _value_) {
					return _value_.getGivefriendgiftAsData();
				}
			});
		}
	}


	/**
	 * The Integer and Long fields below use the same getter on both paths.
	 */
	public static Integer selectReceivegiftsnum(Long _key) {
		TTable<Long, FriendGift> table = getTable();
		FriendGift value = table.selectLocal(_key);
		if (null != value) {
			return value.getReceivegiftsnum();
		} else {
			return table.select(_key, new TField<FriendGift, Integer>() {
				public Integer get(FriendGift _value_) {
					return _value_.getReceivegiftsnum();
				}
			});
		}
	}


	public static Long selectLastgivetime(Long _key) {
		TTable<Long, FriendGift> table = getTable();
		FriendGift value = table.selectLocal(_key);
		if (null != value) {
			return value.getLastgivetime();
		} else {
			return table.select(_key, new TField<FriendGift, Long>() {
				public Long get(FriendGift _value_) {
					return _value_.getLastgivetime();
				}
			});
		}
	}

}
