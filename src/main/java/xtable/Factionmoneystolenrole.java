/*
 * Static accessors for a table keyed by role id whose rows are xbean.FactionMoneyStolen records,
 * all routed to the factionmoneystolenrole field of the _Tables_ singleton. The get, insert,
 * delete, add and remove methods forward straight to that table. select and the five field
 * selectors first try the table's local store through selectLocal, and otherwise fall back to
 * table.select with a TField that picks what to return. Only select writes its result back with
 * addLocal, so the field selectors read the local store but never fill it.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionmoneystolenrole {

	/**
	 * Package-private and empty; instances hold no state, so the static methods are the whole
	 * interface.
	 */
	Factionmoneystolenrole() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionMoneyStolen get(Long roleid) {
		return (xbean.FactionMoneyStolen)_Tables_.getInstance().factionmoneystolenrole.get(roleid);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionMoneyStolen get(Long roleid, xbean.FactionMoneyStolen defaultValue) {
		return (xbean.FactionMoneyStolen)_Tables_.getInstance().factionmoneystolenrole.get(roleid, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Long roleid, xbean.FactionMoneyStolen value) {
		_Tables_.getInstance().factionmoneystolenrole.insert(roleid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Long roleid) {
		_Tables_.getInstance().factionmoneystolenrole.delete(roleid);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Long roleid, xbean.FactionMoneyStolen value) {
		// Unlike insert, passes the table's boolean result back to the caller.
		return _Tables_.getInstance().factionmoneystolenrole.add(roleid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Long roleid) {
		// Boolean counterpart of delete, returning the table's remove result.
		return _Tables_.getInstance().factionmoneystolenrole.remove(roleid);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Long,xbean.FactionMoneyStolen> getCache() {
	    // Returns the cache of the same table instance that getTable hands out.
	    return _Tables_.getInstance().factionmoneystolenrole.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Long,xbean.FactionMoneyStolen> getTable() {
	    return _Tables_.getInstance().factionmoneystolenrole;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionMoneyStolen select(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		// A non-null local entry is returned as is, with no table read.
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		if (null == value) {
			// On a miss the TField converts the stored row with toPoolData, and that converted
			// object, not the stored row, is what the caller receives.
			value = (xbean.FactionMoneyStolen)table.select(roleid, new TField<xbean.FactionMoneyStolen,xbean.FactionMoneyStolen>() {
			    @Override
			    public xbean.FactionMoneyStolen get(xbean.FactionMoneyStolen _data_) {
					return _data_.toPoolData();
				}
			});
			// Registering the result locally means that if select is called twice for roleid 1001,
			// only the first call reads the table and the second is served by selectLocal.
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectOppofactionkey(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		// Every field selector here has this shape: a local row answers from its getter, and
		// otherwise table.select applies a TField that extracts only this one field. Nothing is
		// added locally on that path.
		if (null != value) {
			return value.getOppofactionkey();
		}
		return (Long)table.select(roleid, new TField<xbean.FactionMoneyStolen,Long>() {
		    @Override
		    public Long get(xbean.FactionMoneyStolen _data_) {
				return _data_.getOppofactionkey();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectDiplomacytype(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		// Same local-first read as selectOppofactionkey, returning the diplomacy type as an
		// Integer.
		if (null != value) {
			return value.getDiplomacytype();
		}
		return (Integer)table.select(roleid, new TField<xbean.FactionMoneyStolen,Integer>() {
		    @Override
		    public Integer get(xbean.FactionMoneyStolen _data_) {
				return _data_.getDiplomacytype();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectTaskstage(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		// On a miss only the task stage value is read from the stored row, not the full record.
		if (null != value) {
			return value.getTaskstage();
		}
		return (Integer)table.select(roleid, new TField<xbean.FactionMoneyStolen,Integer>() {
		    @Override
		    public Integer get(xbean.FactionMoneyStolen _data_) {
				return _data_.getTaskstage();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectResettime(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		if (null != value) {
			return value.getResettime();
		}
		return (Long)table.select(roleid, new TField<xbean.FactionMoneyStolen,Long>() {
		    @Override
		    public Long get(xbean.FactionMoneyStolen _data_) {
				return _data_.getResettime();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectBossbattletime(Long roleid) {
	    TTable<Long,xbean.FactionMoneyStolen> table = getTable();
		xbean.FactionMoneyStolen value = (xbean.FactionMoneyStolen)table.selectLocal(roleid);
		if (null != value) {
			return value.getBossbattletime();
		}
		return (Long)table.select(roleid, new TField<xbean.FactionMoneyStolen,Long>() {
		    @Override
		    public Long get(xbean.FactionMoneyStolen _data_) {
				return _data_.getBossbattletime();
			}
		});
	}
}
