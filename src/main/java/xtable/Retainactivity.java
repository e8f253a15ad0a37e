/*
 * Static helpers over the retainactivity table, which maps Long keys to xbean.RetainActivity
 * records. Writes and plain gets go straight to the table held by the _Tables_ singleton. Each
 * select method tries selectLocal first and queries the table only on a miss. The whole-record
 * select stores its fetched record with addLocal, while the three field selects return one value
 * without touching the local layer.
 */
package xtable;

/**
 * 获取xbean xtable Retainactivity 相关数据的指定信息
 */
public class Retainactivity
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable.
     */
    Retainactivity()
    {
    }

    /**
     * Bypasses the local layer entirely and reads the table's own get.
     */
    public static xbean.RetainActivity get(java.lang.Long key)
    {
        return (xbean.RetainActivity)_Tables_.getInstance().retainactivity.get(key);
    }

    public static xbean.RetainActivity get(java.lang.Long key, xbean.RetainActivity value)
    {
        return (xbean.RetainActivity)_Tables_.getInstance().retainactivity.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.RetainActivity value)
    {
        _Tables_.getInstance().retainactivity.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().retainactivity.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.RetainActivity value)
    {
        return _Tables_.getInstance().retainactivity.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().retainactivity.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.RetainActivity> getCache()
    {
        return _Tables_.getInstance().retainactivity.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.RetainActivity> getTable()
    {
        return _Tables_.getInstance().retainactivity;
    }

    /**
     * On a miss the toPoolData result is stored with addLocal, so a later select of the same key
     * is answered by selectLocal.
     */
    public static xbean.RetainActivity select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RetainActivity> table = getTable();
        xbean.RetainActivity value = (xbean.RetainActivity)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RetainActivity, xbean.RetainActivity>()
                {
                    public xbean.RetainActivity get(xbean.RetainActivity v)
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
     * A local hit answers directly; otherwise a TField extracts currentid alone. The result is not
     * stored locally, so every miss queries the table.
     */
    public static java.lang.Integer selectCurrentid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RetainActivity> table = getTable();
        xbean.RetainActivity value = (xbean.RetainActivity)table.selectLocal(key);
        if (null != value)
        {
            return value.getCurrentid();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RetainActivity, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.RetainActivity v)
                {
                    return v.getCurrentid();
                }
            }
        );
    }

    /**
     * Returns activetime as a boxed Long through the same local-first path; unboxing it into a
     * long throws a NullPointerException if null comes back.
     */
    public static java.lang.Long selectActivetime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RetainActivity> table = getTable();
        xbean.RetainActivity value = (xbean.RetainActivity)table.selectLocal(key);
        if (null != value)
        {
            return value.getActivetime();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RetainActivity, java.lang.Long>()
            {
                public java.lang.Long get(xbean.RetainActivity v)
                {
                    return v.getActivetime();
                }
            }
        );
    }

    /**
     * Reads canawardtime through the same local-first pattern as activetime; neither time field is
     * cached on a miss.
     */
    public static java.lang.Long selectCanawardtime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RetainActivity> table = getTable();
        xbean.RetainActivity value = (xbean.RetainActivity)table.selectLocal(key);
        if (null != value)
        {
            return value.getCanawardtime();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RetainActivity, java.lang.Long>()
            {
                public java.lang.Long get(xbean.RetainActivity v)
                {
                    return v.getCanawardtime();
                }
            }
        );
    }
}
