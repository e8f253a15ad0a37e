/*
 * Static accessors for the expstate table of _Tables_.getInstance(), keyed by ExpStateKey with a
 * bare Long as the value. Because the value is a Long and not a bean, there are no per-field
 * selectors. select returns the stored number itself, using the local value if there is one and
 * otherwise the table's select.
 */
package xtable;

import xbean.ExpStateKey;

public class Expstate
{
	
	Expstate(){
	}
	
	public static java.lang.Long get(ExpStateKey _xdb_key_)
	 {
	     // Casts the table's result to Long and returns it unchanged.
	     return (java.lang.Long)_Tables_.getInstance().expstate.get(_xdb_key_);
	 }
	
	public static java.lang.Long get(ExpStateKey _xdb_key_, java.lang.Long _defaultValue_)
	 {
	     // The default Long goes to the table with the key; whether it is returned is left to the
	     // table.
	     return (java.lang.Long)_Tables_.getInstance().expstate.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(ExpStateKey _xdb_key_, java.lang.Long _xdb_value_)
	 {
	     _Tables_.getInstance().expstate.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(ExpStateKey _xdb_key_)
	 {
	     _Tables_.getInstance().expstate.delete(_xdb_key_);
	 }
	
	public static boolean add(ExpStateKey _xdb_key_, java.lang.Long _xdb_value_)
	 {
	     return _Tables_.getInstance().expstate.add(_xdb_key_,_xdb_value_);
	 }
	
	public static boolean remove(ExpStateKey _xdb_key_)
	 {
	     return _Tables_.getInstance().expstate.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<ExpStateKey, java.lang.Long> getCache()
	 {
	     return _Tables_.getInstance().expstate.getCache();
	 }
	
	public static xdb.TTable<ExpStateKey, java.lang.Long> getTable()
	 {
	     return _Tables_.getInstance().expstate;
	 }
	
	public static java.lang.Long select(ExpStateKey _xdb_key_)
	{
	    xdb.TTable<ExpStateKey, java.lang.Long> _xdb_table_ = getTable();
	    java.lang.Long _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // Identity extractor: a Long has no toPoolData, so the stored value is handed back as
	        // is.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<java.lang.Long, java.lang.Long>() {
	                            @Override
	                            public java.lang.Long get(java.lang.Long _xdb_v_) {
	                                return _xdb_v_;
	                            }
	                        });
	        // Registers the fetched Long with addLocal under the same ExpStateKey.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	

}
