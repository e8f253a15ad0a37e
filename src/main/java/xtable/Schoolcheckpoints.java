/*
 * Static access to the table keyed by a Long role id that holds SchoolCheckPointsInfo beans,
 * reached through _Tables_ on each call. Plain operations forward to the table. The select methods
 * try the local store and fall back to the table's select with a TField that extracts one value.
 * Only the whole-bean select records the fetched bean locally.
 */
package xtable;

public class Schoolcheckpoints
{
    Schoolcheckpoints() {
    }

    public static xbean.SchoolCheckPointsInfo get(java.lang.Long _roleid_) {
        return (xbean.SchoolCheckPointsInfo)_Tables_.getInstance().schoolcheckpoints.get(_roleid_);
    }

    /**
     * Same as the one-argument get, plus the caller's value passed as the table's second argument.
     */
    public static xbean.SchoolCheckPointsInfo get(java.lang.Long _roleid_, xbean.SchoolCheckPointsInfo _value_) {
        return (xbean.SchoolCheckPointsInfo)_Tables_.getInstance().schoolcheckpoints.get(_roleid_, _value_);
    }

    public static void insert(java.lang.Long _roleid_, xbean.SchoolCheckPointsInfo _value_) {
        _Tables_.getInstance().schoolcheckpoints.insert(_roleid_, _value_);
    }

    public static void delete(java.lang.Long _roleid_) {
        _Tables_.getInstance().schoolcheckpoints.delete(_roleid_);
    }

    public static boolean add(java.lang.Long _roleid_, xbean.SchoolCheckPointsInfo _value_) {
        return _Tables_.getInstance().schoolcheckpoints.add(_roleid_, _value_);
    }

    /**
     * Reports the table's own boolean result for the removal.
     */
    public static boolean remove(java.lang.Long _roleid_) {
        return _Tables_.getInstance().schoolcheckpoints.remove(_roleid_);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.SchoolCheckPointsInfo> getCache() {
        return _Tables_.getInstance().schoolcheckpoints.getCache();
    }

    public static xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> getTable() {
        return _Tables_.getInstance().schoolcheckpoints;
    }

    public static xbean.SchoolCheckPointsInfo select(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> _table_ = getTable();
        // The table is consulted only if selectLocal returns null for this role id.
        xbean.SchoolCheckPointsInfo _v_ = _table_.selectLocal(_roleid_);
        if (null == _v_) {
            _v_ = _table_.select(_roleid_, new xdb.TField<xbean.SchoolCheckPointsInfo, xbean.SchoolCheckPointsInfo>() {
                public xbean.SchoolCheckPointsInfo get(xbean.SchoolCheckPointsInfo _v_) {
                    // Converts the stored bean with toPoolData before it is returned.
                    return _v_.toPoolData();
                }
            });
            // Makes the fetched bean available to the field selects below through selectLocal.
            _table_.addLocal(_roleid_, _v_);
        }
        return _v_;
    }

    /**
     * Single Integer field, so both the local and the table path use getCurrentnum.
     */
    public static java.lang.Integer selectCurrentnum(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> _table_ = getTable();
        xbean.SchoolCheckPointsInfo _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getCurrentnum();
        return _table_.select(_roleid_, new xdb.TField<xbean.SchoolCheckPointsInfo, java.lang.Integer>() {
            public java.lang.Integer get(xbean.SchoolCheckPointsInfo _v_) {
                return _v_.getCurrentnum();
            }
        });
    }

    public static java.util.List<java.lang.Integer> selectHavedonetasks(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> _table_ = getTable();
        xbean.SchoolCheckPointsInfo _v_ = _table_.selectLocal(_roleid_);
        // A local hit returns getHavedonetasks, the bean's own accessor.
        if (null != _v_)
            return _v_.getHavedonetasks();
        // A miss returns the list from getHavedonetasksAsData and leaves the local store
        // unchanged.
        return _table_.select(_roleid_, new xdb.TField<xbean.SchoolCheckPointsInfo, java.util.List<java.lang.Integer>>() {
            public java.util.List<java.lang.Integer> get(xbean.SchoolCheckPointsInfo _v_) {
                return _v_.getHavedonetasksAsData();
            }
        });
    }

    /**
     * The start time is read with getStartactivetime on either path.
     */
    public static java.lang.Long selectStartactivetime(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> _table_ = getTable();
        xbean.SchoolCheckPointsInfo _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getStartactivetime();
        return _table_.select(_roleid_, new xdb.TField<xbean.SchoolCheckPointsInfo, java.lang.Long>() {
            public java.lang.Long get(xbean.SchoolCheckPointsInfo _v_) {
                return _v_.getStartactivetime();
            }
        });
    }

}
