/*
 * Static accessors for a table keyed by faction id whose rows are xbean.FactionRequestLeague
 * records holding two sets of Long ids, requestleagues and requestantagonizes. Every call goes
 * through the factionrequestleague field of the _Tables_ singleton. Plain get, insert, delete, add
 * and remove forward unchanged. select and both set selectors check selectLocal first. On a miss,
 * select converts the stored row with toPoolData and keeps it locally, while each set selector
 * reads only its own set from the table.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionrequestleague {

	Factionrequestleague() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionRequestLeague get(Long factionid) {
		return (xbean.FactionRequestLeague)_Tables_.getInstance().factionrequestleague.get(factionid);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionRequestLeague get(Long factionid, xbean.FactionRequestLeague defaultValue) {
		return (xbean.FactionRequestLeague)_Tables_.getInstance().factionrequestleague.get(factionid, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Long factionid, xbean.FactionRequestLeague value) {
		_Tables_.getInstance().factionrequestleague.insert(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Long factionid) {
		_Tables_.getInstance().factionrequestleague.delete(factionid);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Long factionid, xbean.FactionRequestLeague value) {
		// Unlike insert, gives the caller the table's boolean result.
		return _Tables_.getInstance().factionrequestleague.add(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Long factionid) {
		// Unlike delete, gives the caller the table's boolean result.
		return _Tables_.getInstance().factionrequestleague.remove(factionid);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Long,xbean.FactionRequestLeague> getCache() {
	    return _Tables_.getInstance().factionrequestleague.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Long,xbean.FactionRequestLeague> getTable() {
	    return _Tables_.getInstance().factionrequestleague;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionRequestLeague select(Long factionid) {
	    TTable<Long,xbean.FactionRequestLeague> table = getTable();
		// A local row short-circuits the table read.
		xbean.FactionRequestLeague value = (xbean.FactionRequestLeague)table.selectLocal(factionid);
		if (null == value) {
			value = (xbean.FactionRequestLeague)table.select(factionid, new TField<xbean.FactionRequestLeague,xbean.FactionRequestLeague>() {
			    @Override
			    public xbean.FactionRequestLeague get(xbean.FactionRequestLeague _data_) {
					return _data_.toPoolData();
				}
			});
			// Keeping the converted row locally lets later calls for this faction id skip the
			// table, including calls to the two set selectors.
			table.addLocal(factionid, value);
		}
		return value;
	}

	/**
	 * 获取字段: 本地缓存有则直接返回, 否则取表中字段的数据
	 *
	 */
	public static java.util.Set<Long> selectRequestleagues(Long factionid) {
	    TTable<Long,xbean.FactionRequestLeague> table = getTable();
		xbean.FactionRequestLeague value = (xbean.FactionRequestLeague)table.selectLocal(factionid);
		if (null != value) {
			// A local hit returns getRequestleagues(). A miss returns getRequestleaguesAsData()
			// from the stored row and adds nothing locally.
			return value.getRequestleagues();
		}
		return (java.util.Set<Long>)table.select(factionid, new TField<xbean.FactionRequestLeague,java.util.Set<Long>>() {
		    @Override
		    public java.util.Set<Long> get(xbean.FactionRequestLeague _data_) {
				return _data_.getRequestleaguesAsData();
			}
		});
	}

	/**
	 * 获取字段: 本地缓存有则直接返回, 否则取表中字段的数据
	 *
	 */
	public static java.util.Set<Long> selectRequestantagonizes(Long factionid) {
	    TTable<Long,xbean.FactionRequestLeague> table = getTable();
		xbean.FactionRequestLeague value = (xbean.FactionRequestLeague)table.selectLocal(factionid);
		if (null != value) {
			// Follows the selectRequestleagues pattern for the requestantagonizes set, using
			// getRequestantagonizes locally and getRequestantagonizesAsData on a miss.
			return value.getRequestantagonizes();
		}
		return (java.util.Set<Long>)table.select(factionid, new TField<xbean.FactionRequestLeague,java.util.Set<Long>>() {
		    @Override
		    public java.util.Set<Long> get(xbean.FactionRequestLeague _data_) {
				return _data_.getRequestantagonizesAsData();
			}
		});
	}
}
