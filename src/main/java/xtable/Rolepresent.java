/*
 * Provides static accessors for the rolepresent table, which maps a Long key to a PresentWelfare
 * and is obtained from _Tables_.getInstance() on every call. get, insert, delete, add and remove
 * forward to the table. select returns a whole record: it checks selectLocal first, and on a miss
 * loads the record through a toPoolData TField and adds it with addLocal. Each selectX returns one
 * field, from the local record if present and otherwise via table.select, and never adds it
 * locally.
 */
package xtable;

import java.util.List;

import xbean.PresentWelfare;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 对缓存表rolepresent的读写
 *
 */
public class Rolepresent {

    /**
     * The constructor is package-private; callers use the static methods.
     */
    Rolepresent() {}

    public static PresentWelfare get(Long key) {
        return (PresentWelfare)_Tables_.getInstance().rolepresent.get(key);
    }

    /**
     * Forwards the extra PresentWelfare unchanged as the second argument to the table's get.
     */
    public static PresentWelfare get(Long key, PresentWelfare value) {
        return (PresentWelfare)_Tables_.getInstance().rolepresent.get(key, value);
    }

    public static void insert(Long key, PresentWelfare value) {
        _Tables_.getInstance().rolepresent.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().rolepresent.delete(key);
    }

    /**
     * Returns the table's boolean result, which insert above does not expose.
     */
    public static boolean add(Long key, PresentWelfare value) {
        return _Tables_.getInstance().rolepresent.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().rolepresent.remove(key);
    }

    /**
     * getCache and getTable expose the underlying xdb objects for operations this wrapper does not
     * provide.
     */
    public static TTableCache<Long, PresentWelfare> getCache() {
        return _Tables_.getInstance().rolepresent.getCache();
    }

    public static TTable<Long, PresentWelfare> getTable() {
        return _Tables_.getInstance().rolepresent;
    }

    /**
     * The null check decides the path: a non-null local record is returned without touching the
     * table, while a null leads to table.select and then addLocal.
     */
    public static PresentWelfare select(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<PresentWelfare, PresentWelfare>() {
                public PresentWelfare get(PresentWelfare v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Scalar readers such as this one call the same getter on both the local path and the table
     * path.
     */
    public static Long selectLastupdate(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getLastupdate();
        } else {
            return table.select(key, new TField<PresentWelfare, Long>() {
                public Long get(PresentWelfare v) { return v.getLastupdate(); }
            });
        }
    }

    public static Integer selectDays(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getDays();
        } else {
            return table.select(key, new TField<PresentWelfare, Integer>() {
                public Integer get(PresentWelfare v) { return v.getDays(); }
            });
        }
    }

    public static Integer selectTakeflags(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getTakeflags();
        } else {
            return table.select(key, new TField<PresentWelfare, Integer>() {
                public Integer get(PresentWelfare v) { return v.getTakeflags(); }
            });
        }
    }

    public static Integer selectTodaygainnum(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getTodaygainnum();
        } else {
            return table.select(key, new TField<PresentWelfare, Integer>() {
                public Integer get(PresentWelfare v) { return v.getTodaygainnum(); }
            });
        }
    }

    /**
     * This is the one collection field in this table: the local path returns getTiliflag, while
     * the table path returns getTiliflagAsData, so the two branches use different getters.
     */
    public static List<Integer> selectTiliflag(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getTiliflag();
        } else {
            return table.select(key, new TField<PresentWelfare, List<Integer>>() {
                public List<Integer> get(PresentWelfare v) { return v.getTiliflagAsData(); }
            });
        }
    }

    /**
     * Like the other readers, this last one returns the table.select result directly on a miss and
     * leaves the local store unchanged.
     */
    public static Integer selectTakelevelawardflag(Long key) {
        final TTable<Long, PresentWelfare> table = getTable();
        PresentWelfare value = (PresentWelfare)table.selectLocal(key);
        if (null != value) {
            return value.getTakelevelawardflag();
        } else {
            return table.select(key, new TField<PresentWelfare, Integer>() {
                public Integer get(PresentWelfare v) { return v.getTakelevelawardflag(); }
            });
        }
    }

}
