/*
 * Static accessors for a table keyed by role id whose rows are xbean.FactionRobberRole records
 * with awardtimes, opentimes and lastcleartime values, all reached through the
 * factionrobberroleinfo field of the _Tables_ singleton. Its lastcleartime is stored per role,
 * apart from the field of the same name in the faction-keyed robber table. Plain get, insert,
 * delete, add and remove forward unchanged. select and the three field selectors consult
 * selectLocal first, and only select stores its result locally.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionrobberroleinfo {

	/**
	 * Package-private and empty; all access goes through the static methods.
	 */
	Factionrobberroleinfo() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionRobberRole get(Long roleid) {
		return (xbean.FactionRobberRole)_Tables_.getInstance().factionrobberroleinfo.get(roleid);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionRobberRole get(Long roleid, xbean.FactionRobberRole defaultValue) {
		return (xbean.FactionRobberRole)_Tables_.getInstance().factionrobberroleinfo.get(roleid, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Long roleid, xbean.FactionRobberRole value) {
		_Tables_.getInstance().factionrobberroleinfo.insert(roleid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Long roleid) {
		_Tables_.getInstance().factionrobberroleinfo.delete(roleid);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Long roleid, xbean.FactionRobberRole value) {
		return _Tables_.getInstance().factionrobberroleinfo.add(roleid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Long roleid) {
		// Unlike delete, returns the table's boolean result.
		return _Tables_.getInstance().factionrobberroleinfo.remove(roleid);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Long,xbean.FactionRobberRole> getCache() {
	    return _Tables_.getInstance().factionrobberroleinfo.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Long,xbean.FactionRobberRole> getTable() {
	    return _Tables_.getInstance().factionrobberroleinfo;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionRobberRole select(Long roleid) {
	    TTable<Long,xbean.FactionRobberRole> table = getTable();
		// A local hit is returned directly.
		xbean.FactionRobberRole value = (xbean.FactionRobberRole)table.selectLocal(roleid);
		if (null == value) {
			value = (xbean.FactionRobberRole)table.select(roleid, new TField<xbean.FactionRobberRole,xbean.FactionRobberRole>() {
			    @Override
			    public xbean.FactionRobberRole get(xbean.FactionRobberRole _data_) {
					// On a miss the stored row is converted with toPoolData; that object is both
					// what the caller receives and what is stored locally.
					return _data_.toPoolData();
				}
			});
			// Storing it means awardtimes, opentimes and lastcleartime lookups for this role then
			// resolve locally too.
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectAwardtimes(Long roleid) {
	    TTable<Long,xbean.FactionRobberRole> table = getTable();
		xbean.FactionRobberRole value = (xbean.FactionRobberRole)table.selectLocal(roleid);
		// On a hit the value comes from the local row's getter. On a miss a TField reads
		// awardtimes straight from the table row and nothing is added locally, so only select
		// fills the local store.
		if (null != value) {
			return value.getAwardtimes();
		}
		return (Integer)table.select(roleid, new TField<xbean.FactionRobberRole,Integer>() {
		    @Override
		    public Integer get(xbean.FactionRobberRole _data_) {
				return _data_.getAwardtimes();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Integer selectOpentimes(Long roleid) {
	    TTable<Long,xbean.FactionRobberRole> table = getTable();
		xbean.FactionRobberRole value = (xbean.FactionRobberRole)table.selectLocal(roleid);
		// Same local-first read as selectAwardtimes, for opentimes.
		if (null != value) {
			return value.getOpentimes();
		}
		return (Integer)table.select(roleid, new TField<xbean.FactionRobberRole,Integer>() {
		    @Override
		    public Integer get(xbean.FactionRobberRole _data_) {
				return _data_.getOpentimes();
			}
		});
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectLastcleartime(Long roleid) {
	    TTable<Long,xbean.FactionRobberRole> table = getTable();
		xbean.FactionRobberRole value = (xbean.FactionRobberRole)table.selectLocal(roleid);
		// Looked up by role id, so this value is independent of any faction's lastcleartime.
		if (null != value) {
			return value.getLastcleartime();
		}
		return (Long)table.select(roleid, new TField<xbean.FactionRobberRole,Long>() {
		    @Override
		    public Long get(xbean.FactionRobberRole _data_) {
				return _data_.getLastcleartime();
			}
		});
	}
}
