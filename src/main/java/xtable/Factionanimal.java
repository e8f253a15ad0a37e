/*
 * Static accessors for the factionanimal table of _Tables_.getInstance(), keyed by Long and
 * holding FactionAnimalInfo beans. get and the write calls pass straight to the table. select
 * returns the whole bean. Eight selectX methods each return one field: scalar fields through the
 * same getter on both paths, Map fields through getX locally and getXAsData from the table. Each
 * selector does its own lookup, so reading several fields means one lookup per call; calling
 * select once gives them all from one bean.
 */
package xtable;

import xbean.FactionAnimalInfo;

public class Factionanimal
{
	
	Factionanimal(){
	}
	
	/**
	 * Casts the table's get result to FactionAnimalInfo with no copying.
	 */
	public static FactionAnimalInfo get(java.lang.Long _xdb_key_)
	 {
	     return (FactionAnimalInfo)_Tables_.getInstance().factionanimal.get(_xdb_key_);
	 }
	
	/**
	 * The fallback bean goes to the table, which chooses when to return it.
	 */
	public static FactionAnimalInfo get(java.lang.Long _xdb_key_, FactionAnimalInfo _defaultValue_)
	 {
	     return (FactionAnimalInfo)_Tables_.getInstance().factionanimal.get(_xdb_key_, _defaultValue_);
	 }
	
	public static void insert(java.lang.Long _xdb_key_, FactionAnimalInfo _xdb_value_)
	 {
	     _Tables_.getInstance().factionanimal.insert(_xdb_key_,_xdb_value_);
	 }
	
	public static void delete(java.lang.Long _xdb_key_)
	 {
	     _Tables_.getInstance().factionanimal.delete(_xdb_key_);
	 }
	
	/**
	 * Boolean form of insert, reporting the table's add result.
	 */
	public static boolean add(java.lang.Long _xdb_key_, FactionAnimalInfo _xdb_value_)
	 {
	     return _Tables_.getInstance().factionanimal.add(_xdb_key_,_xdb_value_);
	 }
	
	/**
	 * Boolean form of delete, reporting the table's remove result.
	 */
	public static boolean remove(java.lang.Long _xdb_key_)
	 {
	     return _Tables_.getInstance().factionanimal.remove(_xdb_key_);
	 }
	
	public static xdb.TTableCache<Long, FactionAnimalInfo> getCache()
	 {
	     return _Tables_.getInstance().factionanimal.getCache();
	 }
	
	public static xdb.TTable<Long, FactionAnimalInfo> getTable()
	 {
	     return _Tables_.getInstance().factionanimal;
	 }
	
	public static FactionAnimalInfo select(java.lang.Long _xdb_key_)
	{
	    xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
	    // A local value found here short-cuts the whole method.
	    FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
	    if(null == _v_)
	    {
	        // On a local miss the TField converts the stored bean with toPoolData() before it is
	        // returned.
	        _v_ = _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, FactionAnimalInfo>() {
	                            @Override
	                            public FactionAnimalInfo get(FactionAnimalInfo _xdb_v_) {
	                                return _xdb_v_.toPoolData();
	                            }
	                        });
	        // Only select passes its result to addLocal; the field selectors below never do.
	        _xdb_table_.addLocal(_xdb_key_, _v_);
	    }
	    return _v_;
	}
	
	public static java.lang.Integer selectAnimalid(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field, read by getAnimalid on both paths.
         if(null != _v_)
             return _v_.getAnimalid();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getAnimalid();
                            }
                        });
    }

	
	public static java.util.Map<java.lang.Integer , java.lang.Integer > selectCharacter(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Map field: getCharacter() on a local hit, getCharacterAsData() from the table, so the
         // Map the caller receives depends on which path ran.
         if(null != _v_)
             return _v_.getCharacter();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.util.Map<java.lang.Integer , java.lang.Integer > >() {
                            @Override
                            public java.util.Map<java.lang.Integer , java.lang.Integer > get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getCharacterAsData();
                            }
                        });
    }

	
	public static java.lang.Integer selectSize(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field, read by getSize on both paths.
         if(null != _v_)
             return _v_.getSize();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getSize();
                            }
                        });
    }

	
	public static java.util.Map<java.lang.Integer , java.lang.Integer > selectAddweight(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Map field with the same split as selectCharacter: getAddweight locally,
         // getAddweightAsData from the table.
         if(null != _v_)
             return _v_.getAddweight();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.util.Map<java.lang.Integer , java.lang.Integer > >() {
                            @Override
                            public java.util.Map<java.lang.Integer , java.lang.Integer > get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getAddweightAsData();
                            }
                        });
    }

	
	public static java.lang.Integer selectFeedvalue(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field, read by getFeedvalue on both paths.
         if(null != _v_)
             return _v_.getFeedvalue();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getFeedvalue();
                            }
                        });
    }

	
	public static java.lang.Integer selectFeedscore(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field, read by getFeedscore on both paths.
         if(null != _v_)
             return _v_.getFeedscore();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getFeedscore();
                            }
                        });
    }

	
	public static java.lang.Integer selectEvolvetimes(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field, read by getEvolvetimes on both paths.
         if(null != _v_)
             return _v_.getEvolvetimes();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getEvolvetimes();
                            }
                        });
    }

	
	public static java.lang.Long selectLastevolvetime(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Long field, read by getLastevolvetime on both paths; every other scalar here is an
         // Integer.
         if(null != _v_)
             return _v_.getLastevolvetime();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Long>() {
                            @Override
                            public java.lang.Long get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getLastevolvetime();
                            }
                        });
    }

	
	public static java.lang.Integer selectIsexsit(java.lang.Long _xdb_key_)
    {
         xdb.TTable<Long, FactionAnimalInfo> _xdb_table_ = getTable();
         FactionAnimalInfo _v_ = _xdb_table_.selectLocal(_xdb_key_);
         // Integer field under the name Isexsit as the bean spells it; both paths call getIsexsit.
         if(null != _v_)
             return _v_.getIsexsit();
         return _xdb_table_.select(_xdb_key_, new xdb.TField<FactionAnimalInfo, java.lang.Integer>() {
                            @Override
                            public java.lang.Integer get(FactionAnimalInfo _xdb_v_) {
                                return _xdb_v_.getIsexsit();
                            }
                        });
    }

	

}
