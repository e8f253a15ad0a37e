/*
 * Static wrapper over the campfaction table in the shared _Tables_ singleton, keyed by Long with
 * CampFactionInfo values. get, insert, delete, add and remove pass straight to the table, with add
 * and remove reporting back through a boolean. The select methods look in the table's local cache
 * first and only then run a table select whose TField picks the returned value. select() alone
 * stores its result back with addLocal.
 */
package xtable;

import xbean.CampFactionInfo;

public class Campfaction {
	/**
	 * Package-private; the class serves only static calls.
	 */
	Campfaction() { }
	
	public static CampFactionInfo get(java.lang.Long _key_) {
		return (CampFactionInfo)_Tables_.getInstance().campfaction.get(_key_);
	}
	
	public static CampFactionInfo get(java.lang.Long _key_, CampFactionInfo _default_){
		return (CampFactionInfo)_Tables_.getInstance().campfaction.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Long _key_, CampFactionInfo _value_) {
		_Tables_.getInstance().campfaction.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Long _key_) {
		_Tables_.getInstance().campfaction.delete(_key_);
	}
	
	public static boolean add(java.lang.Long _key_, CampFactionInfo _value_) {
		return _Tables_.getInstance().campfaction.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Long _key_) {
		return _Tables_.getInstance().campfaction.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Long, CampFactionInfo> getCache() {
		return _Tables_.getInstance().campfaction.getCache();
	}
	
	public static xdb.TTable<java.lang.Long, CampFactionInfo> getTable() {
		return _Tables_.getInstance().campfaction;
	}
	
	/**
	 * On a hit this returns the cached object itself. On a miss it returns the record converted by
	 * toPoolData() and caches it, so later calls for the key take the hit path.
	 */
	public static CampFactionInfo select(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampFactionInfo> _xtab_ = getTable();
		CampFactionInfo _value_ = (CampFactionInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<CampFactionInfo, CampFactionInfo>() { 
			public CampFactionInfo get(CampFactionInfo o) {
				return (CampFactionInfo)o.toPoolData();
			}
		});
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * Both paths call getSubfactionmoney(); a miss runs the table select without caching its
	 * result.
	 */
	public static java.lang.Integer selectSubfactionmoney(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampFactionInfo> _xtab_ = getTable();
		CampFactionInfo _value_ = (CampFactionInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getSubfactionmoney();
		return _xtab_.select(_key_, new xdb.TField<CampFactionInfo, java.lang.Integer>() { 
			public java.lang.Integer get(CampFactionInfo o) {
				return o.getSubfactionmoney();
			}
		});
	}
	
	/**
	 * Same order for the time field, returned as a boxed Long.
	 */
	public static java.lang.Long selectLastsubfactionmoneytime(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, CampFactionInfo> _xtab_ = getTable();
		CampFactionInfo _value_ = (CampFactionInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getLastsubfactionmoneytime();
		return _xtab_.select(_key_, new xdb.TField<CampFactionInfo, java.lang.Long>() { 
			public java.lang.Long get(CampFactionInfo o) {
				return o.getLastsubfactionmoneytime();
			}
		});
	}
	

}
