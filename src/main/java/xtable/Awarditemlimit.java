/*
 * Static accessors for the Integer-keyed awarditemlimit table of ActivityItemLimit records,
 * reached through the _Tables_ singleton. Most methods forward directly to the TTable. select and
 * selectLimititemmap consult selectLocal first and fall back to a table select with a TField
 * projection, and only select records what it fetched via addLocal.
 */
package xtable;

import java.util.Map;

import xbean.ActivityItemLimit;
import xbean.LimitItemInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Awarditemlimit {

	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Awarditemlimit() {}

	public static ActivityItemLimit get(Integer key) {
		return _Tables_.getInstance().awarditemlimit.get(key);
	}

	public static ActivityItemLimit get(Integer key, ActivityItemLimit value) {
		return _Tables_.getInstance().awarditemlimit.get(key, value);
	}

	public static void insert(Integer key, ActivityItemLimit value) {
		_Tables_.getInstance().awarditemlimit.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().awarditemlimit.delete(key);
	}

	public static boolean add(Integer key, ActivityItemLimit value) {
		return _Tables_.getInstance().awarditemlimit.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().awarditemlimit.remove(key);
	}

	public static TTableCache<Integer, ActivityItemLimit> getCache() {
		return _Tables_.getInstance().awarditemlimit.getCache();
	}

	public static TTable<Integer, ActivityItemLimit> getTable() {
		return _Tables_.getInstance().awarditemlimit;
	}

	/** 
	 * @param key awardid
	 */
	public static ActivityItemLimit select(Integer key) {
		TTable<Integer, ActivityItemLimit> table = getTable();
		ActivityItemLimit value = table.selectLocal(key);
		if (null == value) {
			// On a local miss the stored record is mapped through toPoolData, and that mapped
			// value is both returned and passed to addLocal.
			value = table.select(key, new TField<ActivityItemLimit, ActivityItemLimit>() {
				@Override
				public ActivityItemLimit get(ActivityItemLimit v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/** 
	 * @param key awardid
	 * @apiNote limititemmap
	 */
	public static Map<Integer, LimitItemInfo> selectLimititemmap(Integer key) {
		TTable<Integer, ActivityItemLimit> table = getTable();
		ActivityItemLimit value = table.selectLocal(key);
		// getLimititemmap serves the local hit, while the miss path uses getLimititemmapAsData
		// through the TField.
		if (null != value) return value.getLimititemmap();
		return table.select(key, new TField<ActivityItemLimit, Map<Integer, LimitItemInfo>>() {
			@Override
			public Map<Integer, LimitItemInfo> get(ActivityItemLimit v) { return v.getLimititemmapAsData(); }
		});
	}

}
