/*
 * Static accessors for the table kept in the everyfirstcharge field of _Tables_.getInstance(),
 * keyed by Long and holding EveryFirstCharge beans. The write calls (insert, add, delete, remove)
 * and get hand the key and value straight to that table. select and the per-field selectX methods
 * first ask selectLocal for a value. Only if that yields null do they call the table's select with
 * a TField that extracts the wanted value. Each method fetches the singleton again on every call,
 * and the class itself holds no state.
 */
package xtable;

import xbean.EveryFirstCharge;

public class Everyfirstcharge
{
	
	/**
	 * Package-private and empty: every member is static, so callers use the class by name and code
	 * outside xtable cannot create it.
	 */
	Everyfirstcharge(){
	}
	
	/**
	 * Casts whatever the table's get returns to EveryFirstCharge; nothing is converted or copied
	 * here.
	 */
	public static EveryFirstCharge get(java.lang.Long _xdb_key_)
	 {
	     return (EveryFirstCharge)_Tables_.getInstance().everyfirstcharge.get(_xdb_key_);
	 }
	
	/**
	 * Same lookup, but the fallback value goes to the table, which decides when to return it
	 * instead of a stored bean.
	 */
	public static EveryFirstCharge get(java.lang.Long _xdb_key_, EveryFirstCharge _defaultValue_)
	 {
	     return (EveryFirstCharge)_Tables_.getInstance().everyfirstcharge.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Long _xdb_key_, EveryFirstCharge _xdb_value_)
	 {
	     _Tables_.getInstance().everyfirstcharge.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Long _xdb_key_)
	 {
	     _Tables_.getInstance().everyfirstcharge.delete(_xdb_key_);
	 }
	
	/**
	 * Boolean counterpart of insert: it returns exactly what the table's add reports, while insert
	 * returns nothing.
	 */
	public static boolean add(java.lang.Long _xdb_key_, EveryFirstCharge _xdb_value_)
	 {
	     return _Tables_.getInstance().everyfirstcharge.add(_xdb_key_,_xdb_value_);
	 }
	
	/**
	 * Boolean counterpart of delete, passing on the table's answer unchanged.
	 */
	public static boolean remove(java.lang.Long _xdb_key_)
	 {
	     return _Tables_.getInstance().everyfirstcharge.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Long, EveryFirstCharge> getCache()
	 {
	     return _Tables_.getInstance().everyfirstcharge.getCache();
	 }
	
	/**
	 * Returns the shared table object itself; every select method below goes through this call.
	 */
	public static xdb.TTable<Long, EveryFirstCharge> getTable()
	 {
	     return _Tables_.getInstance().everyfirstcharge;
	 }
	
	public static EveryFirstCharge select(java.lang.Long _xdb_key_)
	{
	    xdb.TTable<Long, EveryFirstCharge> _xdb_table_ = getTable();
	    // The local value is tried first, and the table's select runs only when selectLocal gives
	    // null.
	    EveryFirstCharge _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // The TField runs on the stored bean and returns its toPoolData() result, so the
	        // caller receives that result rather than the stored bean.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<EveryFirstCharge, EveryFirstCharge>() {
	                            @Override
	                            public EveryFirstCharge get(EveryFirstCharge _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // Hands the fetched value to addLocal under the same key, the counterpart of the
	        // selectLocal check that opened this method.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.util.Set<java.lang.Integer > selectGrouprewards(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, EveryFirstCharge> _xdb_table_ = getTable();
         // On a local hit this returns getGrouprewards() of that bean. The miss path calls
         // getGrouprewardsAsData() instead, so the two branches use different accessors and need
         // not return the same kind of Set. Unlike select, nothing is passed to addLocal here, so
         // each miss calls the table's select again.
         EveryFirstCharge _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getGrouprewards();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<EveryFirstCharge, java.util.Set<java.lang.Integer > >() {
                            @Override
                            public java.util.Set<java.lang.Integer > get(EveryFirstCharge _xdb_v_) {
                                return _xdb_v_.getGrouprewardsAsData();
                            }
                        });
    }

	
	public static java.lang.Integer selectChargenum(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, EveryFirstCharge> _xdb_table_ = getTable();
         EveryFirstCharge _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getChargenum();
         // A scalar field: both paths call getChargenum, so only the source of the bean differs.
         return _xdb_table_.select(_xdb_key_, new xdb.TField<EveryFirstCharge, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(EveryFirstCharge _xdb_v_) {
                                return _xdb_v_.getChargenum();
                            }
                        });
    }

	
	public static java.lang.Long selectRefreshtime(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, EveryFirstCharge> _xdb_table_ = getTable();
         EveryFirstCharge _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getRefreshtime();
         // As with selectChargenum, both paths read the same getter, here getRefreshtime.
         return _xdb_table_.select(_xdb_key_, new xdb.TField<EveryFirstCharge, java.lang.Long>() {
                            @Override
                            public java.lang.Long get(EveryFirstCharge _xdb_v_) {
                                return _xdb_v_.getRefreshtime();
                            }
                        });
    }

	
	public static java.util.Set<java.lang.Integer > selectRestrewards(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, EveryFirstCharge> _xdb_table_ = getTable();
         EveryFirstCharge _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getRestrewards();
         // Same split as selectGrouprewards: getRestrewards on a local hit, getRestrewardsAsData
         // when the table is queried.
         return _xdb_table_.select(_xdb_key_, new xdb.TField<EveryFirstCharge, java.util.Set<java.lang.Integer > >() {
                            @Override
                            public java.util.Set<java.lang.Integer > get(EveryFirstCharge _xdb_v_) {
                                return _xdb_v_.getRestrewardsAsData();
                            }
                        });
    }

	

}
