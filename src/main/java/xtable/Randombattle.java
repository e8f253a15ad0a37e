/*
 * Static helpers over the randombattle table, which maps Long keys to xbean.RandomBattle records.
 * Each call looks up the table again through the _Tables_ singleton. Writes and plain gets go
 * straight to that table. The select methods read through a local layer first: selectLocal is
 * tried, and only on a miss is the table queried with a TField that picks out either the whole
 * record or one field. Only the whole-record select stores what it fetched back into the local
 * layer with addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Randombattle 相关数据的指定信息
 */
public class Randombattle
{
    /**
     * Package-private and empty, so nothing outside xtable can create an instance; every other
     * member is static and is reached through the class name.
     */
    Randombattle()
    {
    }

    /**
     * Returns whatever the table's own get yields for key, cast to RandomBattle; unlike select, it
     * never consults selectLocal first.
     */
    public static xbean.RandomBattle get(java.lang.Long key)
    {
        return (xbean.RandomBattle)_Tables_.getInstance().randombattle.get(key);
    }

    /**
     * Passes the second argument unchanged to the table's two-argument get; what that argument
     * does is decided by the table, not here.
     */
    public static xbean.RandomBattle get(java.lang.Long key, xbean.RandomBattle value)
    {
        return (xbean.RandomBattle)_Tables_.getInstance().randombattle.get(key, value);
    }

    /**
     * Gives no result back, so a caller that needs to know whether the write took effect should
     * use add or remove, which return the table's boolean.
     */
    public static void insert(java.lang.Long key, xbean.RandomBattle value)
    {
        _Tables_.getInstance().randombattle.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {
        _Tables_.getInstance().randombattle.delete(key);
    }

    /**
     * Hands back the table's boolean unchanged; this class adds no checks on key or value.
     */
    public static boolean add(java.lang.Long key, xbean.RandomBattle value)
    {
        return _Tables_.getInstance().randombattle.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {
        return _Tables_.getInstance().randombattle.remove(key);
    }

    /**
     * Exposes the table's cache directly, bypassing the local-first logic of the select methods.
     */
    public static xdb.TTableCache<java.lang.Long, xbean.RandomBattle> getCache()
    {
        return _Tables_.getInstance().randombattle.getCache();
    }

    /**
     * Every select method obtains its table here, so changing what this returns redirects all
     * reads in the class at once.
     */
    public static xdb.TTable<java.lang.Long, xbean.RandomBattle> getTable()
    {
        return _Tables_.getInstance().randombattle;
    }

    /**
     * On a local hit the stored record is returned as is; on a miss the table is asked for the
     * record mapped through toPoolData.
     */
    public static xbean.RandomBattle select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RandomBattle, xbean.RandomBattle>()
                {
                    public xbean.RandomBattle get(xbean.RandomBattle v)
                    {
                        return v.toPoolData();
                    }
                }
            );
            // Caching the fetched record makes a second select of the same key return at the
            // selectLocal check above instead of querying the table again.
            table.addLocal(key, value);
        }

        return value;
    }

    /**
     * Field reads share one pattern: a local record, if present, answers directly; otherwise
     * table.select runs a TField that extracts only todaynum. Nothing is added to the local layer,
     * so every miss queries the table again.
     */
    public static java.lang.Integer selectTodaynum(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getTodaynum();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.RandomBattle v)
                {
                    return v.getTodaynum();
                }
            }
        );
    }

    public static java.lang.Long selectLasttime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getLasttime();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.lang.Long>()
            {
                public java.lang.Long get(xbean.RandomBattle v)
                {
                    return v.getLasttime();
                }
            }
        );
    }

    /**
     * The two paths use different getters: a local hit returns getRolls(), while the table path
     * returns getRollsAsData(). A change to one getter therefore affects only one of the two
     * paths.
     */
    public static java.util.List<java.lang.Integer> selectRolls(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getRolls();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.util.List<java.lang.Integer> >()
            {
                public java.util.List<java.lang.Integer>  get(xbean.RandomBattle v)
                {
                    return v.getRollsAsData();
                }
            }
        );
    }

    public static java.lang.Integer selectBattleconfid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getBattleconfid();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.RandomBattle v)
                {
                    return v.getBattleconfid();
                }
            }
        );
    }

    /**
     * Same split as selectRolls: getBattles() on a local hit, getBattlesAsData() when the table is
     * queried.
     */
    public static java.util.List<java.lang.Integer> selectBattles(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getBattles();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.util.List<java.lang.Integer> >()
            {
                public java.util.List<java.lang.Integer>  get(xbean.RandomBattle v)
                {
                    return v.getBattlesAsData();
                }
            }
        );
    }

    public static java.lang.Integer selectAwardid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getAwardid();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.lang.Integer>()
            {
                public java.lang.Integer get(xbean.RandomBattle v)
                {
                    return v.getAwardid();
                }
            }
        );
    }

    /**
     * Returns a list of Long values rather than Integer; as with the other list fields, a local
     * hit uses getRoleids() and a miss uses getRoleidsAsData().
     */
    public static java.util.List<java.lang.Long> selectRoleids(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.RandomBattle> table = getTable();
        xbean.RandomBattle value = (xbean.RandomBattle)table.selectLocal(key);
        if (null != value)
        {
            return value.getRoleids();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RandomBattle, java.util.List<java.lang.Long> >()
            {
                public java.util.List<java.lang.Long>  get(xbean.RandomBattle v)
                {
                    return v.getRoleidsAsData();
                }
            }
        );
    }
}
