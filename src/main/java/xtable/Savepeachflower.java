/*
 * Static access to the table keyed by a Long role id that holds SavePeachFlowerRole beans,
 * resolved through the _Tables_ singleton on every call. The get, insert, delete, add and remove
 * methods forward to the table. The select methods share one pattern: try selectLocal, and if it
 * returns null run the table's select with a TField callback mapping the bean to the result. Only
 * select stores its result with addLocal, so the four field selects reuse a bean loaded by select
 * but never load one themselves.
 */
package xtable;

public class Savepeachflower
{
    Savepeachflower() {
    }

    public static xbean.SavePeachFlowerRole get(java.lang.Long _roleid_) {
        return (xbean.SavePeachFlowerRole)_Tables_.getInstance().savepeachflower.get(_roleid_);
    }

    /**
     * The caller's value is handed to the table's get as its second argument.
     */
    public static xbean.SavePeachFlowerRole get(java.lang.Long _roleid_, xbean.SavePeachFlowerRole _value_) {
        return (xbean.SavePeachFlowerRole)_Tables_.getInstance().savepeachflower.get(_roleid_, _value_);
    }

    public static void insert(java.lang.Long _roleid_, xbean.SavePeachFlowerRole _value_) {
        _Tables_.getInstance().savepeachflower.insert(_roleid_, _value_);
    }

    public static void delete(java.lang.Long _roleid_) {
        _Tables_.getInstance().savepeachflower.delete(_roleid_);
    }

    /**
     * Returns the table's add result directly; insert returns nothing.
     */
    public static boolean add(java.lang.Long _roleid_, xbean.SavePeachFlowerRole _value_) {
        return _Tables_.getInstance().savepeachflower.add(_roleid_, _value_);
    }

    public static boolean remove(java.lang.Long _roleid_) {
        return _Tables_.getInstance().savepeachflower.remove(_roleid_);
    }

    public static xdb.TTableCache<java.lang.Long, xbean.SavePeachFlowerRole> getCache() {
        return _Tables_.getInstance().savepeachflower.getCache();
    }

    /**
     * All select methods obtain the table through this accessor.
     */
    public static xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> getTable() {
        return _Tables_.getInstance().savepeachflower;
    }

    public static xbean.SavePeachFlowerRole select(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> _table_ = getTable();
        // Checking the local store first avoids a table select when this role's bean is already
        // held.
        xbean.SavePeachFlowerRole _v_ = _table_.selectLocal(_roleid_);
        if (null == _v_) {
            _v_ = _table_.select(_roleid_, new xdb.TField<xbean.SavePeachFlowerRole, xbean.SavePeachFlowerRole>() {
                public xbean.SavePeachFlowerRole get(xbean.SavePeachFlowerRole _v_) {
                    // The callback maps the stored bean through toPoolData, and that result is
                    // returned.
                    return _v_.toPoolData();
                }
            });
            // Caches the fetched bean under the role id for later local hits.
            _table_.addLocal(_roleid_, _v_);
        }
        return _v_;
    }

    /**
     * The same getter serves both paths, since the field is a single Long.
     */
    public static java.lang.Long selectLastsavetime(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> _table_ = getTable();
        xbean.SavePeachFlowerRole _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getLastsavetime();
        // On a miss only this field is read from the table, and the local store is not updated.
        return _table_.select(_roleid_, new xdb.TField<xbean.SavePeachFlowerRole, java.lang.Long>() {
            public java.lang.Long get(xbean.SavePeachFlowerRole _v_) {
                return _v_.getLastsavetime();
            }
        });
    }

    /**
     * Both branches call getTotalnum, one on the local bean and one inside the table select.
     */
    public static java.lang.Integer selectTotalnum(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> _table_ = getTable();
        xbean.SavePeachFlowerRole _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getTotalnum();
        return _table_.select(_roleid_, new xdb.TField<xbean.SavePeachFlowerRole, java.lang.Integer>() {
            public java.lang.Integer get(xbean.SavePeachFlowerRole _v_) {
                return _v_.getTotalnum();
            }
        });
    }

    /**
     * Follows the same local-then-table order for todaynum, with no caching on the miss path.
     */
    public static java.lang.Integer selectTodaynum(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> _table_ = getTable();
        xbean.SavePeachFlowerRole _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getTodaynum();
        return _table_.select(_roleid_, new xdb.TField<xbean.SavePeachFlowerRole, java.lang.Integer>() {
            public java.lang.Integer get(xbean.SavePeachFlowerRole _v_) {
                return _v_.getTodaynum();
            }
        });
    }

    /**
     * The award status is read the same way, through getAwardstatus on either path.
     */
    public static java.lang.Integer selectAwardstatus(java.lang.Long _roleid_) {
        xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> _table_ = getTable();
        xbean.SavePeachFlowerRole _v_ = _table_.selectLocal(_roleid_);
        if (null != _v_)
            return _v_.getAwardstatus();
        return _table_.select(_roleid_, new xdb.TField<xbean.SavePeachFlowerRole, java.lang.Integer>() {
            public java.lang.Integer get(xbean.SavePeachFlowerRole _v_) {
                return _v_.getAwardstatus();
            }
        });
    }

}
