/*
 * Static helpers over the randomidentifieditem table, which maps Long keys to xbean.RandomItemRole
 * records. Writes and plain gets go straight to the table found through the _Tables_ singleton.
 * The two select methods check the local layer with selectLocal before querying the table. Only
 * the whole-record select stores a fetched record back with addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Randomidentifieditem 相关数据的指定信息
 */
public class Randomidentifieditem
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable; all access goes
     * through the static methods.
     */
    Randomidentifieditem()
    {
    }

    public static xbean.RandomItemRole get(java.lang.Long key)
    {
        return (xbean.RandomItemRole)_Tables_.getInstance().randomidentifieditem.get(key);
    }

    public static xbean.RandomItemRole get(java.lang.Long key, xbean.RandomItemRole value)
    {
        return (xbean.RandomItemRole)_Tables_.getInstance().randomidentifieditem.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.RandomItemRole value)
    {
        _Tables_.getInstance().randomidentifieditem.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().randomidentifieditem.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.RandomItemRole value)
    {
        return _Tables_.getInstance().randomidentifieditem.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().randomidentifieditem.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.RandomItemRole> getCache()
    {
        return _Tables_.getInstance().randomidentifieditem.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.RandomItemRole> getTable()
    {
        return _Tables_.getInstance().randomidentifieditem;
    }

    /**
     * On a miss the record is fetched through toPoolData and then passed to addLocal, so a later
     * select of the same key is answered locally.
     */
    public static xbean.RandomItemRole select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomItemRole> table = getTable();
        xbean.RandomItemRole value = (xbean.RandomItemRole)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RandomItemRole, xbean.RandomItemRole>()
                {
                    public xbean.RandomItemRole get(xbean.RandomItemRole v)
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
     * Returns the map of RandomItemInfos keyed by Integer. A local hit uses getIdentifieditems(),
     * while a miss goes through getIdentifieditemsAsData() inside a TField and is not stored
     * locally, so repeated misses query the table each time.
     */
    public static java.util.Map<java.lang.Integer, xbean.RandomItemInfos> selectIdentifieditems(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomItemRole> table = getTable();
        xbean.RandomItemRole value = (xbean.RandomItemRole)table.selectLocal(key);
        if (null != value)
        {
            return value.getIdentifieditems();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomItemRole, java.util.Map<java.lang.Integer, xbean.RandomItemInfos> >()
            {
                public java.util.Map<java.lang.Integer, xbean.RandomItemInfos>  get(xbean.RandomItemRole v)
                {
                    return v.getIdentifieditemsAsData();
                }
            }
        );
    }
}
