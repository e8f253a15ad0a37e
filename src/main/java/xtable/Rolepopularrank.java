/*
 * Wraps the rolepopularrank table from the _Tables_ singleton, which maps an Integer key to a
 * PopularRankRecordMap whose records map, keyed by Long, is the one field read here. The write
 * methods delegate directly to the table. select tries selectLocal, falls back to table.select
 * with a toPoolData TField and stores the result with addLocal. selectRecords reads the map
 * without storing anything.
 */
package xtable;

import java.util.Map;

import xbean.PopularRankRecord;
import xbean.PopularRankRecordMap;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 对缓存表rolepopularrank的读写
 *
 */
public class Rolepopularrank {

    /**
     * The constructor is package-private, so only package xtable can create an instance; all
     * access goes through static methods.
     */
    Rolepopularrank() {}

    public static PopularRankRecordMap get(Integer key) {
        return (PopularRankRecordMap)_Tables_.getInstance().rolepopularrank.get(key);
    }

    public static PopularRankRecordMap get(Integer key, PopularRankRecordMap value) {
        return (PopularRankRecordMap)_Tables_.getInstance().rolepopularrank.get(key, value);
    }

    public static void insert(Integer key, PopularRankRecordMap value) {
        _Tables_.getInstance().rolepopularrank.insert(key, value);
    }

    public static void delete(Integer key) {
        _Tables_.getInstance().rolepopularrank.delete(key);
    }

    public static boolean add(Integer key, PopularRankRecordMap value) {
        return _Tables_.getInstance().rolepopularrank.add(key, value);
    }

    public static boolean remove(Integer key) {
        return _Tables_.getInstance().rolepopularrank.remove(key);
    }

    public static TTableCache<Integer, PopularRankRecordMap> getCache() {
        return _Tables_.getInstance().rolepopularrank.getCache();
    }

    public static TTable<Integer, PopularRankRecordMap> getTable() {
        return _Tables_.getInstance().rolepopularrank;
    }

    /**
     * This table is keyed by Integer, unlike the Long-keyed tables beside it; on a local miss, the
     * loaded toPoolData result is registered with addLocal.
     */
    public static PopularRankRecordMap select(Integer key) {
        final TTable<Integer, PopularRankRecordMap> table = getTable();
        PopularRankRecordMap value = (PopularRankRecordMap)table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<PopularRankRecordMap, PopularRankRecordMap>() {
                public PopularRankRecordMap get(PopularRankRecordMap v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Returns getRecords from a local record when one exists, and otherwise getRecordsAsData
     * through the table's TField; the miss path does not call addLocal.
     */
    public static Map<Long, PopularRankRecord> selectRecords(Integer key) {
        final TTable<Integer, PopularRankRecordMap> table = getTable();
        PopularRankRecordMap value = (PopularRankRecordMap)table.selectLocal(key);
        if (null != value) {
            return value.getRecords();
        } else {
            return table.select(key, new TField<PopularRankRecordMap, Map<Long, PopularRankRecord>>() {
                public Map<Long, PopularRankRecord> get(PopularRankRecordMap v) { return v.getRecordsAsData(); }
            });
        }
    }

}
