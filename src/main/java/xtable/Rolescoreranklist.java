/*
 * Static wrapper around the rolescoreranklist table of the _Tables_ instance, keyed by Integer
 * with RoleScoreList values. Plain reads and writes go straight through to the table. select and
 * the two field selectors share one pattern: they try selectLocal for the key, and only on null
 * fall back to table.select with an xdb.TField that extracts the wanted part of the stored value.
 */
package xtable;

import java.util.List;

import xbean.RoleScoreBean;
import xbean.RoleScoreList;

public class Rolescoreranklist {
    /**
     * Package-private and empty, so instances can only be made inside xtable; every member is
     * static.
     */
    Rolescoreranklist(){
    }

    public static RoleScoreList get(java.lang.Integer key){
        return (RoleScoreList)(_Tables_.getInstance().rolescoreranklist.get(key));
    }

    public static RoleScoreList get(java.lang.Integer key, RoleScoreList value){
        return (RoleScoreList)(_Tables_.getInstance().rolescoreranklist.get(key, value));
    }

    public static void insert(java.lang.Integer key, RoleScoreList value){
        _Tables_.getInstance().rolescoreranklist.insert(key, value);
    }

    public static void delete(java.lang.Integer key){
        _Tables_.getInstance().rolescoreranklist.delete(key);
    }

    /**
     * add and remove pass back the table's boolean, while insert and delete return nothing, so a
     * caller that needs the outcome must use add or remove.
     */
    public static boolean add(java.lang.Integer key, RoleScoreList value){
        return _Tables_.getInstance().rolescoreranklist.add(key, value);
    }

    public static boolean remove(java.lang.Integer key){
        return _Tables_.getInstance().rolescoreranklist.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, RoleScoreList> getCache(){
        return _Tables_.getInstance().rolescoreranklist.getCache();
    }

    public static xdb.TTable<java.lang.Integer, RoleScoreList> getTable() {
        return _Tables_.getInstance().rolescoreranklist;
    }

    /**
     * On a null selectLocal result, this fetches a toPoolData conversion of the stored value and
     * hands it to addLocal under the same key checked at the top, then returns it.
     */
    public static RoleScoreList select(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoleScoreList> table = getTable();
        RoleScoreList value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<RoleScoreList, RoleScoreList>() {
                @Override
                public RoleScoreList get(RoleScoreList v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Reads only the last-update time. The same getter is used on both paths, and unlike select
     * this method does not call addLocal.
     */
    public static Long selectLastupdatetime(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoleScoreList> table = getTable();
        RoleScoreList value = table.selectLocal(key);
        if (null != value) {
            return value.getLastupdatetime();
        }
        return table.select(key, new xdb.TField<RoleScoreList, Long>() {
            @Override
            public Long get(RoleScoreList v) {
                return v.getLastupdatetime();
            }
        });
    }

    /**
     * The two branches call different getters: getRecords on the local value, and getRecordsAsData
     * inside the TField on the fallback. No addLocal call follows either branch.
     */
    public static List<RoleScoreBean> selectRecords(java.lang.Integer key) {
        xdb.TTable<java.lang.Integer, RoleScoreList> table = getTable();
        RoleScoreList value = table.selectLocal(key);
        if (null != value) {
            return value.getRecords();
        }
        return table.select(key, new xdb.TField<RoleScoreList, List<RoleScoreBean>>() {
            @Override
            public List<RoleScoreBean> get(RoleScoreList v) {
                return v.getRecordsAsData();
            }
        });
    }
}
