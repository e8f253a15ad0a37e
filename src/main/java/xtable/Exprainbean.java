/*
 * Static accessors for the exprainbean table of _Tables_.getInstance(), which maps Long keys to
 * ExpRain beans. get and the write calls pass through to the table. select and the two field
 * selectors try selectLocal first and fall back to the table's select with a TField extractor.
 * Only select passes its result to addLocal afterwards.
 */
package xtable;

import xbean.ExpRain;

public class Exprainbean
{
	
	Exprainbean(){
	}
	
	public static ExpRain get(java.lang.Long _xdb_key_)
	 {
	     return (ExpRain)_Tables_.getInstance().exprainbean.get(_xdb_key_);
	 }
	
	/**
	 * The default is handed to the table together with the key; this method adds no null check of
	 * its own.
	 */
	public static ExpRain get(java.lang.Long _xdb_key_, ExpRain _defaultValue_)
	 {
	     return (ExpRain)_Tables_.getInstance().exprainbean.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Long _xdb_key_, ExpRain _xdb_value_)
	 {
	     _Tables_.getInstance().exprainbean.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Long _xdb_key_)
	 {
	     _Tables_.getInstance().exprainbean.delete(_xdb_key_);
	 }
	
	public static boolean add(java.lang.Long _xdb_key_, ExpRain _xdb_value_)
	 {
	     return _Tables_.getInstance().exprainbean.add(_xdb_key_,_xdb_value_);
	 }
	
	public static boolean remove(java.lang.Long _xdb_key_)
	 {
	     return _Tables_.getInstance().exprainbean.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Long, ExpRain> getCache()
	 {
	     return _Tables_.getInstance().exprainbean.getCache();
	 }
	
	public static xdb.TTable<Long, ExpRain> getTable()
	 {
	     return _Tables_.getInstance().exprainbean;
	 }
	
	public static ExpRain select(java.lang.Long _xdb_key_)
	{
	    xdb.TTable<Long, ExpRain> _xdb_table_ = getTable();
	    // A non-null local value is returned as is, without toPoolData.
	    ExpRain _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a local miss the table's select applies toPoolData() to the stored ExpRain and
	        // returns that result.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<ExpRain, ExpRain>() {
	                            @Override
	                            public ExpRain get(ExpRain _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // Records the fetched value with addLocal under the same key.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.lang.Long selectLastresettime(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, ExpRain> _xdb_table_ = getTable();
         // A scalar Long field: both branches call getLastresettime, and no addLocal happens on a
         // miss.
         ExpRain _v_ = _xdb_table_.selectLocal(_xdb_key_);
         if(null != _v_)
             return _v_.getLastresettime();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<ExpRain, java.lang.Long>() {
                            @Override
                            public java.lang.Long get(ExpRain _xdb_v_) {
                                return _xdb_v_.getLastresettime();
                            }
                        });
    }

	
	public static java.util.Map<java.lang.Integer , java.lang.Integer > selectExpraincount(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, ExpRain> _xdb_table_ = getTable();
         ExpRain _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // A local hit returns getExpraincount(), while a miss returns getExpraincountAsData()
         // from the table, so the Map can come from different accessors depending on the path
         // taken.
         if(null != _v_)
             return _v_.getExpraincount();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<ExpRain, java.util.Map<java.lang.Integer , java.lang.Integer > >() {
                            @Override
                            public java.util.Map<java.lang.Integer , java.lang.Integer > get(ExpRain _xdb_v_) {
                                return _xdb_v_.getExpraincountAsData();
                            }
                        });
    }

	

}
