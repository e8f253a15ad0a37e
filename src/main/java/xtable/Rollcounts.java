/*
 * Static access to the table keyed by a Long role id that holds RollCounts beans, with every call
 * fetching the table from the _Tables_ singleton instead of keeping a reference. The get, insert,
 * delete, add and remove methods forward straight to the table. The select methods first try the
 * table's local store through selectLocal, and only on a miss call select with a TField callback
 * that maps the stored bean to the returned value. Only the whole-bean select writes its result
 * back with addLocal, and that cached bean then also serves the per-field select methods.
 */
package xtable;

public class Rollcounts
{
    /**
     * Package-level constructor on a class with no fields; all use goes through the static
     * methods.
     */
    Rollcounts() {
    }

    public static xbean.RollCounts get(java.lang.Long _roleid_) {
        return (xbean.RollCounts)_Tables_.getInstance().rollcounts.get(_roleid_);
    }

    /**
     * Same lookup as the one-argument get, except the supplied value is passed through as the
     * table's second argument.
     */
    public static xbean.RollCounts get(java.lang.Long _roleid_, xbean.RollCounts _value_) {
        return (xbean.RollCounts)_Tables_.getInstance().rollcounts.get(_roleid_, _value_);
    }

    public static void insert(java.lang.Long _roleid_, xbean.RollCounts _value_) {
        _Tables_.getInstance().rollcounts.insert(_roleid_, _value_);
    }

    public static void delete(java.lang.Long _roleid_) {
        _Tables_.getInstance().rollcounts.delete(_roleid_);
    }

    /**
     * Unlike insert and delete, which return nothing, add and remove hand back the table's boolean
     * result unchanged.
     */
    public static boolean add(java.lang.Long _roleid_, xbean.RollCounts _value_) {
        return _Tables_.getInstance().rollcounts.add(_roleid_, _value_);
    }

    public static boolean remove(java.lang.Long _roleid_) {
        return _Tables_.getInstance().rollcounts.remove(_roleid_);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.RollCounts> getCache() {
        return _Tables_.getInstance().rollcounts.getCache();
    }

    /**
     * Every select method below reaches the table through this accessor.
     */
    public static xdb.TTable<java.lang.Long, xbean.RollCounts> getTable() {
        return _Tables_.getInstance().rollcounts;
    }

    public static xbean.RollCounts select(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.RollCounts> _table_ = getTable();
        // On a local hit the table select is skipped and the cached bean is returned as it is.
        xbean.RollCounts _v_ = _table_.selectLocal(_roleid_);
        if (null == _v_) {
            // On a miss the callback turns the stored bean into the result through toPoolData.
            _v_ = _table_.select(_roleid_, new xdb.TField<xbean.RollCounts, xbean.RollCounts>() {
                public xbean.RollCounts get(xbean.RollCounts _v_) {
                    return _v_.toPoolData();
                }
            });
            // Storing the result locally lets a repeat select for the same role id, or any field
            // select, be answered by selectLocal.
            _table_.addLocal(_roleid_, _v_);
        }
        return _v_;
    }

    public static java.util.Set<java.lang.Long> selectRollids(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.RollCounts> _table_ = getTable();
        xbean.RollCounts _v_ = _table_.selectLocal(_roleid_);
        // A local hit returns getRollids, whereas the miss path below uses getRollidsAsData.
        if (null != _v_)
            return _v_.getRollids();
        // On a miss only the rollids field is read, and nothing is added to the local store, so
        // every later miss goes back to the table.
        return _table_.select(_roleid_, new xdb.TField<xbean.RollCounts, java.util.Set<java.lang.Long>>() {
            public java.util.Set<java.lang.Long> get(xbean.RollCounts _v_) {
                return _v_.getRollidsAsData();
            }
        });
    }

    /**
     * Both paths call getDayresettime, because the field is a single Long with no AsData variant.
     */
    public static java.lang.Long selectDayresettime(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.RollCounts> _table_ = getTable();
        xbean.RollCounts _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getDayresettime();
        return _table_.select(_roleid_, new xdb.TField<xbean.RollCounts, java.lang.Long>() {
            public java.lang.Long get(xbean.RollCounts _v_) {
                return _v_.getDayresettime();
            }
        });
    }

    public static java.lang.Long selectWeekresettime(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.RollCounts> _table_ = getTable();
        xbean.RollCounts _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getWeekresettime();
        return _table_.select(_roleid_, new xdb.TField<xbean.RollCounts, java.lang.Long>() {
            public java.lang.Long get(xbean.RollCounts _v_) {
                return _v_.getWeekresettime();
            }
        });
    }

    /**
     * The map field follows the same split: getCount on a local hit, getCountAsData from the table
     * on a miss.
     */
    public static java.util.Map<java.lang.Integer, xbean.RollCount> selectCount(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.RollCounts> _table_ = getTable();
        xbean.RollCounts _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getCount();
        return _table_.select(_roleid_, new xdb.TField<xbean.RollCounts, java.util.Map<java.lang.Integer, xbean.RollCount>>() {
            public java.util.Map<java.lang.Integer, xbean.RollCount> get(xbean.RollCounts _v_) {
                return _v_.getCountAsData();
            }
        });
    }

}
