/*
 * Static access to the table keyed by an Integer that holds RoseRankList beans, resolving the
 * table through _Tables_ on each call. The forwarding methods pass arguments straight through. The
 * select methods look in the local store first and fall back to the table's select with a TField
 * callback, and only the whole-bean select records its result locally.
 */
package xtable;

public class Roselist
{
    Roselist() {
    }

    public static xbean.RoseRankList get(java.lang.Integer _key_) {
        return (xbean.RoseRankList)_Tables_.getInstance().roselist.get(_key_);
    }

    /**
     * The second argument goes to the table's get unchanged, and the result is cast to
     * RoseRankList.
     */
    public static xbean.RoseRankList get(java.lang.Integer _key_, xbean.RoseRankList _value_) {
        return (xbean.RoseRankList)_Tables_.getInstance().roselist.get(_key_, _value_);
    }

    public static void insert(java.lang.Integer _key_, xbean.RoseRankList _value_) {
        _Tables_.getInstance().roselist.insert(_key_, _value_);
    }

    public static void delete(java.lang.Integer _key_) {
        _Tables_.getInstance().roselist.delete(_key_);
    }

    public static boolean add(java.lang.Integer _key_, xbean.RoseRankList _value_) {
        return _Tables_.getInstance().roselist.add(_key_, _value_);
    }

    public static boolean remove(java.lang.Integer _key_) {
        return _Tables_.getInstance().roselist.remove(_key_);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.RoseRankList> getCache() {
        return _Tables_.getInstance().roselist.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.RoseRankList> getTable() {
        return _Tables_.getInstance().roselist;
    }

    public static xbean.RoseRankList select(java.lang.Integer _key_) {
        xdb.TTable<java.lang.Integer, xbean.RoseRankList> _table_ = getTable();
        // A bean already held locally for this key is returned without touching the table.
        xbean.RoseRankList _v_ = _table_.selectLocal(_key_);
        if (null == _v_) {
            // The callback applies toPoolData to the stored bean, and the select returns what that
            // call produces.
            _v_ = _table_.select(_key_, new xdb.TField<xbean.RoseRankList, xbean.RoseRankList>() {
                public xbean.RoseRankList get(xbean.RoseRankList _v_) {
                    return _v_.toPoolData();
                }
            });
            // Adding the fetched bean locally means a later selectRecords on the same key takes
            // its local-hit branch.
            _table_.addLocal(_key_, _v_);
        }
        return _v_;
    }

    public static java.util.List<xbean.RoseListRecord> selectRecords(java.lang.Integer _key_) {
        xdb.TTable<java.lang.Integer, xbean.RoseRankList> _table_ = getTable();
        xbean.RoseRankList _v_ = _table_.selectLocal(_key_);
        // A local hit returns getRecords directly.
        if (null != _v_)
            return _v_.getRecords();
        // On a miss the list comes from getRecordsAsData inside the table select, and the local
        // store is left as it was.
        return _table_.select(_key_, new xdb.TField<xbean.RoseRankList, java.util.List<xbean.RoseListRecord>>() {
            public java.util.List<xbean.RoseListRecord> get(xbean.RoseRankList _v_) {
                return _v_.getRecordsAsData();
            }
        });
    }

}
