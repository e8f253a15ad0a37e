/*
 * Static access to the table keyed by an Integer id that holds SafePKInfos beans, with each method
 * obtaining the table from _Tables_. Mutating calls and get forward straight to the table. select
 * and selectPkmap consult the local store first and query the table only on a miss, using a TField
 * callback to choose what is returned. Only select adds its fetched bean to the local store.
 */
package xtable;

public class Safepkinfos
{
    Safepkinfos() {
    }

    public static xbean.SafePKInfos get(java.lang.Integer _id_) {
        return (xbean.SafePKInfos)_Tables_.getInstance().safepkinfos.get(_id_);
    }

    /**
     * Passes the supplied value through as the table's second argument and casts the result.
     */
    public static xbean.SafePKInfos get(java.lang.Integer _id_, xbean.SafePKInfos _value_) {
        return (xbean.SafePKInfos)_Tables_.getInstance().safepkinfos.get(_id_, _value_);
    }

    public static void insert(java.lang.Integer _id_, xbean.SafePKInfos _value_) {
        _Tables_.getInstance().safepkinfos.insert(_id_, _value_);
    }

    public static void delete(java.lang.Integer _id_) {
        _Tables_.getInstance().safepkinfos.delete(_id_);
    }

    public static boolean add(java.lang.Integer _id_, xbean.SafePKInfos _value_) {
        return _Tables_.getInstance().safepkinfos.add(_id_, _value_);
    }

    public static boolean remove(java.lang.Integer _id_) {
        return _Tables_.getInstance().safepkinfos.remove(_id_);
    }

    /**
     * Gives callers the table's cache object for direct use.
     */
    public static xdb.TTableCache<java.lang.Integer, xbean.SafePKInfos> getCache() {
        return _Tables_.getInstance().safepkinfos.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.SafePKInfos> getTable() {
        return _Tables_.getInstance().safepkinfos;
    }

    public static xbean.SafePKInfos select(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SafePKInfos> _table_ = getTable();
        // A locally held bean ends the lookup early, so the table select runs only on a miss.
        xbean.SafePKInfos _v_ = _table_.selectLocal(_id_);
        if (null == _v_) {
            _v_ = _table_.select(_id_, new xdb.TField<xbean.SafePKInfos, xbean.SafePKInfos>() {
                public xbean.SafePKInfos get(xbean.SafePKInfos _v_) {
                    // The miss path returns the bean's toPoolData result rather than the stored
                    // bean itself.
                    return _v_.toPoolData();
                }
            });
            // Once added locally, this bean also answers selectPkmap for the same id.
            _table_.addLocal(_id_, _v_);
        }
        return _v_;
    }

    public static java.util.Map<java.lang.Long, xbean.SafePKInfo> selectPkmap(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.SafePKInfos> _table_ = getTable();
        xbean.SafePKInfos _v_ = _table_.selectLocal(_id_);
        // A local hit returns getPkmap, the map keyed by Long.
        if (null != _v_)
            return _v_.getPkmap();
        // A miss reads the map through getPkmapAsData and caches nothing.
        return _table_.select(_id_, new xdb.TField<xbean.SafePKInfos, java.util.Map<java.lang.Long, xbean.SafePKInfo>>() {
            public java.util.Map<java.lang.Long, xbean.SafePKInfo> get(xbean.SafePKInfos _v_) {
                return _v_.getPkmapAsData();
            }
        });
    }

}
