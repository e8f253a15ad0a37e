/*
 * Static accessors for the factionbonus table of _Tables_.getInstance(), which maps Long keys to
 * FactionBonusInfo beans. get and the write calls pass straight through to the table. select
 * returns the whole bean, while selectBonusmoney and selectLastreceivetime each return one Long
 * field. Every select method checks selectLocal before calling the table's select with a TField
 * that extracts the value.
 */
package xtable;

import xbean.FactionBonusInfo;

public class Factionbonus
{
	
	Factionbonus(){
	}
	
	/**
	 * Casts the table's get result to FactionBonusInfo; nothing else is done to it.
	 */
	public static FactionBonusInfo get(java.lang.Long _xdb_key_)
	 {
	     return (FactionBonusInfo)_Tables_.getInstance().factionbonus.get(_xdb_key_);
	 }
	
	/**
	 * The fallback is given to the table along with the key.
	 */
	public static FactionBonusInfo get(java.lang.Long _xdb_key_, FactionBonusInfo _defaultValue_)
	 {
	     return (FactionBonusInfo)_Tables_.getInstance().factionbonus.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Long _xdb_key_, FactionBonusInfo _xdb_value_)
	 {
	     _Tables_.getInstance().factionbonus.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Long _xdb_key_)
	 {
	     _Tables_.getInstance().factionbonus.delete(_xdb_key_);
	 }
	
	/**
	 * Returns the table's add result; insert makes the same call without one.
	 */
	public static boolean add(java.lang.Long _xdb_key_, FactionBonusInfo _xdb_value_)
	 {
	     return _Tables_.getInstance().factionbonus.add(_xdb_key_,_xdb_value_);
	 }
	
	/**
	 * Returns the table's remove result; delete makes the same call without one.
	 */
	public static boolean remove(java.lang.Long _xdb_key_)
	 {
	     return _Tables_.getInstance().factionbonus.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Long, FactionBonusInfo> getCache()
	 {
	     return _Tables_.getInstance().factionbonus.getCache();
	 }
	
	public static xdb.TTable<Long, FactionBonusInfo> getTable()
	 {
	     return _Tables_.getInstance().factionbonus;
	 }
	
	public static FactionBonusInfo select(java.lang.Long _xdb_key_)
	{
	    xdb.TTable<Long, FactionBonusInfo> _xdb_table_ = getTable();
	    // The local value, when non-null, is returned without conversion.
	    FactionBonusInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a local miss the TField returns toPoolData() of the stored FactionBonusInfo.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBonusInfo, FactionBonusInfo>() {
	                            @Override
	                            public FactionBonusInfo get(FactionBonusInfo _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // Passes the fetched bean to addLocal under the same key.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.lang.Long selectBonusmoney(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionBonusInfo> _xdb_table_ = getTable();
         // Both paths read getBonusmoney, so only where the bean comes from differs; there is no
         // addLocal on a miss.
         FactionBonusInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getBonusmoney();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBonusInfo, java.lang.Long>() {
                            @Override
                            public java.lang.Long get(FactionBonusInfo _xdb_v_) {
                                return _xdb_v_.getBonusmoney();
                            }
                        });
    }

	
	public static java.lang.Long selectLastreceivetime(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionBonusInfo> _xdb_table_ = getTable();
         // Same pattern for getLastreceivetime: one getter on both paths, and no local
         // registration.
         FactionBonusInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getLastreceivetime();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBonusInfo, java.lang.Long>() {
                            @Override
                            public java.lang.Long get(FactionBonusInfo _xdb_v_) {
                                return _xdb_v_.getLastreceivetime();
                            }
                        });
    }

	

}
