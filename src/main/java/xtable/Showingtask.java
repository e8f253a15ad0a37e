/*
 * Static accessors for the showingtask table of the _Tables_ singleton, mapping Long keys to
 * xbean.ShowingTask records. Plain operations forward directly to the TTable returned by
 * _Tables_.getInstance(), looked up afresh on every call. The select family checks
 * table.selectLocal first and only calls table.select on a null result. The whole-record variant
 * additionally stores the fetched value with addLocal.
 */
package xtable;

public class Showingtask
{
    Showingtask() {}

    public static xbean.ShowingTask get(java.lang.Long key)
    {

        return (xbean.ShowingTask)_Tables_.getInstance().showingtask.get(key);
    }
    public static xbean.ShowingTask get(java.lang.Long key, xbean.ShowingTask value)
    {

        return (xbean.ShowingTask)_Tables_.getInstance().showingtask.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.ShowingTask value)
    {

        _Tables_.getInstance().showingtask.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {

        _Tables_.getInstance().showingtask.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.ShowingTask value)
    {

        return _Tables_.getInstance().showingtask.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {

        return _Tables_.getInstance().showingtask.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.ShowingTask> getCache()
    {

        return _Tables_.getInstance().showingtask.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.ShowingTask> getTable()
    {

        return _Tables_.getInstance().showingtask;
    }

    /**
     * A local hit is returned directly. A miss reads v.toPoolData() of the stored record through
     * table.select and passes that result to addLocal under the same key, then returns it.
     */
    public static xbean.ShowingTask select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShowingTask> table = getTable();
        xbean.ShowingTask value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShowingTask, xbean.ShowingTask>() {
                public xbean.ShowingTask get(xbean.ShowingTask v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Both paths use getTaskid(). The fetched Integer is not stored locally, so each miss repeats
     * the table.select call.
     */
    public static Integer selectTaskid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShowingTask> table = getTable();
        xbean.ShowingTask value = table.selectLocal(key);
        if (null != value)
            return value.getTaskid();
        return table.select(key, new xdb.TField<xbean.ShowingTask, Integer >() {
            public Integer  get(xbean.ShowingTask v) { return v.getTaskid(); }
        });
    }
    /**
     * Boolean field read through getIsleader() on both the selectLocal and the table.select path.
     * Like selectTaskid, it never calls addLocal.
     */
    public static Boolean selectIsleader(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShowingTask> table = getTable();
        xbean.ShowingTask value = table.selectLocal(key);
        if (null != value)
            return value.getIsleader();
        return table.select(key, new xdb.TField<xbean.ShowingTask, Boolean >() {
            public Boolean  get(xbean.ShowingTask v) { return v.getIsleader(); }
        });
    }
}
