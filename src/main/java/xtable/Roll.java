/*
 * Static accessors for the roll table of the _Tables_ instance, keyed by Long and holding
 * xbean.Roll values. Unlike the other wrappers, the table supplies an AutoKey, and insert(value)
 * uses it so callers can store a value without choosing a key. The remaining methods delegate
 * directly, and select plus four field selectors try selectLocal before falling back to
 * table.select with an xdb.TField.
 */
package xtable;

import java.util.List;

import xbean.RollItemBean;

public class Roll {
    /**
     * Package-private and empty. The bean type is written as xbean.Roll throughout because, inside
     * this class, the bare name Roll means this class.
     */
    Roll() {
    }

    public static xdb.util.AutoKey<java.lang.Long> getAutoKey() {
        return _Tables_.getInstance().roll.getAutoKey();
    }

    /**
     * Takes the next value from the table's AutoKey on each call; the value itself comes from
     * xdb.util.AutoKey.
     */
    public static java.lang.Long nextKey() {
        return getAutoKey().next();
    }

    /**
     * Draws a key first and then stores under it. For example, if nextKey yields 7, this calls
     * insert(7, value) and returns 7 so the caller learns where the value went.
     */
    public static java.lang.Long insert(xbean.Roll value) {
        java.lang.Long next = nextKey();
        insert(next, value);
        return next;
    }

    public static xbean.Roll get(java.lang.Long key) {
        return (xbean.Roll) (_Tables_.getInstance().roll.get(key));
    }

    public static xbean.Roll get(java.lang.Long key, xbean.Roll value) {
        return (xbean.Roll) (_Tables_.getInstance().roll.get(key, value));
    }

    public static void insert(java.lang.Long key, xbean.Roll value) {
        _Tables_.getInstance().roll.insert(key, value);
    }

    public static void delete(java.lang.Long key) {
        _Tables_.getInstance().roll.delete(key);
    }

    /**
     * Returns the table's boolean, while the two-argument insert returns nothing.
     */
    public static boolean add(java.lang.Long key, xbean.Roll value) {
        return _Tables_.getInstance().roll.add(key, value);
    }

    public static boolean remove(java.lang.Long key) {
        return _Tables_.getInstance().roll.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.Roll> getCache() {
        return _Tables_.getInstance().roll.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.Roll> getTable() {
        return _Tables_.getInstance().roll;
    }

    /**
     * A non-null selectLocal result is returned unchanged. On null, the stored value is converted
     * by toPoolData, passed to addLocal under the key, and returned.
     */
    public static xbean.Roll select(java.lang.Long key) {
        xdb.TTable<java.lang.Long, xbean.Roll> table = getTable();
        xbean.Roll value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.Roll, xbean.Roll>() {
                @Override
                public xbean.Roll get(xbean.Roll v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Reads one field: getConfid on the local value when there is one, otherwise the same getter
     * inside the TField on the stored value. No addLocal call follows.
     */
    public static Integer selectConfid(java.lang.Long key) {
        xdb.TTable<java.lang.Long, xbean.Roll> table = getTable();
        xbean.Roll value = table.selectLocal(key);
        if (null != value) {
            return value.getConfid();
        }
        return table.select(key, new xdb.TField<xbean.Roll, Integer>() {
            @Override
            public Integer get(xbean.Roll v) {
                return v.getConfid();
            }
        });
    }

    /**
     * Same lookup order as selectConfid, returning the Long from getEndtime.
     */
    public static Long selectEndtime(java.lang.Long key) {
        xdb.TTable<java.lang.Long, xbean.Roll> table = getTable();
        xbean.Roll value = table.selectLocal(key);
        if (null != value) {
            return value.getEndtime();
        }
        return table.select(key, new xdb.TField<xbean.Roll, Long>() {
            @Override
            public Long get(xbean.Roll v) {
                return v.getEndtime();
            }
        });
    }

    /**
     * The local branch returns getRoles, while the fallback returns getRolesAsData, so the two
     * paths use different getters.
     */
    public static List<Long> selectRoles(java.lang.Long key) {
        xdb.TTable<java.lang.Long, xbean.Roll> table = getTable();
        xbean.Roll value = table.selectLocal(key);
        if (null != value) {
            return value.getRoles();
        }
        return table.select(key, new xdb.TField<xbean.Roll, List<Long>>() {
            @Override
            public List<Long> get(xbean.Roll v) {
                return v.getRolesAsData();
            }
        });
    }

    /**
     * Likewise, it uses getRollitems locally and getRollitemsAsData on the fallback. Like every
     * field selector here, it never calls addLocal.
     */
    public static List<RollItemBean> selectRollitems(java.lang.Long key) {
        xdb.TTable<java.lang.Long, xbean.Roll> table = getTable();
        xbean.Roll value = table.selectLocal(key);
        if (null != value) {
            return value.getRollitems();
        }
        return table.select(key, new xdb.TField<xbean.Roll, List<RollItemBean>>() {
            @Override
            public List<RollItemBean> get(xbean.Roll v) {
                return v.getRollitemsAsData();
            }
        });
    }
}
