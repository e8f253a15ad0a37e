/*
 * Static accessors for the shushanpkroles table of the _Tables_ singleton, mapping Long keys to
 * xbean.ShuShanPKRoleInfos. All operations forward to the TTable obtained from
 * _Tables_.getInstance() on each call, and the class holds no fields. Selects use selectLocal
 * first and table.select only on a null result.
 */
package xtable;

public class Shushanpkroles
{
    Shushanpkroles() {}

    public static xbean.ShuShanPKRoleInfos get(java.lang.Long key)
    {

        return (xbean.ShuShanPKRoleInfos)_Tables_.getInstance().shushanpkroles.get(key);
    }
    public static xbean.ShuShanPKRoleInfos get(java.lang.Long key, xbean.ShuShanPKRoleInfos value)
    {

        return (xbean.ShuShanPKRoleInfos)_Tables_.getInstance().shushanpkroles.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.ShuShanPKRoleInfos value)
    {

        _Tables_.getInstance().shushanpkroles.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {

        _Tables_.getInstance().shushanpkroles.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.ShuShanPKRoleInfos value)
    {

        return _Tables_.getInstance().shushanpkroles.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {

        return _Tables_.getInstance().shushanpkroles.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.ShuShanPKRoleInfos> getCache()
    {

        return _Tables_.getInstance().shushanpkroles.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.ShuShanPKRoleInfos> getTable()
    {

        return _Tables_.getInstance().shushanpkroles;
    }

    /**
     * A local hit returns the record as is. A miss fetches v.toPoolData() through table.select,
     * then passes it to addLocal under the same key before returning it.
     */
    public static xbean.ShuShanPKRoleInfos select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShuShanPKRoleInfos> table = getTable();
        xbean.ShuShanPKRoleInfos value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShuShanPKRoleInfos, xbean.ShuShanPKRoleInfos>() {
                public xbean.ShuShanPKRoleInfos get(xbean.ShuShanPKRoleInfos v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Returns getInfos() on a local hit and getInfosAsData() of the fetched record on a miss.
     * Nothing here calls addLocal, so repeated misses repeat the table.select.
     */
    public static java.util.Map<Integer, xbean.ShuShanPKRoleInfo> selectInfos(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShuShanPKRoleInfos> table = getTable();
        xbean.ShuShanPKRoleInfos value = table.selectLocal(key);
        if (null != value)
            return value.getInfos();
        return table.select(key, new xdb.TField<xbean.ShuShanPKRoleInfos, java.util.Map<Integer, xbean.ShuShanPKRoleInfo> >() {
            public java.util.Map<Integer, xbean.ShuShanPKRoleInfo>  get(xbean.ShuShanPKRoleInfos v) { return v.getInfosAsData(); }
        });
    }
}
