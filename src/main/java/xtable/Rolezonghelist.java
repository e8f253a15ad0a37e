/*
 * Static accessors for the rolezonghelist table of the _Tables_ instance, keyed by Integer with
 * RoleZongheRankList values. Every method looks up the instance and delegates to that table, so no
 * state is kept here. select and selectRecords try selectLocal first and use table.select with an
 * xdb.TField only when it returns null.
 */
package xtable;

import java.util.List;

import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

public class Rolezonghelist {
    /**
     * Package-private and empty; construction is limited to the xtable package.
     */
    Rolezonghelist(){
    }

    public static RoleZongheRankList get(java.lang.Integer key){
        return (RoleZongheRankList)(_Tables_.getInstance().rolezonghelist.get(key));
    }

    public static RoleZongheRankList get(java.lang.Integer key, RoleZongheRankList value){
        return (RoleZongheRankList)(_Tables_.getInstance().rolezonghelist.get(key, value));
    }

    public static void insert(java.lang.Integer key, RoleZongheRankList value){
        _Tables_.getInstance().rolezonghelist.insert(key, value);
    }

    public static void delete(java.lang.Integer key){
        _Tables_.getInstance().rolezonghelist.delete(key);
    }

    /**
     * These return the table's boolean, while insert and delete return nothing.
     */
    public static boolean add(java.lang.Integer key, RoleZongheRankList value){
        return _Tables_.getInstance().rolezonghelist.add(key, value);
    }

    public static boolean remove(java.lang.Integer key){
        return _Tables_.getInstance().rolezonghelist.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, RoleZongheRankList> getCache(){
        return _Tables_.getInstance().rolezonghelist.getCache();
    }

    public static xdb.TTable<java.lang.Integer, RoleZongheRankList> getTable() {
        return _Tables_.getInstance().rolezonghelist;
    }

    /**
     * On a local hit, the local value is returned as is. On a miss, the stored value is converted
     * with toPoolData, passed to addLocal under the same key, then returned.
     */
    public static RoleZongheRankList select(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoleZongheRankList> table = getTable();
        RoleZongheRankList value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<RoleZongheRankList, RoleZongheRankList>() {
                @Override
                public RoleZongheRankList get(RoleZongheRankList v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Does not call addLocal. It returns getRecords from the local value, or getRecordsAsData from
     * the stored value through the TField.
     */
    public static List<RoleZongheRankRecord> selectRecords(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoleZongheRankList> table = getTable();
        RoleZongheRankList value = table.selectLocal(key);
        if (null != value) {
            return value.getRecords();
        }
        return table.select(key, new xdb.TField<RoleZongheRankList, List<RoleZongheRankRecord>>() {
            @Override
            public List<RoleZongheRankRecord> get(RoleZongheRankList v) {
                return v.getRecordsAsData();
            }
        });
    }
}
