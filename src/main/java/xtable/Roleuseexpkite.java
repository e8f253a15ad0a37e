/*
 * Static accessors for the roleuseexpkite table of the _Tables_ instance, keyed by Long and
 * holding UseKiteInfo values. Writes and plain reads are direct hand-offs to the table. select and
 * the four field selectors first ask selectLocal for the key. Only when that is null do they run
 * table.select with an xdb.TField that picks out the needed value.
 */
package xtable;

import xbean.UseKiteInfo;

public class Roleuseexpkite {
    /**
     * Package-private and empty, so only xtable code can instantiate it.
     */
    Roleuseexpkite(){
    }

    public static UseKiteInfo get(java.lang.Long key){
        return (UseKiteInfo)(_Tables_.getInstance().roleuseexpkite.get(key));
    }

    public static UseKiteInfo get(java.lang.Long key, UseKiteInfo value){
        return (UseKiteInfo)(_Tables_.getInstance().roleuseexpkite.get(key, value));
    }

    public static void insert(java.lang.Long key, UseKiteInfo value){
        _Tables_.getInstance().roleuseexpkite.insert(key, value);
    }

    public static void delete(java.lang.Long key){
        _Tables_.getInstance().roleuseexpkite.delete(key);
    }

    /**
     * add and remove return the table's boolean, while insert and delete return nothing.
     */
    public static boolean add(java.lang.Long key, UseKiteInfo value){
        return _Tables_.getInstance().roleuseexpkite.add(key, value);
    }

    public static boolean remove(java.lang.Long key){
        return _Tables_.getInstance().roleuseexpkite.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, UseKiteInfo> getCache(){
        return _Tables_.getInstance().roleuseexpkite.getCache();
    }

    public static xdb.TTable<java.lang.Long, UseKiteInfo> getTable() {
        return _Tables_.getInstance().roleuseexpkite;
    }

    /**
     * On a non-null selectLocal result, that value is returned untouched. On null, the stored
     * value is converted by toPoolData, given to addLocal under the key, and returned.
     */
    public static UseKiteInfo select(java.lang.Long key) {
        xdb.TTable<java.lang.Long, UseKiteInfo> table = getTable();
        UseKiteInfo value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<UseKiteInfo, UseKiteInfo>() {
                @Override
                public UseKiteInfo get(UseKiteInfo v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * The case is chosen by selectLocal: a non-null local value answers with its getItemid, and
     * null leads to table.select, whose TField calls getItemid on the stored value. Neither path
     * calls addLocal.
     */
    public static Integer selectItemid(java.lang.Long key) {
        xdb.TTable<java.lang.Long, UseKiteInfo> table = getTable();
        UseKiteInfo value = table.selectLocal(key);
        if (null != value) {
            return value.getItemid();
        }
        return table.select(key, new xdb.TField<UseKiteInfo, Integer>() {
            @Override
            public Integer get(UseKiteInfo v) {
                return v.getItemid();
            }
        });
    }

    /**
     * Same two-way choice as selectItemid, reading getUsekitecount instead.
     */
    public static Integer selectUsekitecount(java.lang.Long key) {
        xdb.TTable<java.lang.Long, UseKiteInfo> table = getTable();
        UseKiteInfo value = table.selectLocal(key);
        if (null != value) {
            return value.getUsekitecount();
        }
        return table.select(key, new xdb.TField<UseKiteInfo, Integer>() {
            @Override
            public Integer get(UseKiteInfo v) {
                return v.getUsekitecount();
            }
        });
    }

    /**
     * Same two-way choice, returning the Long from getLastusetime.
     */
    public static Long selectLastusetime(java.lang.Long key) {
        xdb.TTable<java.lang.Long, UseKiteInfo> table = getTable();
        UseKiteInfo value = table.selectLocal(key);
        if (null != value) {
            return value.getLastusetime();
        }
        return table.select(key, new xdb.TField<UseKiteInfo, Long>() {
            @Override
            public Long get(UseKiteInfo v) {
                return v.getLastusetime();
            }
        });
    }

    /**
     * Same two-way choice, returning the Long from getTotalexp; like the other field selectors, it
     * never calls addLocal.
     */
    public static Long selectTotalexp(java.lang.Long key) {
        xdb.TTable<java.lang.Long, UseKiteInfo> table = getTable();
        UseKiteInfo value = table.selectLocal(key);
        if (null != value) {
            return value.getTotalexp();
        }
        return table.select(key, new xdb.TField<UseKiteInfo, Long>() {
            @Override
            public Long get(UseKiteInfo v) {
                return v.getTotalexp();
            }
        });
    }
}
