/*
 * Static accessors for the roletaskchain table of the _Tables_ instance, keyed by Long with
 * AllTaskChains values. Writes and plain reads go directly to the table. select and the four field
 * selectors all check selectLocal first and fall back to table.select with an xdb.TField that
 * reads one part of the stored value. Of these, only select calls addLocal.
 */
package xtable;

import java.util.Map;

import xbean.AllTaskChains;
import xbean.TaskChain;

public class Roletaskchain {
    /**
     * Package-private and empty; the class is used only through its static methods.
     */
    Roletaskchain(){
    }

    public static AllTaskChains get(java.lang.Long key){
        return (AllTaskChains)(_Tables_.getInstance().roletaskchain.get(key));
    }

    public static AllTaskChains get(java.lang.Long key, AllTaskChains value){
        return (AllTaskChains)(_Tables_.getInstance().roletaskchain.get(key, value));
    }

    public static void insert(java.lang.Long key, AllTaskChains value){
        _Tables_.getInstance().roletaskchain.insert(key, value);
    }

    public static void delete(java.lang.Long key){
        _Tables_.getInstance().roletaskchain.delete(key);
    }

    /**
     * Returns the table's boolean, whereas insert returns nothing; remove and delete differ the
     * same way.
     */
    public static boolean add(java.lang.Long key, AllTaskChains value){
        return _Tables_.getInstance().roletaskchain.add(key, value);
    }

    public static boolean remove(java.lang.Long key){
        return _Tables_.getInstance().roletaskchain.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, AllTaskChains> getCache(){
        return _Tables_.getInstance().roletaskchain.getCache();
    }

    public static xdb.TTable<java.lang.Long, AllTaskChains> getTable() {
        return _Tables_.getInstance().roletaskchain;
    }

    /**
     * Returns the local value when selectLocal finds one. Otherwise it converts the stored value
     * with toPoolData, passes the result to addLocal under the same key, and returns it.
     */
    public static AllTaskChains select(java.lang.Long key) {
        xdb.TTable<java.lang.Long, AllTaskChains> table = getTable();
        AllTaskChains value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<AllTaskChains, AllTaskChains>() {
                @Override
                public AllTaskChains get(AllTaskChains v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * The local branch returns getTaskchainmap, while the fallback returns getTaskchainmapAsData,
     * so the two paths use different getters for the map.
     */
    public static Map<Integer, TaskChain> selectTaskchainmap(java.lang.Long key) {
        xdb.TTable<java.lang.Long, AllTaskChains> table = getTable();
        AllTaskChains value = table.selectLocal(key);
        if (null != value) {
            return value.getTaskchainmap();
        }
        return table.select(key, new xdb.TField<AllTaskChains, Map<Integer, TaskChain>>() {
            @Override
            public Map<Integer, TaskChain> get(AllTaskChains v) {
                return v.getTaskchainmapAsData();
            }
        });
    }

    /**
     * One field only. On a local hit the count comes from getHelpfightnum of the local value; on a
     * miss the TField calls the same getter on the stored value. Nothing is passed to addLocal.
     */
    public static Integer selectHelpfightnum(java.lang.Long key) {
        xdb.TTable<java.lang.Long, AllTaskChains> table = getTable();
        AllTaskChains value = table.selectLocal(key);
        if (null != value) {
            return value.getHelpfightnum();
        }
        return table.select(key, new xdb.TField<AllTaskChains, Integer>() {
            @Override
            public Integer get(AllTaskChains v) {
                return v.getHelpfightnum();
            }
        });
    }

    /**
     * Same lookup order as selectHelpfightnum, but reading getGiveitemnum on both paths.
     */
    public static Integer selectGiveitemnum(java.lang.Long key) {
        xdb.TTable<java.lang.Long, AllTaskChains> table = getTable();
        AllTaskChains value = table.selectLocal(key);
        if (null != value) {
            return value.getGiveitemnum();
        }
        return table.select(key, new xdb.TField<AllTaskChains, Integer>() {
            @Override
            public Integer get(AllTaskChains v) {
                return v.getGiveitemnum();
            }
        });
    }

    /**
     * Same lookup order again, reading getReqgiveitemnum; this method also never calls addLocal.
     */
    public static Integer selectReqgiveitemnum(java.lang.Long key) {
        xdb.TTable<java.lang.Long, AllTaskChains> table = getTable();
        AllTaskChains value = table.selectLocal(key);
        if (null != value) {
            return value.getReqgiveitemnum();
        }
        return table.select(key, new xdb.TField<AllTaskChains, Integer>() {
            @Override
            public Integer get(AllTaskChains v) {
                return v.getReqgiveitemnum();
            }
        });
    }
}
