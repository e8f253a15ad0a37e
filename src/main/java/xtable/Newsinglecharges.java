/*
 * Static access to NewSingleCharges records keyed by Long, in the newsinglecharges table of the
 * _Tables_ singleton. The simple operations delegate to that TTable unchanged. select and
 * selectNewcharges look locally first and fall back to the table's select with a TField. Only
 * select records its fallback result with addLocal.
 */
package xtable;

import java.util.Map;

import xbean.NewSingleCharge;
import xbean.NewSingleCharges;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 玩家新提交的充值
 */
public class Newsinglecharges
{
    /**
     * No instances are needed outside the package; every method is static and uses the shared
     * table.
     */
    Newsinglecharges(){}

    public static NewSingleCharges get(Long key)                                 { return (NewSingleCharges)_Tables_.getInstance().newsinglecharges.get(key); }
    public static NewSingleCharges get(Long key, NewSingleCharges value)                   { return (NewSingleCharges)_Tables_.getInstance().newsinglecharges.get(key, value); }
    public static void insert(Long key, NewSingleCharges value)                  { _Tables_.getInstance().newsinglecharges.insert(key, value); }
    public static void delete(Long key)                                { _Tables_.getInstance().newsinglecharges.delete(key); }
    public static boolean add(Long key, NewSingleCharges value)                  { return _Tables_.getInstance().newsinglecharges.add(key, value); }
    public static boolean remove(Long key)                             { return _Tables_.getInstance().newsinglecharges.remove(key); }
    public static TTableCache<Long, NewSingleCharges> getCache()                 { return _Tables_.getInstance().newsinglecharges.getCache(); }
    public static TTable<Long, NewSingleCharges> getTable()                      { return _Tables_.getInstance().newsinglecharges; }

    /**
     * On a local miss the record is read in its toPoolData() form and added locally, so repeat
     * calls for the key skip the TField.
     */
    public static NewSingleCharges select(Long key)
    {
        TTable<Long, NewSingleCharges> table = getTable();
        NewSingleCharges value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<NewSingleCharges, NewSingleCharges>() {
                @Override public NewSingleCharges get(NewSingleCharges v) { return v.toPoolData(); } });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getNewcharges(), a miss returns getNewchargesAsData() without storing
     * anything locally.
     */
    public static Map<Integer, NewSingleCharge> selectNewcharges(Long key)
    {
        TTable<Long, NewSingleCharges> table = getTable();
        NewSingleCharges value = table.selectLocal(key);
        if (null != value)
            return value.getNewcharges();
        return table.select(key, new TField<NewSingleCharges, Map<Integer, NewSingleCharge>> (){
            @Override public Map<Integer, NewSingleCharge> get(NewSingleCharges v){ return v.getNewchargesAsData(); } });
    }

}
