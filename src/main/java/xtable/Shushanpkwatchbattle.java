/*
 * Static accessors for the shushanpkwatchbattle table of the _Tables_ singleton, keyed by Integer
 * with xbean.ShuShanPKWatchBattle values. Every method fetches the TTable via
 * _Tables_.getInstance() when called, so the class carries no state of its own. Reads check
 * selectLocal before falling back to table.select. Only the whole-record select stores the fetched
 * value with addLocal.
 */
package xtable;

public class Shushanpkwatchbattle
{
    Shushanpkwatchbattle() {}

    public static xbean.ShuShanPKWatchBattle get(java.lang.Integer key)
    {

        return (xbean.ShuShanPKWatchBattle)_Tables_.getInstance().shushanpkwatchbattle.get(key);
    }
    public static xbean.ShuShanPKWatchBattle get(java.lang.Integer key, xbean.ShuShanPKWatchBattle value)
    {

        return (xbean.ShuShanPKWatchBattle)_Tables_.getInstance().shushanpkwatchbattle.get(key, value);
    }

    public static void insert(java.lang.Integer key, xbean.ShuShanPKWatchBattle value)
    {

        _Tables_.getInstance().shushanpkwatchbattle.insert(key, value);
    }

    public static void delete(java.lang.Integer key)
    {

        _Tables_.getInstance().shushanpkwatchbattle.delete(key);
    }

    public static boolean add(java.lang.Integer key, xbean.ShuShanPKWatchBattle value)
    {

        return _Tables_.getInstance().shushanpkwatchbattle.add(key, value);
    }

    public static boolean remove(java.lang.Integer key)
    {

        return _Tables_.getInstance().shushanpkwatchbattle.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.ShuShanPKWatchBattle> getCache()
    {

        return _Tables_.getInstance().shushanpkwatchbattle.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.ShuShanPKWatchBattle> getTable()
    {

        return _Tables_.getInstance().shushanpkwatchbattle;
    }

    /**
     * Returns the selectLocal record if there is one. Otherwise it reads v.toPoolData() through
     * table.select, registers that result with addLocal under the same key, and returns it.
     */
    public static xbean.ShuShanPKWatchBattle select(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKWatchBattle> table = getTable();
        xbean.ShuShanPKWatchBattle value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShuShanPKWatchBattle, xbean.ShuShanPKWatchBattle>() {
                public xbean.ShuShanPKWatchBattle get(xbean.ShuShanPKWatchBattle v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * On a local hit the list comes from getBattlelist(). On a miss it comes from
     * getBattlelistAsData() of the fetched record. The miss result is returned without being
     * stored locally.
     */
    public static java.util.List<xbean.ShuShanPKWatchUnit> selectBattlelist(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.ShuShanPKWatchBattle> table = getTable();
        xbean.ShuShanPKWatchBattle value = table.selectLocal(key);
        if (null != value)
            return value.getBattlelist();
        return table.select(key, new xdb.TField<xbean.ShuShanPKWatchBattle, java.util.List<xbean.ShuShanPKWatchUnit> >() {
            public java.util.List<xbean.ShuShanPKWatchUnit>  get(xbean.ShuShanPKWatchBattle v) { return v.getBattlelistAsData(); }
        });
    }
}
