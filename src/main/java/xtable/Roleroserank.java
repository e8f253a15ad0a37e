/*
 * Static entry points over the roleroserank table of the instance returned by
 * _Tables_.getInstance(). The table is keyed by Integer and holds RoseListRecordMap values. Every
 * method fetches that instance again and passes its arguments straight to the table, so this class
 * keeps no state of its own. The two select methods try selectLocal first and fall back to a table
 * select with an xdb.TField converter only when it gives null.
 */
package xtable;

import java.util.Map;

import xbean.RoseListRecord;
import xbean.RoseListRecordMap;

public class Roleroserank {
    /**
     * Package-private and empty, so only code in the xtable package can create an instance; all
     * use goes through the static methods.
     */
    Roleroserank(){
    }

    public static RoseListRecordMap get(java.lang.Integer key){
        return (RoseListRecordMap)(_Tables_.getInstance().roleroserank.get(key));
    }

    public static RoseListRecordMap get(java.lang.Integer key, RoseListRecordMap value){
        return (RoseListRecordMap)(_Tables_.getInstance().roleroserank.get(key, value));
    }

    public static void insert(java.lang.Integer key, RoseListRecordMap value){
        _Tables_.getInstance().roleroserank.insert(key, value);
    }

    public static void delete(java.lang.Integer key){
        _Tables_.getInstance().roleroserank.delete(key);
    }

    public static boolean add(java.lang.Integer key, RoseListRecordMap value){
        return _Tables_.getInstance().roleroserank.add(key, value);
    }

    public static boolean remove(java.lang.Integer key){
        return _Tables_.getInstance().roleroserank.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, RoseListRecordMap> getCache(){
        return _Tables_.getInstance().roleroserank.getCache();
    }

    public static xdb.TTable<java.lang.Integer, RoseListRecordMap> getTable() {
        return _Tables_.getInstance().roleroserank;
    }

    /**
     * A non-null selectLocal result is returned as is. On null, the stored value is converted with
     * toPoolData, passed to addLocal under the same key, then returned.
     */
    public static RoseListRecordMap select(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoseListRecordMap> table = getTable();
        RoseListRecordMap value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<RoseListRecordMap, RoseListRecordMap>() {
                @Override
                public RoseListRecordMap get(RoseListRecordMap v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Unlike select, this never calls addLocal. The local branch returns getRecords, while the
     * fallback returns getRecordsAsData.
     */
    public static Map<Long, RoseListRecord> selectRecords(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoseListRecordMap> table = getTable();
        RoseListRecordMap value = table.selectLocal(key);
        if (null != value) {
            return value.getRecords();
        }
        return table.select(key, new xdb.TField<RoseListRecordMap, Map<Long, RoseListRecord>>() {
            @Override
            public Map<Long, RoseListRecord> get(RoseListRecordMap v) {
                return v.getRecordsAsData();
            }
        });
    }
}
