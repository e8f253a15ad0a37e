/*
 * Static accessors for the factionbossrank table of _Tables_.getInstance(), keyed by Long and
 * holding FactionBossInfos beans. Each bean carries a Map from Long to FactionBossInfo and a List
 * of FactionBossInfo, read by selectInfos and selectRank. Writes and get pass through to the
 * table. The select methods try selectLocal before the table's select. Because the two selectors
 * each do their own lookup, reading both from one value means calling select once and using the
 * bean it returns.
 */
package xtable;

import xbean.FactionBossInfo;
import xbean.FactionBossInfos;

public class Factionbossrank
{
	
	Factionbossrank(){
	}
	
	/**
	 * Casts the table's get result to FactionBossInfos.
	 */
	public static FactionBossInfos get(java.lang.Long _xdb_key_)
	 {
	     return (FactionBossInfos)_Tables_.getInstance().factionbossrank.get(_xdb_key_);
	 }
	
	/**
	 * The default bean is handed to the table with the key.
	 */
	public static FactionBossInfos get(java.lang.Long _xdb_key_, FactionBossInfos _defaultValue_)
	 {
	     return (FactionBossInfos)_Tables_.getInstance().factionbossrank.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Long _xdb_key_, FactionBossInfos _xdb_value_)
	 {
	     _Tables_.getInstance().factionbossrank.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Long _xdb_key_)
	 {
	     _Tables_.getInstance().factionbossrank.delete(_xdb_key_);
	 }
	
	/**
	 * Boolean form of insert, passing on the table's add result.
	 */
	public static boolean add(java.lang.Long _xdb_key_, FactionBossInfos _xdb_value_)
	 {
	     return _Tables_.getInstance().factionbossrank.add(_xdb_key_,_xdb_value_);
	 }
	
	public static boolean remove(java.lang.Long _xdb_key_)
	 {
	     return _Tables_.getInstance().factionbossrank.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Long, FactionBossInfos> getCache()
	 {
	     return _Tables_.getInstance().factionbossrank.getCache();
	 }
	
	public static xdb.TTable<Long, FactionBossInfos> getTable()
	 {
	     return _Tables_.getInstance().factionbossrank;
	 }
	
	public static FactionBossInfos select(java.lang.Long _xdb_key_)
	{
	    xdb.TTable<Long, FactionBossInfos> _xdb_table_ = getTable();
	    // A non-null local bean is returned directly.
	    FactionBossInfos _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a miss the stored FactionBossInfos is turned into its toPoolData() result.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBossInfos, FactionBossInfos>() {
	                            @Override
	                            public FactionBossInfos get(FactionBossInfos _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // The fetched bean is given to addLocal under the same key.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.util.Map<java.lang.Long , FactionBossInfo> selectInfos(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionBossInfos> _xdb_table_ = getTable();
         // A local hit returns getInfos(); the table path returns getInfosAsData(), so the Map
         // comes from different accessors by path.
         FactionBossInfos _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getInfos();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBossInfos, java.util.Map<java.lang.Long , FactionBossInfo> >() {
                            @Override
                            public java.util.Map<java.lang.Long , FactionBossInfo> get(FactionBossInfos _xdb_v_) {
                                return _xdb_v_.getInfosAsData();
                            }
                        });
    }

	
	public static java.util.List<FactionBossInfo> selectRank(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionBossInfos> _xdb_table_ = getTable();
         // Same split for the List: getRank() on a local hit, getRankAsData() from the table.
         // Neither selector passes its result to addLocal.
         FactionBossInfos _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getRank();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionBossInfos, java.util.List<FactionBossInfo> >() {
                            @Override
                            public java.util.List<FactionBossInfo> get(FactionBossInfos _xdb_v_) {
                                return _xdb_v_.getRankAsData();
                            }
                        });
    }

	

}
