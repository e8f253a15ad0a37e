/*
 * Static helpers over the replylikes table, which maps Long keys to xbean.ReplyLike records.
 * Writes and plain gets go straight to the table held by the _Tables_ singleton. The select
 * methods try selectLocal first and query the table only on a miss. Only the whole-record select
 * stores its result back with addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Replylikes 相关数据的指定信息
 */
public class Replylikes
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable.
     */
    Replylikes()
    {
    }

    public static xbean.ReplyLike get(java.lang.Long key)
    {
        return (xbean.ReplyLike)_Tables_.getInstance().replylikes.get(key);
    }

    public static xbean.ReplyLike get(java.lang.Long key, xbean.ReplyLike value)
    {
        return (xbean.ReplyLike)_Tables_.getInstance().replylikes.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.ReplyLike value)
    {
        _Tables_.getInstance().replylikes.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().replylikes.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.ReplyLike value)
    {
        return _Tables_.getInstance().replylikes.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().replylikes.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.ReplyLike> getCache()
    {
        return _Tables_.getInstance().replylikes.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.ReplyLike> getTable()
    {
        return _Tables_.getInstance().replylikes;
    }

    /**
     * On a miss the toPoolData result is stored with addLocal, so a second select of the same key
     * is answered locally.
     */
    public static xbean.ReplyLike select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ReplyLike> table = getTable();
        xbean.ReplyLike value = (xbean.ReplyLike)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.ReplyLike, xbean.ReplyLike>()
                {
                    public xbean.ReplyLike get(xbean.ReplyLike v)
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
     * Returns a Set of Long values. A local hit uses getRoles(), while a miss uses
     * getRolesAsData() and stores nothing locally.
     */
    public static java.util.Set<java.lang.Long> selectRoles(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ReplyLike> table = getTable();
        xbean.ReplyLike value = (xbean.ReplyLike)table.selectLocal(key);
        if (null != value)
        {
            return value.getRoles();
        }

        return table.select(
            key,
            new xdb.TField<xbean.ReplyLike, java.util.Set<java.lang.Long> >()
            {
                public java.util.Set<java.lang.Long>  get(xbean.ReplyLike v)
                {
                    return v.getRolesAsData();
                }
            }
        );
    }
}
