/*
 * Static helpers over the randomshoprole table, which maps Long keys to xbean.RandomShopRole
 * records. Writes and plain gets go straight to the table held by the _Tables_ singleton. The
 * select methods try selectLocal first and query the table only on a miss. Only the whole-record
 * select stores what it fetched back with addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Randomshoprole 相关数据的指定信息
 */
public class Randomshoprole
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable.
     */
    Randomshoprole()
    {
    }

    public static xbean.RandomShopRole get(java.lang.Long key)
    {
        return (xbean.RandomShopRole)_Tables_.getInstance().randomshoprole.get(key);
    }

    public static xbean.RandomShopRole get(java.lang.Long key, xbean.RandomShopRole value)
    {
        return (xbean.RandomShopRole)_Tables_.getInstance().randomshoprole.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.RandomShopRole value)
    {
        _Tables_.getInstance().randomshoprole.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().randomshoprole.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.RandomShopRole value)
    {
        return _Tables_.getInstance().randomshoprole.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().randomshoprole.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.RandomShopRole> getCache()
    {
        return _Tables_.getInstance().randomshoprole.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.RandomShopRole> getTable()
    {
        return _Tables_.getInstance().randomshoprole;
    }

    /**
     * On a miss the record comes back through toPoolData and is stored with addLocal, so the next
     * select for this key is answered locally.
     */
    public static xbean.RandomShopRole select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomShopRole> table = getTable();
        xbean.RandomShopRole value = (xbean.RandomShopRole)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RandomShopRole, xbean.RandomShopRole>()
                {
                    public xbean.RandomShopRole get(xbean.RandomShopRole v)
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
     * Returns the Integer-to-BuyCount map. A local hit uses getBuycount(), while a miss uses
     * getBuycountAsData() and stores nothing locally, so every miss queries the table again.
     */
    public static java.util.Map<java.lang.Integer, xbean.BuyCount> selectBuycount(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomShopRole> table = getTable();
        xbean.RandomShopRole value = (xbean.RandomShopRole)table.selectLocal(key);
        if (null != value)
        {
            return value.getBuycount();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomShopRole, java.util.Map<java.lang.Integer, xbean.BuyCount> >()
            {
                public java.util.Map<java.lang.Integer, xbean.BuyCount>  get(xbean.RandomShopRole v)
                {
                    return v.getBuycountAsData();
                }
            }
        );
    }
}
