/*
 * Static wrapper over the campinfo table in the shared _Tables_ singleton, keyed by Integer with
 * CampInfo values holding two counts. Plain calls delegate to the table. The select calls try the
 * table's local cache before a TField-driven table select, and only select() fills that cache with
 * addLocal.
 */
package xtable;

import xbean.CampInfo;

public class Campinfo {
	/**
	 * Package-private; all methods are static.
	 */
	Campinfo() { }
	
	public static CampInfo get(java.lang.Integer _key_) {
		return (CampInfo)_Tables_.getInstance().campinfo.get(_key_);
	}
	
	public static CampInfo get(java.lang.Integer _key_, CampInfo _default_){
		return (CampInfo)_Tables_.getInstance().campinfo.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Integer _key_, CampInfo _value_) {
		_Tables_.getInstance().campinfo.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Integer _key_) {
		_Tables_.getInstance().campinfo.delete(_key_);
	}
	
	public static boolean add(java.lang.Integer _key_, CampInfo _value_) {
		return _Tables_.getInstance().campinfo.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Integer _key_) {
		return _Tables_.getInstance().campinfo.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Integer, CampInfo> getCache() {
		return _Tables_.getInstance().campinfo.getCache();
	}
	
	public static xdb.TTable<java.lang.Integer, CampInfo> getTable() {
		return _Tables_.getInstance().campinfo;
	}
	
	public static CampInfo select(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampInfo> _xtab_ = getTable();
		CampInfo _value_ = (CampInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		// On a miss the record goes through toPoolData() before it is returned and stored. A null
		// from this select is stored too, yet the early exit ignores null, so such a key repeats
		// the table select.
		_value_ = _xtab_.select(_key_, new xdb.TField<CampInfo, CampInfo>() { 
			public CampInfo get(CampInfo o) {
				return (CampInfo)o.toPoolData();
			}
		});
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * Both paths read getTangnumber(); a miss does not populate the local cache.
	 */
	public static java.lang.Integer selectTangnumber(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampInfo> _xtab_ = getTable();
		CampInfo _value_ = (CampInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getTangnumber();
		return _xtab_.select(_key_, new xdb.TField<CampInfo, java.lang.Integer>() { 
			public java.lang.Integer get(CampInfo o) {
				return o.getTangnumber();
			}
		});
	}
	
	/**
	 * Mirrors selectTangnumber for getSuinumber().
	 */
	public static java.lang.Integer selectSuinumber(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampInfo> _xtab_ = getTable();
		CampInfo _value_ = (CampInfo)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getSuinumber();
		return _xtab_.select(_key_, new xdb.TField<CampInfo, java.lang.Integer>() { 
			public java.lang.Integer get(CampInfo o) {
				return o.getSuinumber();
			}
		});
	}
	

}
