/*
 * Wraps the arenaranks table (Integer keys, ArenaRankFighterInfo values) from the _Tables_
 * singleton in static methods. Writes and gets pass straight through. Each select method checks
 * selectLocal and falls back to a table select with a TField, which returns either the whole bean
 * or one scalar field. Only select itself calls addLocal.
 */
package xtable;

import xbean.ArenaRankFighterInfo;

import xdb.TTable;
import xdb.TTableCache;

public class Arenaranks {
	Arenaranks() { } // prevent subclass
	public static ArenaRankFighterInfo get(Integer _k_) {
		return (ArenaRankFighterInfo)_Tables_.getInstance().arenaranks.get(_k_);
	}

	public static ArenaRankFighterInfo get(Integer _k_, ArenaRankFighterInfo _v_) {
		return (ArenaRankFighterInfo)_Tables_.getInstance().arenaranks.get(_k_, _v_);
	}
	public static void insert(Integer _k_, ArenaRankFighterInfo _v_) {
		_Tables_.getInstance().arenaranks.insert(_k_, _v_);
	}
	public static void delete(Integer _k_) {
		_Tables_.getInstance().arenaranks.delete(_k_);
	}
	public static boolean add(Integer _k_, ArenaRankFighterInfo _v_) {
		return _Tables_.getInstance().arenaranks.add(_k_, _v_);
	}
	public static boolean remove(Integer _k_) {
		return _Tables_.getInstance().arenaranks.remove(_k_);
	}
	public static TTableCache<Integer, ArenaRankFighterInfo> getCache() {
		return _Tables_.getInstance().arenaranks.getCache();
	}
	public static TTable<Integer, ArenaRankFighterInfo> getTable() {
		return _Tables_.getInstance().arenaranks;
	}
	/**
	 * The toPoolData() result from the TField is both returned and handed to addLocal, so this is
	 * the one read here that changes the local view.
	 */
	public static  ArenaRankFighterInfo select(Integer _k_) {
		xdb.TTable<Integer, ArenaRankFighterInfo> _table_ = getTable();
		ArenaRankFighterInfo _v_ = (ArenaRankFighterInfo)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (ArenaRankFighterInfo)_table_.select(_k_, new xdb.TField<ArenaRankFighterInfo, ArenaRankFighterInfo>(){
				public ArenaRankFighterInfo get(ArenaRankFighterInfo _v_) { return (ArenaRankFighterInfo)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * Reads uniqueid with getUniqueid(). The table select is used only when no local bean exists
	 * for the key.
	 */
	public static Long selectUniqueid(Integer _k_) {
		xdb.TTable<Integer, ArenaRankFighterInfo> _table_ = getTable();
		ArenaRankFighterInfo _v_ = (ArenaRankFighterInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getUniqueid();
		}
		return (Long)_table_.select(_k_, new xdb.TField<ArenaRankFighterInfo, Long>(){
			public Long get(ArenaRankFighterInfo _v_) { return _v_.getUniqueid(); }
		});
	}
	/**
	 * Returns the robitid Integer from whichever bean is available: the local one if selectLocal
	 * finds it, otherwise the one the table select reads.
	 */
	public static Integer selectRobitid(Integer _k_) {
		xdb.TTable<Integer, ArenaRankFighterInfo> _table_ = getTable();
		ArenaRankFighterInfo _v_ = (ArenaRankFighterInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getRobitid();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRankFighterInfo, Integer>(){
			public Integer get(ArenaRankFighterInfo _v_) { return _v_.getRobitid(); }
		});
	}
	/**
	 * The robitname String comes from getRobitname() on both paths, with no AsData variant.
	 */
	public static String selectRobitname(Integer _k_) {
		xdb.TTable<Integer, ArenaRankFighterInfo> _table_ = getTable();
		ArenaRankFighterInfo _v_ = (ArenaRankFighterInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getRobitname();
		}
		return (String)_table_.select(_k_, new xdb.TField<ArenaRankFighterInfo, String>(){
			public String get(ArenaRankFighterInfo _v_) { return _v_.getRobitname(); }
		});
	}
	/**
	 * Fetches lastoperatime as a Long. A miss goes through the table select and is not registered
	 * locally.
	 */
	public static Long selectLastoperatime(Integer _k_) {
		xdb.TTable<Integer, ArenaRankFighterInfo> _table_ = getTable();
		ArenaRankFighterInfo _v_ = (ArenaRankFighterInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getLastoperatime();
		}
		return (Long)_table_.select(_k_, new xdb.TField<ArenaRankFighterInfo, Long>(){
			public Long get(ArenaRankFighterInfo _v_) { return _v_.getLastoperatime(); }
		});
	}
}
