/*
 * Static wrapper over the campdaytaskrole table in the shared _Tables_ singleton, keyed by Long
 * and holding one CampDayTaskRole record per key. Each record has counters, times, a task id, a
 * flag and a map of DayTaskBean entries. Mutations and get delegate straight to the table. Each
 * select method first asks the table's local cache and, if that yields null, runs a table select
 * whose TField extracts the wanted value. Only select() writes to the local cache via addLocal, so
 * after one full select for a key the eight field selects answer from the cached record without a
 * table select.
 */
package xtable;

import xbean.CampDayTaskRole;
import xbean.DayTaskBean;

public class Campdaytaskrole {
	/**
	 * Package-private constructor; no instances are needed since all members are static.
	 */
	Campdaytaskrole() { }
	
	public static CampDayTaskRole get(java.lang.Long _key_) {
		return (CampDayTaskRole)_Tables_.getInstance().campdaytaskrole.get(_key_);
	}
	
	public static CampDayTaskRole get(java.lang.Long _key_, CampDayTaskRole _default_){
		return (CampDayTaskRole)_Tables_.getInstance().campdaytaskrole.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Long _key_, CampDayTaskRole _value_) {
		_Tables_.getInstance().campdaytaskrole.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Long _key_) {
		_Tables_.getInstance().campdaytaskrole.delete(_key_);
	}
	
	public static boolean add(java.lang.Long _key_, CampDayTaskRole _value_) {
		return _Tables_.getInstance().campdaytaskrole.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Long _key_) {
		return _Tables_.getInstance().campdaytaskrole.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Long, CampDayTaskRole> getCache() {
		return _Tables_.getInstance().campdaytaskrole.getCache();
	}
	
	public static xdb.TTable<java.lang.Long, CampDayTaskRole> getTable() {
		return _Tables_.getInstance().campdaytaskrole;
	}
	
	/**
	 * Example: select(42L) on an empty local cache gets null from selectLocal, and the table
	 * select returns the record converted by toPoolData(). addLocal(42L, it) keeps it, and the
	 * next select(42L) returns at the early exit.
	 */
	public static CampDayTaskRole select(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, CampDayTaskRole>() { 
			public CampDayTaskRole get(CampDayTaskRole o) {
				return (CampDayTaskRole)o.toPoolData();
			}
		});
		// Runs even when the select result is null, but the early exit above fires only on
		// non-null, so such a key keeps taking the full path.
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * Scalar field selects call the same getter on both paths, so a hit and a miss differ only in
	 * whether the table select runs.
	 */
	public static java.lang.Integer selectCommitnum(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getCommitnum();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Integer>() { 
			public java.lang.Integer get(CampDayTaskRole o) {
				return o.getCommitnum();
			}
		});
	}
	
	/**
	 * Returns a boxed Long; nothing read here is added to the local cache.
	 */
	public static java.lang.Long selectLastreceivetasktime(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getLastreceivetasktime();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Long>() { 
			public java.lang.Long get(CampDayTaskRole o) {
				return o.getLastreceivetasktime();
			}
		});
	}
	
	public static java.lang.Integer selectCurtaskid(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getCurtaskid();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Integer>() { 
			public java.lang.Integer get(CampDayTaskRole o) {
				return o.getCurtaskid();
			}
		});
	}
	
	/**
	 * Unlike the scalar selects, the two paths use different accessors: getDaytaskinfos() on the
	 * cached record and getDaytaskinfosAsData() inside the table select.
	 */
	public static java.util.Map<java.lang.Integer, DayTaskBean> selectDaytaskinfos(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getDaytaskinfos();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.util.Map<java.lang.Integer, DayTaskBean>>() { 
			public java.util.Map<java.lang.Integer, DayTaskBean> get(CampDayTaskRole o) {
				return o.getDaytaskinfosAsData();
			}
		});
	}
	
	public static java.lang.Long selectRefreshtime(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getRefreshtime();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Long>() { 
			public java.lang.Long get(CampDayTaskRole o) {
				return o.getRefreshtime();
			}
		});
	}
	
	/**
	 * Returns a boxed Boolean from getBoxreceive() on either path.
	 */
	public static java.lang.Boolean selectBoxreceive(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getBoxreceive();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Boolean>() { 
			public java.lang.Boolean get(CampDayTaskRole o) {
				return o.getBoxreceive();
			}
		});
	}
	
	/**
	 * selectFreerefreshcount and selectFreerefreshtime follow the same hit-then-select order, and
	 * neither caches its result.
	 */
	public static java.lang.Integer selectFreerefreshcount(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getFreerefreshcount();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Integer>() { 
			public java.lang.Integer get(CampDayTaskRole o) {
				return o.getFreerefreshcount();
			}
		});
	}
	
	public static java.lang.Long selectFreerefreshtime(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampDayTaskRole> _xtab_ = getTable();
		CampDayTaskRole _value_ = (CampDayTaskRole)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getFreerefreshtime();
		return _xtab_.select(_key_, new xdb.TField<CampDayTaskRole, java.lang.Long>() { 
			public java.lang.Long get(CampDayTaskRole o) {
				return o.getFreerefreshtime();
			}
		});
	}
	

}
