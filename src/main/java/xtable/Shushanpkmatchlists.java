/*
 * Static accessors for the shushanpkmatchlists table of the _Tables_ singleton. Unlike the
 * Long-keyed tables, it uses Integer keys and holds xbean.ShuShanPKMatchList values. Basic
 * operations forward to the TTable from _Tables_.getInstance() on each call, and the class keeps
 * no state. Reads go through selectLocal first and fall back to table.select on null. Only the
 * whole-record select registers what it fetched with addLocal.
 */
package xtable;

public class Shushanpkmatchlists
{
    Shushanpkmatchlists() {}

    public static xbean.ShuShanPKMatchList get(java.lang.Integer key)
    {

        return (xbean.ShuShanPKMatchList)_Tables_.getInstance().shushanpkmatchlists.get(key);
    }
    public static xbean.ShuShanPKMatchList get(java.lang.Integer key, xbean.ShuShanPKMatchList value)
    {

        return (xbean.ShuShanPKMatchList)_Tables_.getInstance().shushanpkmatchlists.get(key, value);
    }

    public static void insert(java.lang.Integer key, xbean.ShuShanPKMatchList value)
    {

        _Tables_.getInstance().shushanpkmatchlists.insert(key, value);
    }

    public static void delete(java.lang.Integer key)
    {

        _Tables_.getInstance().shushanpkmatchlists.delete(key);
    }

    public static boolean add(java.lang.Integer key, xbean.ShuShanPKMatchList value)
    {

        return _Tables_.getInstance().shushanpkmatchlists.add(key, value);
    }

    public static boolean remove(java.lang.Integer key)
    {

        return _Tables_.getInstance().shushanpkmatchlists.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.ShuShanPKMatchList> getCache()
    {

        return _Tables_.getInstance().shushanpkmatchlists.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.ShuShanPKMatchList> getTable()
    {

        return _Tables_.getInstance().shushanpkmatchlists;
    }

    /**
     * Returns the selectLocal value when present. Otherwise it fetches v.toPoolData() via
     * table.select, hands that to addLocal under the same Integer key, and returns it.
     */
    public static xbean.ShuShanPKMatchList select(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKMatchList> table = getTable();
        xbean.ShuShanPKMatchList value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShuShanPKMatchList, xbean.ShuShanPKMatchList>() {
                public xbean.ShuShanPKMatchList get(xbean.ShuShanPKMatchList v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns value.getMatchlist(). A miss returns getMatchlistAsData() of the fetched
     * record, so the list comes from a different getter depending on which path ran. No addLocal
     * follows the miss.
     */
    public static java.util.List<xbean.ShuShanPKMatchInfo> selectMatchlist(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKMatchList> table = getTable();
        xbean.ShuShanPKMatchList value = table.selectLocal(key);
        if (null != value)
            return value.getMatchlist();
        return table.select(key, new xdb.TField<xbean.ShuShanPKMatchList, java.util.List<xbean.ShuShanPKMatchInfo> >() {
            public java.util.List<xbean.ShuShanPKMatchInfo>  get(xbean.ShuShanPKMatchList v) { return v.getMatchlistAsData(); }
        });
    }
    /**
     * Same split for the Long-to-Long map. The local path gives getMatchingroles() and the
     * table.select path gives getMatchingrolesAsData().
     */
    public static java.util.Map<Long, Long> selectMatchingroles(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKMatchList> table = getTable();
        xbean.ShuShanPKMatchList value = table.selectLocal(key);
        if (null != value)
            return value.getMatchingroles();
        return table.select(key, new xdb.TField<xbean.ShuShanPKMatchList, java.util.Map<Long, Long> >() {
            public java.util.Map<Long, Long>  get(xbean.ShuShanPKMatchList v) { return v.getMatchingrolesAsData(); }
        });
    }
}
