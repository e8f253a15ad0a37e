/*
 * Static access to NpcInfo records keyed by Long, held in the npcs table of the _Tables_
 * singleton. Basic operations forward to that TTable. Each select method tries selectLocal, and on
 * a miss calls select with a TField that returns either the whole record as toPoolData() or one
 * field. Only the whole-record select stores its miss result via addLocal.
 */
package xtable;

import xbean.NpcInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * NPC信息
 */
public class Npcs
{
    /**
     * Package-private and stateless; everything goes through the static methods and the shared
     * table.
     */
    Npcs(){}

    public static NpcInfo get(Long key)                                 { return (NpcInfo)_Tables_.getInstance().npcs.get(key); }
    public static NpcInfo get(Long key, NpcInfo value)                   { return (NpcInfo)_Tables_.getInstance().npcs.get(key, value); }
    public static void insert(Long key, NpcInfo value)                  { _Tables_.getInstance().npcs.insert(key, value); }
    public static void delete(Long key)                                { _Tables_.getInstance().npcs.delete(key); }
    public static boolean add(Long key, NpcInfo value)                  { return _Tables_.getInstance().npcs.add(key, value); }
    public static boolean remove(Long key)                             { return _Tables_.getInstance().npcs.remove(key); }
    public static TTableCache<Long, NpcInfo> getCache()                 { return _Tables_.getInstance().npcs.getCache(); }
    public static TTable<Long, NpcInfo> getTable()                      { return _Tables_.getInstance().npcs; }

    /**
     * The addLocal call comes after select so the pooled copy is what later local lookups for this
     * key return.
     */
    public static NpcInfo select(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<NpcInfo, NpcInfo>() {
                @Override public NpcInfo get(NpcInfo v) { return v.toPoolData(); } });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Both paths call getIsinbattle(), so the result differs only by whether the local or the
     * selected NpcInfo is read; nothing is cached on a miss.
     */
    public static Integer selectIsinbattle(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getIsinbattle();
        return table.select(key, new TField<NpcInfo, Integer> (){
            @Override public Integer get(NpcInfo v){ return v.getIsinbattle(); } });
    }

    public static Integer selectBeatednum(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getBeatednum();
        return table.select(key, new TField<NpcInfo, Integer> (){
            @Override public Integer get(NpcInfo v){ return v.getBeatednum(); } });
    }

    /**
     * The Long owner field follows the same pattern as the Integer fields: local value first,
     * otherwise a one-field select.
     */
    public static Long selectBelongrole(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getBelongrole();
        return table.select(key, new TField<NpcInfo, Long> (){
            @Override public Long get(NpcInfo v){ return v.getBelongrole(); } });
    }

    public static Long selectCreatetime(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getCreatetime();
        return table.select(key, new TField<NpcInfo, Long> (){
            @Override public Long get(NpcInfo v){ return v.getCreatetime(); } });
    }

    /**
     * Like every per-field selector here, a miss does not add the record locally, so repeated
     * calls for an uncached key go through select each time.
     */
    public static Integer selectActivityid(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getActivityid();
        return table.select(key, new TField<NpcInfo, Integer> (){
            @Override public Integer get(NpcInfo v){ return v.getActivityid(); } });
    }

    public static Integer selectScore(Long key)
    {
        TTable<Long, NpcInfo> table = getTable();
        NpcInfo value = table.selectLocal(key);
        if (null != value)
            return value.getScore();
        return table.select(key, new TField<NpcInfo, Integer> (){
            @Override public Integer get(NpcInfo v){ return v.getScore(); } });
    }

}
