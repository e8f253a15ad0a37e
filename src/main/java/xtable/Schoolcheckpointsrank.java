/*
 * Static access to the table keyed by an Integer id that holds SchoolCheckPointsList beans, looked
 * up through _Tables_ on each call. Forwarding methods pass their arguments to the table as they
 * are. select and selectRolelist look in the local store before querying the table through a
 * TField callback, and only select adds its result to the local store.
 */
package xtable;

public class Schoolcheckpointsrank
{
    Schoolcheckpointsrank() {
    }

    public static xbean.SchoolCheckPointsList get(java.lang.Integer _id_) {
        return (xbean.SchoolCheckPointsList)_Tables_.getInstance().schoolcheckpointsrank.get(_id_);
    }

    /**
     * Forwards the supplied value as the second argument of the table's get and casts the result.
     */
    public static xbean.SchoolCheckPointsList get(java.lang.Integer _id_, xbean.SchoolCheckPointsList _value_) {
        return (xbean.SchoolCheckPointsList)_Tables_.getInstance().schoolcheckpointsrank.get(_id_, _value_);
    }

    public static void insert(java.lang.Integer _id_, xbean.SchoolCheckPointsList _value_) {
        _Tables_.getInstance().schoolcheckpointsrank.insert(_id_, _value_);
    }

    public static void delete(java.lang.Integer _id_) {
        _Tables_.getInstance().schoolcheckpointsrank.delete(_id_);
    }

    public static boolean add(java.lang.Integer _id_, xbean.SchoolCheckPointsList _value_) {
        return _Tables_.getInstance().schoolcheckpointsrank.add(_id_, _value_);
    }

    public static boolean remove(java.lang.Integer _id_) {
        return _Tables_.getInstance().schoolcheckpointsrank.remove(_id_);
    }

    /**
     * Exposes the table's cache object.
     */
    public static xdb.TTableCache<java.lang.Integer, xbean.SchoolCheckPointsList> getCache() {
        return _Tables_.getInstance().schoolcheckpointsrank.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.SchoolCheckPointsList> getTable() {
        return _Tables_.getInstance().schoolcheckpointsrank;
    }

    public static xbean.SchoolCheckPointsList select(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SchoolCheckPointsList> _table_ = getTable();
        // A locally held list bean is returned at once, with no table select.
        xbean.SchoolCheckPointsList _v_ = _table_.selectLocal(_id_);
        if (null == _v_) {
            _v_ = _table_.select(_id_, new xdb.TField<xbean.SchoolCheckPointsList, xbean.SchoolCheckPointsList>() {
                public xbean.SchoolCheckPointsList get(xbean.SchoolCheckPointsList _v_) {
                    // On a miss the stored bean is passed through toPoolData, which produces the
                    // returned value.
                    return _v_.toPoolData();
                }
            });
            // Once stored locally, the bean also answers selectRolelist for this id through its
            // local-hit branch.
            _table_.addLocal(_id_, _v_);
        }
        return _v_;
    }

    public static java.util.List<xbean.SchoolCheckPointsRoleInfo> selectRolelist(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SchoolCheckPointsList> _table_ = getTable();
        xbean.SchoolCheckPointsList _v_ = _table_.selectLocal(_id_);
        // A local hit returns getRolelist from the held bean.
        if (null != _v_)
            return _v_.getRolelist();
        // A miss reads the role list with getRolelistAsData; this path never calls addLocal.
        return _table_.select(_id_, new xdb.TField<xbean.SchoolCheckPointsList, java.util.List<xbean.SchoolCheckPointsRoleInfo>>() {
            public java.util.List<xbean.SchoolCheckPointsRoleInfo> get(xbean.SchoolCheckPointsList _v_) {
                return _v_.getRolelistAsData();
            }
        });
    }

}
