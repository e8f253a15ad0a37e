/*
 * Static access to the table keyed by an Integer id that holds RankingTitleInfo beans, reached
 * through the _Tables_ singleton on each call. Plain operations forward to the table. The select
 * calls check selectLocal before running the table's select with a TField that extracts the wanted
 * value. Only select caches the whole bean with addLocal, and that cached bean then serves
 * selectTitleroles as well.
 */
package xtable;

public class Roserankingtitles
{
    Roserankingtitles() {
    }

    public static xbean.RankingTitleInfo get(java.lang.Integer _id_) {
        return (xbean.RankingTitleInfo)_Tables_.getInstance().roserankingtitles.get(_id_);
    }

    /**
     * Identical to the one-argument get apart from passing the caller's value as the table's
     * second argument.
     */
    public static xbean.RankingTitleInfo get(java.lang.Integer _id_, xbean.RankingTitleInfo _value_) {
        return (xbean.RankingTitleInfo)_Tables_.getInstance().roserankingtitles.get(_id_, _value_);
    }

    public static void insert(java.lang.Integer _id_, xbean.RankingTitleInfo _value_) {
        _Tables_.getInstance().roserankingtitles.insert(_id_, _value_);
    }

    public static void delete(java.lang.Integer _id_) {
        _Tables_.getInstance().roserankingtitles.delete(_id_);
    }

    public static boolean add(java.lang.Integer _id_, xbean.RankingTitleInfo _value_) {
        return _Tables_.getInstance().roserankingtitles.add(_id_, _value_);
    }

    /**
     * The boolean returned is whatever the table's remove reports.
     */
    public static boolean remove(java.lang.Integer _id_) {
        return _Tables_.getInstance().roserankingtitles.remove(_id_);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.RankingTitleInfo> getCache() {
        return _Tables_.getInstance().roserankingtitles.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.RankingTitleInfo> getTable() {
        return _Tables_.getInstance().roserankingtitles;
    }

    public static xbean.RankingTitleInfo select(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.RankingTitleInfo> _table_ = getTable();
        // The table is queried only when nothing is held locally for this id.
        xbean.RankingTitleInfo _v_ = _table_.selectLocal(_id_);
        if (null == _v_) {
            _v_ = _table_.select(_id_, new xdb.TField<xbean.RankingTitleInfo, xbean.RankingTitleInfo>() {
                public xbean.RankingTitleInfo get(xbean.RankingTitleInfo _v_) {
                    // toPoolData is applied to the stored bean, and its result becomes the return
                    // value.
                    return _v_.toPoolData();
                }
            });
            // Records the fetched bean so that later local lookups on this id hit.
            _table_.addLocal(_id_, _v_);
        }
        return _v_;
    }

    public static java.util.List<java.lang.Long> selectTitleroles(java.lang.Integer _id_) {
        xdb.TTable<java.lang.Integer, xbean.RankingTitleInfo> _table_ = getTable();
        xbean.RankingTitleInfo _v_ = _table_.selectLocal(_id_);
        // The local bean's getTitleroles list is returned directly on a hit.
        if (null != _v_)
            return _v_.getTitleroles();
        // On a miss getTitlerolesAsData is read through the table; this method never calls
        // addLocal.
        return _table_.select(_id_, new xdb.TField<xbean.RankingTitleInfo, java.util.List<java.lang.Long>>() {
            public java.util.List<java.lang.Long> get(xbean.RankingTitleInfo _v_) {
                return _v_.getTitlerolesAsData();
            }
        });
    }

}
