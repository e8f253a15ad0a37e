/*
 * Static accessors for a table keyed by faction id whose rows are xbean.FactionNpcInfo records,
 * reached through the factionnpc field of the _Tables_ singleton. The basic get, insert, delete,
 * add and remove calls forward unchanged. select and selectAnimalnpckey both consult selectLocal
 * first. On a miss, select saves a toPoolData conversion of the stored row locally, whereas
 * selectAnimalnpckey reads only that one field from the table and saves nothing.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionnpc {

	Factionnpc() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionNpcInfo get(Long factionid) {
		return (xbean.FactionNpcInfo)_Tables_.getInstance().factionnpc.get(factionid);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionNpcInfo get(Long factionid, xbean.FactionNpcInfo defaultValue) {
		return (xbean.FactionNpcInfo)_Tables_.getInstance().factionnpc.get(factionid, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Long factionid, xbean.FactionNpcInfo value) {
		_Tables_.getInstance().factionnpc.insert(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Long factionid) {
		_Tables_.getInstance().factionnpc.delete(factionid);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Long factionid, xbean.FactionNpcInfo value) {
		return _Tables_.getInstance().factionnpc.add(factionid, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Long factionid) {
		return _Tables_.getInstance().factionnpc.remove(factionid);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Long,xbean.FactionNpcInfo> getCache() {
	    return _Tables_.getInstance().factionnpc.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Long,xbean.FactionNpcInfo> getTable() {
	    return _Tables_.getInstance().factionnpc;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionNpcInfo select(Long factionid) {
	    TTable<Long,xbean.FactionNpcInfo> table = getTable();
		// Returning a local hit as is avoids a second table read for a faction already selected.
		xbean.FactionNpcInfo value = (xbean.FactionNpcInfo)table.selectLocal(factionid);
		if (null == value) {
			value = (xbean.FactionNpcInfo)table.select(factionid, new TField<xbean.FactionNpcInfo,xbean.FactionNpcInfo>() {
			    @Override
			    public xbean.FactionNpcInfo get(xbean.FactionNpcInfo _data_) {
					return _data_.toPoolData();
				}
			});
			// Stores the converted row, so later select or selectAnimalnpckey calls for this
			// factionid hit the local entry.
			table.addLocal(factionid, value);
		}
		return value;
	}

	/**
	 * 获取字段值: 先查本地缓存
	 *
	 */
	public static Long selectAnimalnpckey(Long factionid) {
	    TTable<Long,xbean.FactionNpcInfo> table = getTable();
		xbean.FactionNpcInfo value = (xbean.FactionNpcInfo)table.selectLocal(factionid);
		if (null != value) {
			return value.getAnimalnpckey();
		}
		// On the miss path the TField pulls only animalnpckey from the stored row; the row is
		// neither converted with toPoolData nor kept locally.
		return (Long)table.select(factionid, new TField<xbean.FactionNpcInfo,Long>() {
		    @Override
		    public Long get(xbean.FactionNpcInfo _data_) {
				return _data_.getAnimalnpckey();
			}
		});
	}
}
