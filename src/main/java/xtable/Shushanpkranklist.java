/*
 * Static accessors for the shushanpkranklist table of the _Tables_ singleton, keyed by Integer.
 * Note that the value type is xbean.ShuShanPKRanklists, with a plural name, while the class and
 * table names are singular. Every operation resolves the TTable through _Tables_.getInstance() at
 * call time. The select methods try selectLocal before table.select.
 */
package xtable;

public class Shushanpkranklist
{
    Shushanpkranklist() {}

    public static xbean.ShuShanPKRanklists get(java.lang.Integer key)
    {

        return (xbean.ShuShanPKRanklists)_Tables_.getInstance().shushanpkranklist.get(key);
    }
    public static xbean.ShuShanPKRanklists get(java.lang.Integer key, xbean.ShuShanPKRanklists value)
    {

        return (xbean.ShuShanPKRanklists)_Tables_.getInstance().shushanpkranklist.get(key, value);
    }

    public static void insert(java.lang.Integer key, xbean.ShuShanPKRanklists value)
    {

        _Tables_.getInstance().shushanpkranklist.insert(key, value);
    }

    public static void delete(java.lang.Integer key)
    {

        _Tables_.getInstance().shushanpkranklist.delete(key);
    }

    public static boolean add(java.lang.Integer key, xbean.ShuShanPKRanklists value)
    {

        return _Tables_.getInstance().shushanpkranklist.add(key, value);
    }

    public static boolean remove(java.lang.Integer key)
    {

        return _Tables_.getInstance().shushanpkranklist.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.ShuShanPKRanklists> getCache()
    {

        return _Tables_.getInstance().shushanpkranklist.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.ShuShanPKRanklists> getTable()
    {

        return _Tables_.getInstance().shushanpkranklist;
    }

    /**
     * On a miss the record is fetched as v.toPoolData() through table.select and then registered
     * with addLocal under the same key. On a hit the selectLocal value is returned unchanged.
     */
    public static xbean.ShuShanPKRanklists select(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKRanklists> table = getTable();
        xbean.ShuShanPKRanklists value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShuShanPKRanklists, xbean.ShuShanPKRanklists>() {
                public xbean.ShuShanPKRanklists get(xbean.ShuShanPKRanklists v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getRanks() directly, while a miss maps the fetched record with
     * getRanksAsData(). The miss result is not passed to addLocal.
     */
    public static java.util.Map<Integer, xbean.ShuShanPKRank> selectRanks(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKRanklists> table = getTable();
        xbean.ShuShanPKRanklists value = table.selectLocal(key);
        if (null != value)
            return value.getRanks();
        return table.select(key, new xdb.TField<xbean.ShuShanPKRanklists, java.util.Map<Integer, xbean.ShuShanPKRank> >() {
            public java.util.Map<Integer, xbean.ShuShanPKRank>  get(xbean.ShuShanPKRanklists v) { return v.getRanksAsData(); }
        });
    }
}
