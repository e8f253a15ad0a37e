/*
 * Static wrapper over the camprank table in the shared _Tables_ singleton, keyed by Integer with
 * camprankData values. Each value holds six HonourRecord lists: tang, sui and wuxun records plus a
 * backup of each. Mutating calls and get delegate straight to the table. Every select method
 * consults the table's local cache first and runs a table select with a TField only on a null
 * result. select() is the one method that writes to that cache with addLocal, so a full select for
 * a key lets the six list selects return from the cached record without touching the table.
 */
package xtable;

import xbean.HonourRecord;
import xbean.camprankData;

public class Camprank {
	/**
	 * Package-private; every member is static.
	 */
	Camprank() { }
	
	public static camprankData get(java.lang.Integer _key_) {
		return (camprankData)_Tables_.getInstance().camprank.get(_key_);
	}
	
	public static camprankData get(java.lang.Integer _key_, camprankData _default_){
		return (camprankData)_Tables_.getInstance().camprank.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Integer _key_, camprankData _value_) {
		_Tables_.getInstance().camprank.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Integer _key_) {
		_Tables_.getInstance().camprank.delete(_key_);
	}
	
	public static boolean add(java.lang.Integer _key_, camprankData _value_) {
		return _Tables_.getInstance().camprank.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Integer _key_) {
		return _Tables_.getInstance().camprank.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Integer, camprankData> getCache() {
		return _Tables_.getInstance().camprank.getCache();
	}
	
	public static xdb.TTable<java.lang.Integer, camprankData> getTable() {
		return _Tables_.getInstance().camprank;
	}
	
	/**
	 * Example: select(1) with nothing cached finds null, and the table select returns toPoolData()
	 * of the record. addLocal(1, it) stores it, and the next select(1) returns the stored object
	 * at once.
	 */
	public static camprankData select(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<camprankData, camprankData>() { 
			public camprankData get(camprankData o) {
				return (camprankData)o.toPoolData();
			}
		});
		// Stored even if null, but the non-null check above means a null entry never
		// short-circuits.
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * A hit returns getTangrecords() from the cached record, while a miss returns
	 * getTangrecordsAsData() from the table select. The two accessors differ, and neither result
	 * is cached.
	 */
	public static java.util.List<HonourRecord> selectTangrecords(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getTangrecords();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getTangrecordsAsData();
			}
		});
	}
	
	/**
	 * Mirror of selectTangrecords for the sui list.
	 */
	public static java.util.List<HonourRecord> selectSuirecords(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getSuirecords();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getSuirecordsAsData();
			}
		});
	}
	
	/**
	 * The backup lists are read the same way as the main lists, each through its own get and
	 * AsData accessors.
	 */
	public static java.util.List<HonourRecord> selectTangrecordsbackup(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getTangrecordsbackup();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getTangrecordsbackupAsData();
			}
		});
	}
	
	public static java.util.List<HonourRecord> selectSuirecordsbackup(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getSuirecordsbackup();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getSuirecordsbackupAsData();
			}
		});
	}
	
	/**
	 * Same hit-then-select order for the wuxun list, which its backup below also follows.
	 */
	public static java.util.List<HonourRecord> selectWuxunrecords(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getWuxunrecords();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getWuxunrecordsAsData();
			}
		});
	}
	
	public static java.util.List<HonourRecord> selectWuxunrecordsbackup(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, camprankData> _xtab_ = getTable();
		camprankData _value_ = (camprankData)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getWuxunrecordsbackup();
		return _xtab_.select(_key_, new xdb.TField<camprankData, java.util.List<HonourRecord>>() { 
			public java.util.List<HonourRecord> get(camprankData o) {
				return o.getWuxunrecordsbackupAsData();
			}
		});
	}
	

}
