/*
 * Static accessors for a table keyed by an Integer segment whose rows are
 * xbean.FactionPowerRankList objects carrying a java.util.List of FactionPowerRankRecord entries.
 * All calls go through the factionpowerranklist field of the _Tables_ singleton. It uses the same
 * record type as the map-based faction power table but keeps the records as a list per segment.
 * select caches its toPoolData result locally; selectRecords reads locally or pulls just the list
 * from the table and caches nothing.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Factionpowerranklist {

	Factionpowerranklist() {
	}

	/**
	 * 根据key获取一行
	 *
	 */
	public static xbean.FactionPowerRankList get(Integer segment) {
		return (xbean.FactionPowerRankList)_Tables_.getInstance().factionpowerranklist.get(segment);
	}

	/**
	 * 根据key获取一行(带defaultValue)
	 *
	 */
	public static xbean.FactionPowerRankList get(Integer segment, xbean.FactionPowerRankList defaultValue) {
		return (xbean.FactionPowerRankList)_Tables_.getInstance().factionpowerranklist.get(segment, defaultValue);
	}

	/**
	 * 加入一条新纪录
	 *
	 */
	public static void insert(Integer segment, xbean.FactionPowerRankList value) {
		_Tables_.getInstance().factionpowerranklist.insert(segment, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static void delete(Integer segment) {
		_Tables_.getInstance().factionpowerranklist.delete(segment);
	}

	/**
	 * 加入一条记录
	 *
	 */
	public static boolean add(Integer segment, xbean.FactionPowerRankList value) {
		return _Tables_.getInstance().factionpowerranklist.add(segment, value);
	}

	/**
	 * 删除一条记录
	 *
	 */
	public static boolean remove(Integer segment) {
		return _Tables_.getInstance().factionpowerranklist.remove(segment);
	}

	/**
	 * @return TTableCache
	 *
	 */
	public static TTableCache<Integer,xbean.FactionPowerRankList> getCache() {
	    return _Tables_.getInstance().factionpowerranklist.getCache();
	}

	/**
	 * @return TTable
	 *
	 */
	public static TTable<Integer,xbean.FactionPowerRankList> getTable() {
	    return _Tables_.getInstance().factionpowerranklist;
	}

	/**
	 * 获取整行记录: 先查本地缓存, 否则取表中数据的拷贝并加入本地缓存
	 *
	 */
	public static xbean.FactionPowerRankList select(Integer segment) {
	    TTable<Integer,xbean.FactionPowerRankList> table = getTable();
		// A segment already present locally is returned without touching the table.
		xbean.FactionPowerRankList value = (xbean.FactionPowerRankList)table.selectLocal(segment);
		if (null == value) {
			// The TField converts the stored row with toPoolData, so the list inside the returned
			// object comes from that conversion.
			value = (xbean.FactionPowerRankList)table.select(segment, new TField<xbean.FactionPowerRankList,xbean.FactionPowerRankList>() {
			    @Override
			    public xbean.FactionPowerRankList get(xbean.FactionPowerRankList _data_) {
					return _data_.toPoolData();
				}
			});
			// Once this is added, selectRecords for the same segment also resolves from the local
			// row instead of the table.
			table.addLocal(segment, value);
		}
		return value;
	}

	/**
	 * 获取字段: 本地缓存有则直接返回, 否则取表中字段的数据
	 *
	 */
	public static java.util.List<xbean.FactionPowerRankRecord> selectRecords(Integer segment) {
	    TTable<Integer,xbean.FactionPowerRankList> table = getTable();
		xbean.FactionPowerRankList value = (xbean.FactionPowerRankList)table.selectLocal(segment);
		if (null != value) {
			// A local row answers through getRecords, and the miss path through getRecordsAsData,
			// so the list a caller receives comes from a different accessor depending on cache
			// state.
			return value.getRecords();
		}
		return (java.util.List<xbean.FactionPowerRankRecord>)table.select(segment, new TField<xbean.FactionPowerRankList,java.util.List<xbean.FactionPowerRankRecord>>() {
		    @Override
		    public java.util.List<xbean.FactionPowerRankRecord> get(xbean.FactionPowerRankList _data_) {
				return _data_.getRecordsAsData();
			}
		});
	}
}
