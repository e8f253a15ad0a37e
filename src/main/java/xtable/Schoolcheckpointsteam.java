/*
 * Static access to the table keyed by an Integer id that holds SchoolCheckTeam beans, with the
 * table fetched from _Tables_ on each call. get, insert, delete, add and remove forward straight
 * to it. The two select methods try selectLocal first and query the table only when that returns
 * null, and only the whole-bean select caches what it fetched.
 */
package xtable;

public class Schoolcheckpointsteam
{
    Schoolcheckpointsteam() {
    }

    public static xbean.SchoolCheckTeam get(java.lang.Integer _id_) {
        return (xbean.SchoolCheckTeam)_Tables_.getInstance().schoolcheckpointsteam.get(_id_);
    }

    /**
     * The caller's value travels to the table's get as its second argument.
     */
    public static xbean.SchoolCheckTeam get(java.lang.Integer _id_, xbean.SchoolCheckTeam _value_) {
        return (xbean.SchoolCheckTeam)_Tables_.getInstance().schoolcheckpointsteam.get(_id_, _value_);
    }

    public static void insert(java.lang.Integer _id_, xbean.SchoolCheckTeam _value_) {
        _Tables_.getInstance().schoolcheckpointsteam.insert(_id_, _value_);
    }

    public static void delete(java.lang.Integer _id_) {
        _Tables_.getInstance().schoolcheckpointsteam.delete(_id_);
    }

    public static boolean add(java.lang.Integer _id_, xbean.SchoolCheckTeam _value_) {
        return _Tables_.getInstance().schoolcheckpointsteam.add(_id_, _value_);
    }

    /**
     * The boolean comes straight from the table's remove.
     */
    public static boolean remove(java.lang.Integer _id_) {
        return _Tables_.getInstance().schoolcheckpointsteam.remove(_id_);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.SchoolCheckTeam> getCache() {
        return _Tables_.getInstance().schoolcheckpointsteam.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.SchoolCheckTeam> getTable() {
        return _Tables_.getInstance().schoolcheckpointsteam;
    }

    public static xbean.SchoolCheckTeam select(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SchoolCheckTeam> _table_ = getTable();
        // The table select runs only when no bean for this id is held locally.
        xbean.SchoolCheckTeam _v_ = _table_.selectLocal(_id_);
        if (null == _v_) {
            _v_ = _table_.select(_id_, new xdb.TField<xbean.SchoolCheckTeam, xbean.SchoolCheckTeam>() {
                public xbean.SchoolCheckTeam get(xbean.SchoolCheckTeam _v_) {
                    // The returned bean is the toPoolData result of the stored one.
                    return _v_.toPoolData();
                }
            });
            // Adding the bean locally lets selectTeamlist on the same id take its local-hit
            // branch.
            _table_.addLocal(_id_, _v_);
        }
        return _v_;
    }

    public static java.util.List<java.lang.Long> selectTeamlist(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SchoolCheckTeam> _table_ = getTable();
        xbean.SchoolCheckTeam _v_ = _table_.selectLocal(_id_);
        // A local hit returns getTeamlist from the held bean.
        if (null != _v_)
            return _v_.getTeamlist();
        // A miss reads the team list through getTeamlistAsData and caches nothing.
        return _table_.select(_id_, new xdb.TField<xbean.SchoolCheckTeam, java.util.List<java.lang.Long>>() {
            public java.util.List<java.lang.Long> get(xbean.SchoolCheckTeam _v_) {
                return _v_.getTeamlistAsData();
            }
        });
    }

}
