/*
 * Static accessors for a table keyed by faction id whose rows are xbean.FactionRobberInfo records:
 * a map of Long keys to Robbernpcinfo entries plus killnum, configid, curwaveid and lastcleartime
 * values. Every call resolves the factionrobberinfo field of the _Tables_ singleton. The plain
 * get, insert, delete, add and remove calls forward unchanged. select and the five field selectors
 * look in the local store first, and only select saves a table result back with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionrobberinfo {

	/**
	 * Package-private and empty; nothing is stored in instances, so the static methods are the
	 * whole interface.
	 */
	Factionrobberinfo() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionRobberInfo get(Long factionid) {
		return (xbean.FactionRobberInfo)_Tables_.getInstance().factionrobberinfo.get(factionid);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionRobberInfo get(Long factionid, xbean.FactionRobberInfo defaultValue) {
		return (xbean.FactionRobberInfo)_Tables_.getInstance().factionrobberinfo.get(factionid, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Long factionid, xbean.FactionRobberInfo value) {
		_Tables_.getInstance().factionrobberinfo.insert(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Long factionid) {
		_Tables_.getInstance().factionrobberinfo.delete(factionid);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Long factionid, xbean.FactionRobberInfo value) {
		return _Tables_.getInstance().factionrobberinfo.add(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Long factionid) {
		return _Tables_.getInstance().factionrobberinfo.remove(factionid);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Long,xbean.FactionRobberInfo> getCache() {
	    // Same table instance as getTable, exposing its cache.
	    return _Tables_.getInstance().factionrobberinfo.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Long,xbean.FactionRobberInfo> getTable() {
	    return _Tables_.getInstance().factionrobberinfo;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionRobberInfo select(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		// A faction already held locally is returned without a table read.
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		if (null == value) {
			// The miss path converts the whole stored row, map included, via toPoolData.
			value = (xbean.FactionRobberInfo)table.select(factionid, new TField<xbean.FactionRobberInfo,xbean.FactionRobberInfo>() {
			    @Override
			    public xbean.FactionRobberInfo get(xbean.FactionRobberInfo _data_) {
					return _data_.toPoolData();
				}
			});
			// After this, each of the five field selectors also answers for this faction id from
			// the local row.
			table.addLocal(factionid, value);
		}
		return value;
	}

	/**
	 * 获取字段: 本地缓存有则直接返回, 否则取表中字段的数据
	 *
	 */
	public static java.util.Map<Long, xbean.Robbernpcinfo> selectRobbernpcs(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		// The local path gives getRobbernpcs() and the table path gives getRobbernpcsAsData(), so
		// the map's source accessor depends on whether the row is local.
		if (null != value) {
			return value.getRobbernpcs();
		}
		return (java.util.Map<Long, xbean.Robbernpcinfo>)table.select(factionid, new TField<xbean.FactionRobberInfo,java.util.Map<Long, xbean.Robbernpcinfo>>() {
		    @Override
		    public java.util.Map<Long, xbean.Robbernpcinfo> get(xbean.FactionRobberInfo _data_) {
				return _data_.getRobbernpcsAsData();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectKillnum(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		// The scalar selectors share one shape: the local getter on a hit, otherwise a TField that
		// reads that single value from the stored row with no local write. For example, a faction
		// never passed to select reads killnum from the table on every call.
		if (null != value) {
			return value.getKillnum();
		}
		return (Integer)table.select(factionid, new TField<xbean.FactionRobberInfo,Integer>() {
		    @Override
		    public Integer get(xbean.FactionRobberInfo _data_) {
				return _data_.getKillnum();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectConfigid(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		// Same local-first read as selectKillnum, for the config id.
		if (null != value) {
			return value.getConfigid();
		}
		return (Integer)table.select(factionid, new TField<xbean.FactionRobberInfo,Integer>() {
		    @Override
		    public Integer get(xbean.FactionRobberInfo _data_) {
				return _data_.getConfigid();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectCurwaveid(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		// Same local-first read as selectKillnum, for the current wave id.
		if (null != value) {
			return value.getCurwaveid();
		}
		return (Integer)table.select(factionid, new TField<xbean.FactionRobberInfo,Integer>() {
		    @Override
		    public Integer get(xbean.FactionRobberInfo _data_) {
				return _data_.getCurwaveid();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectLastcleartime(Long factionid) {
	    TTable<Long,xbean.FactionRobberInfo> table = getTable();
		xbean.FactionRobberInfo value = (xbean.FactionRobberInfo)table.selectLocal(factionid);
		// Reads this faction's own lastcleartime, which is separate from the per-role value of the
		// same name in the role-keyed robber table.
		if (null != value) {
			return value.getLastcleartime();
		}
		return (Long)table.select(factionid, new TField<xbean.FactionRobberInfo,Long>() {
		    @Override
		    public Long get(xbean.FactionRobberInfo _data_) {
				return _data_.getLastcleartime();
			}
		});
	}
}
