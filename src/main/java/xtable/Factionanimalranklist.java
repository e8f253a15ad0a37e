/*
 * Static accessors for the factionanimalranklist table of _Tables_.getInstance(), which maps
 * Integer keys to FactionAnimalRankList beans. Writes and get go straight to the table. select
 * yields the whole bean, and selectRecords yields its list of FactionAnimalRankRecord. Both look
 * at selectLocal first and fall back to the table's select with a TField extractor.
 */
package xtable;

import xbean.FactionAnimalRankList;
import xbean.FactionAnimalRankRecord;

public class Factionanimalranklist
{
	
	Factionanimalranklist(){
	}
	
	/**
	 * The key is an Integer, as in the other rank-list tables; the table's result is cast to
	 * FactionAnimalRankList.
	 */
	public static FactionAnimalRankList get(java.lang.Integer _xdb_key_)
	 {
	     return (FactionAnimalRankList)_Tables_.getInstance().factionanimalranklist.get(_xdb_key_);
	 }
	
	public static FactionAnimalRankList get(java.lang.Integer _xdb_key_, FactionAnimalRankList _defaultValue_)
	 {
	     return (FactionAnimalRankList)_Tables_.getInstance().factionanimalranklist.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Integer _xdb_key_, FactionAnimalRankList _xdb_value_)
	 {
	     _Tables_.getInstance().factionanimalranklist.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Integer _xdb_key_)
	 {
	     _Tables_.getInstance().factionanimalranklist.delete(_xdb_key_);
	 }
	
	/**
	 * Boolean counterpart of insert, returning what the table's add reports.
	 */
	public static boolean add(java.lang.Integer _xdb_key_, FactionAnimalRankList _xdb_value_)
	 {
	     return _Tables_.getInstance().factionanimalranklist.add(_xdb_key_,_xdb_value_);
	 }
	
	public static boolean remove(java.lang.Integer _xdb_key_)
	 {
	     return _Tables_.getInstance().factionanimalranklist.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Integer, FactionAnimalRankList> getCache()
	 {
	     return _Tables_.getInstance().factionanimalranklist.getCache();
	 }
	
	public static xdb.TTable<Integer, FactionAnimalRankList> getTable()
	 {
	     return _Tables_.getInstance().factionanimalranklist;
	 }
	
	public static FactionAnimalRankList select(java.lang.Integer _xdb_key_)
	{
	    xdb.TTable<Integer, FactionAnimalRankList> _xdb_table_ = getTable();
	    // A non-null local bean ends the lookup at once.
	    FactionAnimalRankList _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a miss the stored bean's toPoolData() result is what the caller gets.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalRankList, FactionAnimalRankList>() {
	                            @Override
	                            public FactionAnimalRankList get(FactionAnimalRankList _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // The fetched bean is handed to addLocal under the same key.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.util.List<FactionAnimalRankRecord> selectRecords(java.lang.Integer _xdb_key_)
    {
         xdb.TTable<Integer, FactionAnimalRankList> _xdb_table_ = getTable();
         // A local hit returns getRecords(), while the table path returns getRecordsAsData(), so
         // the List comes from different accessors by path. A miss here is not passed to addLocal,
         // so repeated misses query the table again.
         FactionAnimalRankList _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getRecords();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalRankList, java.util.List<FactionAnimalRankRecord> >() {
                            @Override
                            public java.util.List<FactionAnimalRankRecord> get(FactionAnimalRankList _xdb_v_) {
                                return _xdb_v_.getRecordsAsData();
                            }
                        });
    }

	

}
