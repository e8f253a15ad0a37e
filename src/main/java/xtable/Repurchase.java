/*
 * Static helpers over the repurchase table, which maps Long keys to xbean.Bag records. The record
 * type is Bag, not a type named after the table. Writes and plain gets are forwarded to the table
 * held by the _Tables_ singleton. Every select method first checks the local layer with
 * selectLocal and queries the table only on a miss, either for the whole Bag via toPoolData or for
 * one field through a TField. Only the whole-record select stores what it fetched back with
 * addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Repurchase 相关数据的指定信息
 */
public class Repurchase
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable; all members are
     * used statically.
     */
    Repurchase()
    {
    }

    /**
     * Reads the table directly without first checking selectLocal, unlike select below.
     */
    public static xbean.Bag get(java.lang.Long key)
    {
        return (xbean.Bag)_Tables_.getInstance().repurchase.get(key);
    }

    public static xbean.Bag get(java.lang.Long key, xbean.Bag value)
    {
        return (xbean.Bag)_Tables_.getInstance().repurchase.get(key, value);
    }

    /**
     * Gives no result back; add and remove are the variants that return the table's boolean.
     */
    public static void insert(java.lang.Long key, xbean.Bag value)
    {
        _Tables_.getInstance().repurchase.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().repurchase.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.Bag value)
    {
        return _Tables_.getInstance().repurchase.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().repurchase.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.Bag> getCache()
    {
        return _Tables_.getInstance().repurchase.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.Bag> getTable()
    {
        return _Tables_.getInstance().repurchase;
    }

    /**
     * A miss fetches the whole Bag through toPoolData and stores it with addLocal, so a second
     * select for the same key returns at the selectLocal check.
     */
    public static xbean.Bag select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.Bag, xbean.Bag>()
                {
                    public xbean.Bag get(xbean.Bag v)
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
     * Scalar field read: a local Bag answers directly, otherwise a TField pulls only money from
     * the table. A miss is not stored locally, so each call repeats the table query.
     */
    public static java.lang.Long selectMoney(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getMoney();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.lang.Long>()
            {
                public java.lang.Long get(xbean.Bag v)
                {
                    return v.getMoney();
                }
            }
        );
    }

    /**
     * Same shape as selectMoney, returning the capacity field.
     */
    public static java.lang.Integer selectCapacity(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getCapacity();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.Bag v)
                {
                    return v.getCapacity();
                }
            }
        );
    }

    /**
     * Reads nextid the same way as the other scalar fields; it is not cached on a miss.
     */
    public static java.lang.Integer selectNextid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getNextid();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.Bag v)
                {
                    return v.getNextid();
                }
            }
        );
    }

    /**
     * The two paths use different getters: getItems() on a local hit, getItemsAsData() when the
     * table is queried. A change to one getter therefore affects only one of the two paths.
     */
    public static java.util.Map<java.lang.Integer, xbean.Item> selectItems(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getItems();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.util.Map<java.lang.Integer, xbean.Item> >()
            {
                public java.util.Map<java.lang.Integer, xbean.Item>  get(xbean.Bag v)
                {
                    return v.getItemsAsData();
                }
            }
        );
    }

    /**
     * locked is returned as an Integer, not a Boolean, and is read like the other scalar fields.
     */
    public static java.lang.Integer selectLocked(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getLocked();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.Bag v)
                {
                    return v.getLocked();
                }
            }
        );
    }

    /**
     * Returns a boxed Boolean. Unboxing it into a boolean throws a NullPointerException if the
     * table path returns null.
     */
    public static java.lang.Boolean selectNeedchecktimeout(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getNeedchecktimeout();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.lang.Boolean>()
            {
                public java.lang.Boolean get(xbean.Bag v)
                {
                    return v.getNeedchecktimeout();
                }
            }
        );
    }

    /**
     * The list of Integer keys follows the items pattern: getRemovedkeys() on a local hit,
     * getRemovedkeysAsData() on a miss.
     */
    public static java.util.List<java.lang.Integer> selectRemovedkeys(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.Bag> table = getTable();
        xbean.Bag value = (xbean.Bag)table.selectLocal(key);
        if (null != value)
        {
            return value.getRemovedkeys();
        }

        return table.select(
            key,
            new xdb.TField<xbean.Bag, java.util.List<java.lang.Integer> >()
            {
                public java.util.List<java.lang.Integer>  get(xbean.Bag v)
                {
                    return v.getRemovedkeysAsData();
                }
            }
        );
    }
}
