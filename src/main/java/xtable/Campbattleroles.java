/*
 * Static wrapper over the campbattleroles table in the shared _Tables_ singleton, mapping Integer
 * keys to CampBattleRoles records that carry two Long sets. Mutations and get go straight to the
 * table. Reads through select check the table's local cache first and fall back to a table select
 * driven by a TField. Only select() feeds the local cache, which the two set selects then reuse.
 */
package xtable;

import xbean.CampBattleRoles;

public class Campbattleroles {
	/**
	 * Package-private; all access is static.
	 */
	Campbattleroles() { }
	
	public static CampBattleRoles get(java.lang.Integer _key_) {
		return (CampBattleRoles)_Tables_.getInstance().campbattleroles.get(_key_);
	}
	
	public static CampBattleRoles get(java.lang.Integer _key_, CampBattleRoles _default_){
		return (CampBattleRoles)_Tables_.getInstance().campbattleroles.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Integer _key_, CampBattleRoles _value_) {
		_Tables_.getInstance().campbattleroles.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Integer _key_) {
		_Tables_.getInstance().campbattleroles.delete(_key_);
	}
	
	public static boolean add(java.lang.Integer _key_, CampBattleRoles _value_) {
		return _Tables_.getInstance().campbattleroles.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Integer _key_) {
		return _Tables_.getInstance().campbattleroles.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Integer, CampBattleRoles> getCache() {
		return _Tables_.getInstance().campbattleroles.getCache();
	}
	
	public static xdb.TTable<java.lang.Integer, CampBattleRoles> getTable() {
		return _Tables_.getInstance().campbattleroles;
	}
	
	public static CampBattleRoles select(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRoles> _xtab_ = getTable();
		CampBattleRoles _value_ = (CampBattleRoles)_xtab_.selectLocal(_key_); // check local-cache
		// Only a non-null cached value takes this exit, so a key whose select result was null goes
		// through the full table select on every call.
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<CampBattleRoles, CampBattleRoles>() { 
			public CampBattleRoles get(CampBattleRoles o) {
				return (CampBattleRoles)o.toPoolData();
			}
		});
		// Stores the converted record so that later calls for this key, including selectTangroles
		// and selectSuiroles, can skip the table select.
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * On a hit the set comes from getTangroles(), on a miss from getTangrolesAsData(); the result
	 * is not added to the local cache.
	 */
	public static java.util.Set<java.lang.Long> selectTangroles(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRoles> _xtab_ = getTable();
		CampBattleRoles _value_ = (CampBattleRoles)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getTangroles();
		return _xtab_.select(_key_, new xdb.TField<CampBattleRoles, java.util.Set<java.lang.Long>>() { 
			public java.util.Set<java.lang.Long> get(CampBattleRoles o) {
				return o.getTangrolesAsData();
			}
		});
	}
	
	/**
	 * Mirror of selectTangroles for the suiroles set, with the same two accessors and no caching.
	 */
	public static java.util.Set<java.lang.Long> selectSuiroles(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRoles> _xtab_ = getTable();
		CampBattleRoles _value_ = (CampBattleRoles)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getSuiroles();
		return _xtab_.select(_key_, new xdb.TField<CampBattleRoles, java.util.Set<java.lang.Long>>() { 
			public java.util.Set<java.lang.Long> get(CampBattleRoles o) {
				return o.getSuirolesAsData();
			}
		});
	}
	

}
