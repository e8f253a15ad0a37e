/*
 * Static wrapper over the campbattleranks table in the shared _Tables_ singleton, keyed by Integer
 * with CampBattleRank values. Write calls and plain reads pass straight through to that table.
 * Each select method tries the table's local cache before a full select, using a TField that picks
 * the result. Only the whole-record select stores its result with addLocal, so calling it first
 * lets later field selects for that key return early.
 */
package xtable;

import xbean.CampBattleRank;
import xbean.CampBattleRankBean;
import xbean.CampBattleRankInfo;

public class Campbattleranks {
	/**
	 * Package-private; all members are static.
	 */
	Campbattleranks() { }
	
	public static CampBattleRank get(java.lang.Integer _key_) {
		return (CampBattleRank)_Tables_.getInstance().campbattleranks.get(_key_);
	}
	
	public static CampBattleRank get(java.lang.Integer _key_, CampBattleRank _default_){
		return (CampBattleRank)_Tables_.getInstance().campbattleranks.get(_key_, _default_);
	}
	
	public static void insert(java.lang.Integer _key_, CampBattleRank _value_) {
		_Tables_.getInstance().campbattleranks.insert(_key_, _value_);
	}
	
	public static void delete(java.lang.Integer _key_) {
		_Tables_.getInstance().campbattleranks.delete(_key_);
	}
	
	public static boolean add(java.lang.Integer _key_, CampBattleRank _value_) {
		return _Tables_.getInstance().campbattleranks.add(_key_, _value_);
	}
	
	public static boolean remove(java.lang.Integer _key_) {
		return _Tables_.getInstance().campbattleranks.remove(_key_);
	}
	
	public static xdb.TTableCache<java.lang.Integer, CampBattleRank> getCache() {
		return _Tables_.getInstance().campbattleranks.getCache();
	}
	
	public static xdb.TTable<java.lang.Integer, CampBattleRank> getTable() {
		return _Tables_.getInstance().campbattleranks;
	}
	
	/**
	 * Worked case: select(3) with nothing cached gets null from selectLocal. The table select
	 * returns the record after toPoolData(), addLocal(3, it) stores it, and a second select(3)
	 * returns from the early exit.
	 */
	public static CampBattleRank select(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRank> _xtab_ = getTable();
		CampBattleRank _value_ = (CampBattleRank)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_;
		_value_ = _xtab_.select(_key_, new xdb.TField<CampBattleRank, CampBattleRank>() { 
			public CampBattleRank get(CampBattleRank o) {
				return (CampBattleRank)o.toPoolData();
			}
		});
		_xtab_.addLocal(_key_, _value_);
		return _value_;
	}
	
	/**
	 * A local hit reads getRanks() from the cached record, while a miss reads getRanksAsData();
	 * neither path stores anything with addLocal.
	 */
	public static java.util.Map<java.lang.Integer, CampBattleRankBean> selectRanks(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRank> _xtab_ = getTable();
		CampBattleRank _value_ = (CampBattleRank)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getRanks();
		return _xtab_.select(_key_, new xdb.TField<CampBattleRank, java.util.Map<java.lang.Integer, CampBattleRankBean>>() { 
			public java.util.Map<java.lang.Integer, CampBattleRankBean> get(CampBattleRank o) {
				return o.getRanksAsData();
			}
		});
	}
	
	/**
	 * Same lookup order as selectRanks, with getRankroles() on a hit and getRankrolesAsData() on a
	 * miss.
	 */
	public static java.util.Map<java.lang.Long, CampBattleRankInfo> selectRankroles(java.lang.Integer _key_) {
		xdb.TTable<java.lang.Integer, CampBattleRank> _xtab_ = getTable();
		CampBattleRank _value_ = (CampBattleRank)_xtab_.selectLocal(_key_); // check local-cache
		if (null != _value_)
			return _value_.getRankroles();
		return _xtab_.select(_key_, new xdb.TField<CampBattleRank, java.util.Map<java.lang.Long, CampBattleRankInfo>>() { 
			public java.util.Map<java.lang.Long, CampBattleRankInfo> get(CampBattleRank o) {
				return o.getRankrolesAsData();
			}
		});
	}
	

}
