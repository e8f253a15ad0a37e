/*
 * Static accessors for the factionactiveranklist table of _Tables_.getInstance(), which maps
 * Integer keys to FactionActiveRecordList beans. get, insert, add, delete and remove pass through
 * to the table. select returns the whole list bean, and selectRecords returns just its list of
 * FactionActiveRecord entries. Both try selectLocal before the table's select.
 */
package xtable;

import xbean.FactionActiveRecord;
import xbean.FactionActiveRecordList;

public class Factionactiveranklist
{
	
	Factionactiveranklist(){
	}
	
	/**
	 * Unlike the Long-keyed tables, the key here is an Integer; the table's result is only cast.
	 */
	public static FactionActiveRecordList get(java.lang.Integer _xdb_key_)
	 {
	     return (FactionActiveRecordList)_Tables_.getInstance().factionactiveranklist.get(_xdb_key_);
	 }
	
	public static FactionActiveRecordList get(java.lang.Integer _xdb_key_, FactionActiveRecordList _defaultValue_)
	 {
	     return (FactionActiveRecordList)_Tables_.getInstance().factionactiveranklist.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Integer _xdb_key_, FactionActiveRecordList _xdb_value_)
	 {
	     _Tables_.getInstance().factionactiveranklist.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Integer _xdb_key_)
	 {
	     _Tables_.getInstance().factionactiveranklist.delete(_xdb_key_);
	 }
	
	/**
	 * Returns the table's add result; insert is the same call without a result.
	 */
	public static boolean add(java.lang.Integer _xdb_key_, FactionActiveRecordList _xdb_value_)
	 {
	     return _Tables_.getInstance().factionactiveranklist.add(_xdb_key_,_xdb_value_);
	 }
	
	public static boolean remove(java.lang.Integer _xdb_key_)
	 {
	     return _Tables_.getInstance().factionactiveranklist.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Integer, FactionActiveRecordList> getCache()
	 {
	     return _Tables_.getInstance().factionactiveranklist.getCache();
	 }
	
	public static xdb.TTable<Integer, FactionActiveRecordList> getTable()
	 {
	     return _Tables_.getInstance().factionactiveranklist;
	 }
	
	public static FactionActiveRecordList select(java.lang.Integer _xdb_key_)
	{
	    xdb.TTable<Integer, FactionActiveRecordList> _xdb_table_ = getTable();
	    // A non-null local bean is returned directly.
	    FactionActiveRecordList _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a miss the stored FactionActiveRecordList is turned into its toPoolData() result
	        // by the TField.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<FactionActiveRecordList, FactionActiveRecordList>() {
	                            @Override
	                            public FactionActiveRecordList get(FactionActiveRecordList _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // The fetched bean goes to addLocal under the same key.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.util.List<FactionActiveRecord> selectRecords(java.lang.Integer _xdb_key_)
    {
         xdb.TTable<Integer, FactionActiveRecordList> _xdb_table_ = getTable();
         // A local hit gives getRecords(); the table path gives getRecordsAsData(), so the
         // returned List comes from different accessors by path. Nothing is added to the local
         // store on a miss.
         FactionActiveRecordList _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getRecords();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionActiveRecordList, java.util.List<FactionActiveRecord> >() {
                            @Override
                            public java.util.List<FactionActiveRecord> get(FactionActiveRecordList _xdb_v_) {
                                return _xdb_v_.getRecordsAsData();
                            }
                        });
    }

	

}
