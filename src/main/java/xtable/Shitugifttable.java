/*
 * Static pass-through accessors for the shitugifttable entry of the _Tables_ singleton, a TTable
 * that maps Long keys to xbean.ShituGift records. Every method fetches the table again through
 * _Tables_.getInstance() on each call, so the class keeps no state of its own and relies only on
 * that singleton being ready. The select methods try table.selectLocal first and fall back to
 * table.select only when it returns null. The whole-record select also hands what it fetched to
 * addLocal, which the per-field selectors never do.
 */
package xtable;

public class Shitugifttable
{
    /**
     * Package-private and empty. Every member is static, so callers use the class without an
     * instance.
     */
    Shitugifttable() {}

    public static xbean.ShituGift get(java.lang.Long key)
    {

        return (xbean.ShituGift)_Tables_.getInstance().shitugifttable.get(key);
    }
    public static xbean.ShituGift get(java.lang.Long key, xbean.ShituGift value)
    {

        return (xbean.ShituGift)_Tables_.getInstance().shitugifttable.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.ShituGift value)
    {

        _Tables_.getInstance().shitugifttable.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {

        _Tables_.getInstance().shitugifttable.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.ShituGift value)
    {

        return _Tables_.getInstance().shitugifttable.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {

        return _Tables_.getInstance().shitugifttable.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.ShituGift> getCache()
    {

        return _Tables_.getInstance().shitugifttable.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.ShituGift> getTable()
    {

        return _Tables_.getInstance().shitugifttable;
    }

    /**
     * On a local hit this returns the record from selectLocal as is. On a miss it reads through
     * table.select with a TField that maps the stored record to v.toPoolData(), then passes that
     * result to addLocal under the same key before returning it. The fetched value reaches
     * addLocal exactly as table.select returned it.
     */
    public static xbean.ShituGift select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituGift> table = getTable();
        xbean.ShituGift value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShituGift, xbean.ShituGift>() {
                public xbean.ShituGift get(xbean.ShituGift v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * The two paths use different getters. A local hit returns value.getItemcount() directly,
     * while a miss maps the fetched record with getItemcountAsData(). Nothing fetched here is
     * passed to addLocal, so each miss calls table.select again.
     */
    public static java.util.Map<Integer, xbean.ItemCount> selectItemcount(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituGift> table = getTable();
        xbean.ShituGift value = table.selectLocal(key);
        if (null != value)
            return value.getItemcount();
        return table.select(key, new xdb.TField<xbean.ShituGift, java.util.Map<Integer, xbean.ItemCount> >() {
            public java.util.Map<Integer, xbean.ItemCount>  get(xbean.ShituGift v) { return v.getItemcountAsData(); }
        });
    }
    public static java.util.Map<Long, xbean.OtherItemCountInfo> selectGiveotherinfo(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituGift> table = getTable();
        xbean.ShituGift value = table.selectLocal(key);
        if (null != value)
            return value.getGiveotherinfo();
        return table.select(key, new xdb.TField<xbean.ShituGift, java.util.Map<Long, xbean.OtherItemCountInfo> >() {
            public java.util.Map<Long, xbean.OtherItemCountInfo>  get(xbean.ShituGift v) { return v.getGiveotherinfoAsData(); }
        });
    }
    /**
     * Both paths read the same getLastsettime() getter, unlike the map selectors above, which
     * switch to an AsData getter on a miss.
     */
    public static Long selectLastsettime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituGift> table = getTable();
        xbean.ShituGift value = table.selectLocal(key);
        if (null != value)
            return value.getLastsettime();
        return table.select(key, new xdb.TField<xbean.ShituGift, Long >() {
            public Long  get(xbean.ShituGift v) { return v.getLastsettime(); }
        });
    }
}
