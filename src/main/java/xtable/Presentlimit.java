/*
 * Static access to the presentlimit table, which maps a Long key to a PresentLimitRole, with every
 * method going through _Tables_.getInstance().presentlimit. Basic reads and writes are one-line
 * delegations. Both select methods check selectLocal first and fall back to select with a TField
 * that picks what to copy from the stored bean.
 */
package xtable;

import xbean.LimitInfo;
import xbean.PresentLimitRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Presentlimit {
	/**
	 * Package-private, so instances can only be made inside xtable.
	 */
	Presentlimit() {
	}


	public static PresentLimitRole get(Long key) {
		return _Tables_.getInstance().presentlimit.get(key);
	}

	public static PresentLimitRole get(Long key, PresentLimitRole value) {
		return _Tables_.getInstance().presentlimit.get(key, value);
	}

	public static void insert(Long key, PresentLimitRole value) {
		_Tables_.getInstance().presentlimit.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().presentlimit.delete(key);
	}

	public static boolean add(Long key, PresentLimitRole value) {
		return _Tables_.getInstance().presentlimit.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().presentlimit.remove(key);
	}

	public static TTableCache<Long, PresentLimitRole> getCache() {
		return _Tables_.getInstance().presentlimit.getCache();
	}

	public static TTable<Long, PresentLimitRole> getTable() {
		return _Tables_.getInstance().presentlimit;
	}

	public static PresentLimitRole select(Long key) {
		TTable<Long, PresentLimitRole> table = Presentlimit.getTable();
		PresentLimitRole value = table.selectLocal(key);
		if (null == value) {
			// toPoolData produces the copy that is returned, and the same copy is recorded with
			// addLocal for this key.
			value = table.select(key, new TField<PresentLimitRole, PresentLimitRole>() {
				@Override public PresentLimitRole get(PresentLimitRole v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}


	public static java.util.Map<Integer, LimitInfo> selectPresentlimitinfos(Long key) {
		TTable<Long, PresentLimitRole> table = Presentlimit.getTable();
		PresentLimitRole value = table.selectLocal(key);
		if (null != value) {
			return value.getPresentlimitinfos();
		}
		// This path does not call addLocal, so a repeated miss reads through select again. A local
		// hit returns getPresentlimitinfos instead of the AsData variant.
		return table.select(key, new TField<PresentLimitRole, java.util.Map<Integer, LimitInfo>>() {
			@Override public java.util.Map<Integer, LimitInfo> get(PresentLimitRole v) {
				return v.getPresentlimitinfosAsData();
			}
		});
	}

}
