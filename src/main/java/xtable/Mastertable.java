/*
 * Static access to Master records keyed by Long, held in the mastertable member of the shared
 * _Tables_ instance. The plain operations forward straight to that table. Reads try selectLocal
 * first and fall back to TTable.select with a TField that picks what to return. Only the
 * whole-record select stores its fallback result with addLocal; the per-field selectors never
 * store anything.
 */
package xtable;

import java.util.List;

import xbean.Master;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 徒弟传授体系--会相关信息
 */
public class Mastertable
{
    /**
     * Package-private with no fields: all state lives in the table held by _Tables_, and callers
     * use only the static methods.
     */
    Mastertable(){}

    /**
     * Each call fetches the singleton again, so no table reference is kept here; the cast narrows
     * the table's result to Master.
     */
    public static Master get(Long key)                                 { return (Master)_Tables_.getInstance().mastertable.get(key); }
    public static Master get(Long key, Master value)                   { return (Master)_Tables_.getInstance().mastertable.get(key, value); }
    public static void insert(Long key, Master value)                  { _Tables_.getInstance().mastertable.insert(key, value); }
    public static void delete(Long key)                                { _Tables_.getInstance().mastertable.delete(key); }
    public static boolean add(Long key, Master value)                  { return _Tables_.getInstance().mastertable.add(key, value); }
    public static boolean remove(Long key)                             { return _Tables_.getInstance().mastertable.remove(key); }
    public static TTableCache<Long, Master> getCache()                 { return _Tables_.getInstance().mastertable.getCache(); }
    public static TTable<Long, Master> getTable()                      { return _Tables_.getInstance().mastertable; }

    /**
     * On a local hit the value is returned as is. On a miss the record is read as v.toPoolData()
     * and then passed to addLocal, so the next call for this key takes the local path.
     */
    public static Master select(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<Master, Master>() {
                @Override public Master get(Master v) { return v.toPoolData(); } });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getTudiinglist() of that Master, a miss returns getTudiinglistAsData()
     * of the selected record, so the two paths use different getters. A miss is not stored
     * locally.
     */
    public static List<Long> selectTudiinglist(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null != value)
            return value.getTudiinglist();
        return table.select(key, new TField<Master, List<Long>> (){
            @Override public List<Long> get(Master v){ return v.getTudiinglistAsData(); } });
    }

    public static List<Long> selectTudiedlist(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null != value)
            return value.getTudiedlist();
        return table.select(key, new TField<Master, List<Long>> (){
            @Override public List<Long> get(Master v){ return v.getTudiedlistAsData(); } });
    }

    /**
     * Scalar fields use the same getter on both paths; only the source of the Master differs.
     */
    public static Integer selectYanshoucount(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null != value)
            return value.getYanshoucount();
        return table.select(key, new TField<Master, Integer> (){
            @Override public Integer get(Master v){ return v.getYanshoucount(); } });
    }

    public static Long selectLastsettime(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null != value)
            return value.getLastsettime();
        return table.select(key, new TField<Master, Long> (){
            @Override public Long get(Master v){ return v.getLastsettime(); } });
    }

    public static Boolean selectIsdealrank(Long key)
    {
        TTable<Long, Master> table = getTable();
        Master value = table.selectLocal(key);
        if (null != value)
            return value.getIsdealrank();
        return table.select(key, new TField<Master, Boolean> (){
            @Override public Boolean get(Master v){ return v.getIsdealrank(); } });
    }

}
