/*
 * Exposes the appstoretidstatus table (Long keys, AppstoretidStatus values) through static
 * forwards to the instance held by _Tables_. Mutations go straight to that table. Reads go first
 * to selectLocal, then to a table select with a TField. Only the whole-bean select registers its
 * result with addLocal.
 */
package xtable;

import xbean.AppstoretidStatus;

import xdb.TTable;
import xdb.TTableCache;

public class Appstoretidstatus {
	Appstoretidstatus() { } // prevent subclass
	public static AppstoretidStatus get(Long _k_) {
		return (AppstoretidStatus)_Tables_.getInstance().appstoretidstatus.get(_k_);
	}

	public static AppstoretidStatus get(Long _k_, AppstoretidStatus _v_) {
		return (AppstoretidStatus)_Tables_.getInstance().appstoretidstatus.get(_k_, _v_);
	}
	public static void insert(Long _k_, AppstoretidStatus _v_) {
		_Tables_.getInstance().appstoretidstatus.insert(_k_, _v_);
	}
	public static void delete(Long _k_) {
		_Tables_.getInstance().appstoretidstatus.delete(_k_);
	}
	public static boolean add(Long _k_, AppstoretidStatus _v_) {
		return _Tables_.getInstance().appstoretidstatus.add(_k_, _v_);
	}
	public static boolean remove(Long _k_) {
		return _Tables_.getInstance().appstoretidstatus.remove(_k_);
	}
	public static TTableCache<Long, AppstoretidStatus> getCache() {
		return _Tables_.getInstance().appstoretidstatus.getCache();
	}
	public static TTable<Long, AppstoretidStatus> getTable() {
		return _Tables_.getInstance().appstoretidstatus;
	}
	/**
	 * On a miss, the copy produced by toPoolData() inside the TField becomes both the return value
	 * and the entry passed to addLocal for this key.
	 */
	public static  AppstoretidStatus select(Long _k_) {
		xdb.TTable<Long, AppstoretidStatus> _table_ = getTable();
		AppstoretidStatus _v_ = (AppstoretidStatus)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (AppstoretidStatus)_table_.select(_k_, new xdb.TField<AppstoretidStatus, AppstoretidStatus>(){
				public AppstoretidStatus get(AppstoretidStatus _v_) { return (AppstoretidStatus)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * Returns the stored chargesn through getChargesn(), whether the bean was found by selectLocal
	 * or through the table select.
	 */
	public static Long selectChargesn(Long _k_) {
		xdb.TTable<Long, AppstoretidStatus> _table_ = getTable();
		AppstoretidStatus _v_ = (AppstoretidStatus)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getChargesn();
		}
		return (Long)_table_.select(_k_, new xdb.TField<AppstoretidStatus, Long>(){
			public Long get(AppstoretidStatus _v_) { return _v_.getChargesn(); }
		});
	}
	/**
	 * Status is read with getStatus() on both paths. A miss runs the table select but leaves the
	 * local view unchanged.
	 */
	public static Integer selectStatus(Long _k_) {
		xdb.TTable<Long, AppstoretidStatus> _table_ = getTable();
		AppstoretidStatus _v_ = (AppstoretidStatus)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getStatus();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<AppstoretidStatus, Integer>(){
			public Integer get(AppstoretidStatus _v_) { return _v_.getStatus(); }
		});
	}
}
