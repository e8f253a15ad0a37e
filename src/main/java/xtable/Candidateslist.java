/*
 * Static wrapper over the candidateslist table in the shared _Tables_ singleton, keyed by Integer
 * with Candidates values that hold a Long-keyed map of CandidateInfo. Writes and get go straight
 * to the table. select and selectAllteams check the table's local cache before a TField-driven
 * table select, and only select stores its result there with addLocal.
 */
package xtable;

import xbean.CandidateInfo;
import xbean.Candidates;

public class Candidateslist {
	/**
	 * Package-private; access is static only.
	 */
	Candidateslist() { }
	
	public static Candidates get(java.lang.Integer _key_) {
		return (Candidates)_Tables_.getInstance().candidateslist.get(_key_);
	}
	
	public static Candidates get(java.lang.Integer _key_, Candidates _default_){
		return (Candidates)_Tables_.getInstance().candidateslist.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Integer _key_, Candidates _value_) {
		_Tables_.getInstance().candidateslist.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Integer _key_) {
		_Tables_.getInstance().candidateslist.delete(_key_);
	}
	
	public static boolean add(java.lang.Integer _key_, Candidates _value_) {
		return _Tables_.getInstance().candidateslist.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Integer _key_) {
		return _Tables_.getInstance().candidateslist.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Integer, Candidates> getCache() {
		return _Tables_.getInstance().candidateslist.getCache();
	}
	
	public static xdb.TTable<java.lang.Integer, Candidates> getTable() {
		return _Tables_.getInstance().candidateslist;
	}
	
	/**
	 * A cached record is returned as is; on a miss the toPoolData() result is returned and cached
	 * for the key.
	 */
	public static Candidates select(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, Candidates> _xtab_ = getTable();
		Candidates _value_ = (Candidates)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<Candidates, Candidates>() { 
			public Candidates get(Candidates o) {
				return (Candidates)o.toPoolData();
			}
		});
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * A hit reads getAllteams() from the cached record and a miss reads getAllteamsAsData(); the
	 * map from a miss is not cached.
	 */
	public static java.util.Map<java.lang.Long, CandidateInfo> selectAllteams(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, Candidates> _xtab_ = getTable();
		Candidates _value_ = (Candidates)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getAllteams();
		return _xtab_.select(_key_, new xdb.TField<Candidates, java.util.Map<java.lang.Long, CandidateInfo>>() { 
			public java.util.Map<java.lang.Long, CandidateInfo> get(Candidates o) {
				return o.getAllteamsAsData();
			}
		});
	}
	

}
