/*
 * Static accessors for a table keyed by an Integer faction id whose rows are
 * xbean.FactionPowerRecordMap objects holding a map of Long keys to FactionPowerRankRecord
 * entries. Every call goes through the factionpowerrank field of the _Tables_ singleton. The
 * mutating and plain get calls forward directly. select and selectRecords look in the local store
 * first, and only select writes a table result back with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionpowerrank {

	Factionpowerrank() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionPowerRecordMap get(Integer factionid) {
		// Keys are Integer here, unlike the Long faction ids of the other faction-keyed tables, so
		// a Long cannot be passed without conversion.
		return (xbean.FactionPowerRecordMap)_Tables_.getInstance().factionpowerrank.get(factionid);
	}
	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionPowerRecordMap get(Integer factionid, xbean.FactionPowerRecordMap defaultValue) {
		return (xbean.FactionPowerRecordMap)_Tables_.getInstance().factionpowerrank.get(factionid, defaultValue);
	}
	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Integer factionid, xbean.FactionPowerRecordMap value) {
		_Tables_.getInstance().factionpowerrank.insert(factionid, value);
	}
	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Integer factionid) {
		_Tables_.getInstance().factionpowerrank.delete(factionid);
	}
	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Integer factionid, xbean.FactionPowerRecordMap value) {
		return _Tables_.getInstance().factionpowerrank.add(factionid, value);
	}
	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Integer factionid) {
		return _Tables_.getInstance().factionpowerrank.remove(factionid);
	}
	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Integer, xbean.FactionPowerRecordMap> getCache() {
	    return _Tables_.getInstance().factionpowerrank.getCache();
	}
	/**
	 * @return TTable
	 *
	 */
	public static TTable<Integer, xbean.FactionPowerRecordMap> getTable() {
	    return _Tables_.getInstance().factionpowerrank;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionPowerRecordMap select(Integer factionid) {
	    TTable<Integer, xbean.FactionPowerRecordMap> table = getTable();
		xbean.FactionPowerRecordMap value = (xbean.FactionPowerRecordMap)table.selectLocal(factionid);
		if (null == value) {
			// On a miss, the whole row, including its map, is converted with toPoolData before it
			// is returned and stored locally.
			value = (xbean.FactionPowerRecordMap)table.select(factionid, new TField<xbean.FactionPowerRecordMap,xbean.FactionPowerRecordMap>() {
			    @Override
			    public xbean.FactionPowerRecordMap get(xbean.FactionPowerRecordMap _data_) {
					return _data_.toPoolData();
				}
			});
			// Once stored, selectRecords for this faction id is also answered from the local row.
			table.addLocal(factionid, value);
		}
		return value;
	}

	/**
	 * 获取字段: 本地缓存有则直接返回, 否则取表中字段的数据
	 *
	 */
	public static java.util.Map<Long, xbean.FactionPowerRankRecord> selectRecords(Integer factionid) {
	    TTable<Integer, xbean.FactionPowerRecordMap> table = getTable();
		xbean.FactionPowerRecordMap value = (xbean.FactionPowerRecordMap)table.selectLocal(factionid);
		if (null != value) {
			// A local hit returns the row's getRecords() map, while the miss path below returns
			// getRecordsAsData(). Which accessor supplies the map therefore depends on whether the
			// row was already local.
			return value.getRecords();
		}
		return (java.util.Map<Long, xbean.FactionPowerRankRecord>)table.select(factionid, new TField<xbean.FactionPowerRecordMap,java.util.Map<Long, xbean.FactionPowerRankRecord>>() {
		    @Override
		    public java.util.Map<Long, xbean.FactionPowerRankRecord> get(xbean.FactionPowerRecordMap _data_) {
				return _data_.getRecordsAsData();
			}
		});
	}
}
