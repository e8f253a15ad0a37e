/*
 * Static accessors for the shiturelation table of the _Tables_ singleton, keyed by Long and
 * holding xbean.ShituRelation records. The basic operations (get, insert, delete, add, remove,
 * getCache, getTable) forward straight to the TTable obtained from _Tables_.getInstance() on every
 * call. Each select method first asks table.selectLocal for the record and, only if that yields
 * null, reads it through table.select with a TField that picks what to return. Only the
 * whole-record select stores its fetched result back with addLocal. The class itself holds no
 * fields.
 */
package xtable;

public class Shiturelation
{
    /**
     * Package-private no-argument constructor. Everything is static, so no instance is needed.
     */
    Shiturelation() {}

    public static xbean.ShituRelation get(java.lang.Long key)
    {

        return (xbean.ShituRelation)_Tables_.getInstance().shiturelation.get(key);
    }
    public static xbean.ShituRelation get(java.lang.Long key, xbean.ShituRelation value)
    {

        return (xbean.ShituRelation)_Tables_.getInstance().shiturelation.get(key, value);
    }

    public static void insert(java.lang.Long key, xbean.ShituRelation value)
    {

        _Tables_.getInstance().shiturelation.insert(key, value);
    }

    public static void delete(java.lang.Long key)
    {

        _Tables_.getInstance().shiturelation.delete(key);
    }

    public static boolean add(java.lang.Long key, xbean.ShituRelation value)
    {

        return _Tables_.getInstance().shiturelation.add(key, value);
    }

    public static boolean remove(java.lang.Long key)
    {

        return _Tables_.getInstance().shiturelation.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.ShituRelation> getCache()
    {

        return _Tables_.getInstance().shiturelation.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.ShituRelation> getTable()
    {

        return _Tables_.getInstance().shiturelation;
    }

    /**
     * Returns the selectLocal record when one exists. Otherwise it fetches v.toPoolData() of the
     * stored record through table.select and registers that result with addLocal under the same
     * key before returning it, whatever value table.select gave back.
     */
    public static xbean.ShituRelation select(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null == value)
        {
            value = table.select(key, new xdb.TField<xbean.ShituRelation, xbean.ShituRelation>() {
                public xbean.ShituRelation get(xbean.ShituRelation v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Same shape as the other selectors: a local record short-circuits to its getter, and
     * otherwise table.select extracts the field through an anonymous TField. Nothing is cached by
     * addLocal here, so every miss goes to table.select again.
     */
    public static Integer selectState(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getState();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Integer >() {
            public Integer  get(xbean.ShituRelation v) { return v.getState(); }
        });
    }
    public static Boolean selectIschushi(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getIschushi();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Boolean >() {
            public Boolean  get(xbean.ShituRelation v) { return v.getIschushi(); }
        });
    }
    public static Long selectShifurid(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getShifurid();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Long >() {
            public Long  get(xbean.ShituRelation v) { return v.getShifurid(); }
        });
    }
    public static Long selectCanbaishinexttime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getCanbaishinexttime();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Long >() {
            public Long  get(xbean.ShituRelation v) { return v.getCanbaishinexttime(); }
        });
    }
    /**
     * For collection fields the two paths differ. A local hit returns value.getZuoyemap() itself,
     * while a miss returns getZuoyemapAsData() of the fetched record. Callers therefore get a
     * different accessor's result depending on whether the record was already local.
     */
    public static java.util.Map<Integer, xbean.Zuoye> selectZuoyemap(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getZuoyemap();
        return table.select(key, new xdb.TField<xbean.ShituRelation, java.util.Map<Integer, xbean.Zuoye> >() {
            public java.util.Map<Integer, xbean.Zuoye>  get(xbean.ShituRelation v) { return v.getZuoyemapAsData(); }
        });
    }
    /**
     * The local path returns getTudiinglist() and the miss path getTudiinglistAsData(), following
     * the same split as the map selectors.
     */
    public static java.util.List<Long> selectTudiinglist(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getTudiinglist();
        return table.select(key, new xdb.TField<xbean.ShituRelation, java.util.List<Long> >() {
            public java.util.List<Long>  get(xbean.ShituRelation v) { return v.getTudiinglistAsData(); }
        });
    }
    /**
     * Mirrors selectTudiinglist for the tudiedlist field. A local hit gives getTudiedlist(), a
     * miss gives getTudiedlistAsData().
     */
    public static java.util.List<Long> selectTudiedlist(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getTudiedlist();
        return table.select(key, new xdb.TField<xbean.ShituRelation, java.util.List<Long> >() {
            public java.util.List<Long>  get(xbean.ShituRelation v) { return v.getTudiedlistAsData(); }
        });
    }
    /**
     * The map of Integer keys to YanshouCount comes from getYanshoucount() on a local hit and from
     * getYanshoucountAsData() through table.select on a miss.
     */
    public static java.util.Map<Integer, xbean.YanshouCount> selectYanshoucount(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getYanshoucount();
        return table.select(key, new xdb.TField<xbean.ShituRelation, java.util.Map<Integer, xbean.YanshouCount> >() {
            public java.util.Map<Integer, xbean.YanshouCount>  get(xbean.ShituRelation v) { return v.getYanshoucountAsData(); }
        });
    }
    /**
     * A nested bean field follows the collection pattern. A local hit returns getBreakbean(), a
     * miss returns getBreakbeanAsData() of the fetched record.
     */
    public static xbean.BreakBean selectBreakbean(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
             return value.getBreakbean();
        return table.select(key, new xdb.TField<xbean.ShituRelation, xbean.BreakBean >() {
            public xbean.BreakBean get(xbean.ShituRelation v) { return v.getBreakbeanAsData(); }
        });
    }
    /**
     * Boxed scalar fields such as this one use the same getter, getLastsettime(), on both the
     * local and the table.select path.
     */
    public static Long selectLastsettime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getLastsettime();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Long >() {
            public Long  get(xbean.ShituRelation v) { return v.getLastsettime(); }
        });
    }
    /**
     * An Integer field read through getIsyanshou() on both paths. No addLocal is performed, so a
     * miss does not make the record local.
     */
    public static Integer selectIsyanshou(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getIsyanshou();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Integer >() {
            public Integer  get(xbean.ShituRelation v) { return v.getIsyanshou(); }
        });
    }
    /**
     * Long field read via getJoinshimentime() whether the record came from selectLocal or from
     * table.select.
     */
    public static Long selectJoinshimentime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getJoinshimentime();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Long >() {
            public Long  get(xbean.ShituRelation v) { return v.getJoinshimentime(); }
        });
    }

    /**
     * Last selector in the class. It follows the scalar pattern, so both paths return
     * getChushitime() unchanged.
     */
    public static Long selectChushitime(java.lang.Long key)
    {
        xdb.TTable<java.lang.Long, xbean.ShituRelation> table = getTable();
        xbean.ShituRelation value = table.selectLocal(key);
        if (null != value)
            return value.getChushitime();
        return table.select(key, new xdb.TField<xbean.ShituRelation, Long >() {
            public Long  get(xbean.ShituRelation v) { return v.getChushitime(); }
        });
    }
}
