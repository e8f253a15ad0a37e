/*
 * Static wrapper over the carditems table in the shared _Tables_ singleton, keyed by Long with
 * BagCard values; besides the pass-through calls it offers one field read, selectCardid.
 */
package xtable;

import xbean.BagCard;

public class Carditems {
	/**
	 * Package-private; all members are static.
	 */
	Carditems() { }
	
	public static BagCard get(java.lang.Long _key_) {
		return (BagCard)_Tables_.getInstance().carditems.get(_key_);
	}
	
	public static BagCard get(java.lang.Long _key_, BagCard _default_){
		return (BagCard)_Tables_.getInstance().carditems.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Long _key_, BagCard _value_) {
		_Tables_.getInstance().carditems.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Long _key_) {
		_Tables_.getInstance().carditems.delete(_key_);
	}
	
	public static boolean add(java.lang.Long _key_, BagCard _value_) {
		return _Tables_.getInstance().carditems.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Long _key_) {
		return _Tables_.getInstance().carditems.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Long, BagCard> getCache() {
		return _Tables_.getInstance().carditems.getCache();
	}
	
	public static xdb.TTable<java.lang.Long, BagCard> getTable() {
		return _Tables_.getInstance().carditems;
	}
	
	/**
	 * Checks the table's local cache, then runs a table select on null. This class has no
	 * whole-record select and never calls addLocal, so the early return only helps for keys cached
	 * by other callers.
	 */
	public static java.lang.Integer selectCardid(java.lang.Long _key_) {
		xdb.TTable<java.lang.Long, BagCard> _xtab_ = getTable();
		BagCard _value_ = (BagCard)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getCardid();
		return _xtab_.select(_key_, new xdb.TField<BagCard, java.lang.Integer>() { 
			public java.lang.Integer get(BagCard o) {
				return o.getCardid();
			}
		});
	}
	

}
