/*
 * Static helpers over the randomshop table, which, unlike most tables here, is keyed by Integer
 * and holds xbean.RandomShop records. Writes and plain gets are forwarded to the table found
 * through the _Tables_ singleton. Each select method first tries selectLocal and only queries the
 * table on a miss. The whole-record select is the only one that stores its result back with
 * addLocal; the field selects leave the local layer unchanged.
 */
package xtable;

/**
 * 获取xbean xtable Randomshop 相关数据的指定信息
 */
public class Randomshop
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable; callers use the
     * static methods.
     */
    Randomshop()
    {
    }

    /**
     * Keys are Integer here, so an id held as Long must be converted before being passed to any
     * method of this class.
     */
    public static xbean.RandomShop get(java.lang.Integer key)
    {
        return (xbean.RandomShop)_Tables_.getInstance().randomshop.get(key);
    }

    public static xbean.RandomShop get(java.lang.Integer key, xbean.RandomShop value)
    {
        return (xbean.RandomShop)_Tables_.getInstance().randomshop.get(key, value);
    }

    public static void insert(java.lang.Integer key, xbean.RandomShop value)
    {
        _Tables_.getInstance().randomshop.insert(key, value);
    }

    public static void delete(java.lang.Integer key)
    {
        _Tables_.getInstance().randomshop.delete(key);
    }

    public static boolean add(java.lang.Integer key, xbean.RandomShop value)
    {
        return _Tables_.getInstance().randomshop.add(key, value);
    }

    public static boolean remove(java.lang.Integer key)
    {
        return _Tables_.getInstance().randomshop.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.RandomShop> getCache()
    {
        return _Tables_.getInstance().randomshop.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.RandomShop> getTable()
    {
        return _Tables_.getInstance().randomshop;
    }

    /**
     * A miss fetches the record through toPoolData and stores it with addLocal, so a second select
     * of the same key returns at the selectLocal check.
     */
    public static xbean.RandomShop select(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.RandomShop> table = getTable();
        xbean.RandomShop value = (xbean.RandomShop)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RandomShop, xbean.RandomShop>()
                {
                    public xbean.RandomShop get(xbean.RandomShop v)
                    {
                        return v.toPoolData();
                    }
                }
            );
            table.addLocal(key, value);
        }

        return value;
    }

    /**
     * The paths use different getters: getItems() on a local hit, getItemsAsData() inside the
     * TField when the table is queried.
     */
    public static java.util.List<java.lang.Integer> selectItems(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.RandomShop> table = getTable();
        xbean.RandomShop value = (xbean.RandomShop)table.selectLocal(key);
        if (null != value)
        {
            return value.getItems();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomShop, java.util.List<java.lang.Integer> >()
            {
                public java.util.List<java.lang.Integer>  get(xbean.RandomShop v)
                {
                    return v.getItemsAsData();
                }
            }
        );
    }

    /**
     * Returns only resettime. On a miss, a TField extracts that single field, and the result is
     * not stored locally.
     */
    public static java.lang.Long selectResettime(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.RandomShop> table = getTable();
        xbean.RandomShop value = (xbean.RandomShop)table.selectLocal(key);
        if (null != value)
        {
            return value.getResettime();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomShop, java.lang.Long>()
            {
                public java.lang.Long get(xbean.RandomShop v)
                {
                    return v.getResettime();
                }
            }
        );
    }
}
