/*
 * Static helpers over the releaserecruit table, which is keyed by Integer and holds
 * xbean.RecruitInfo records. Writes and plain gets are forwarded to the table held by the _Tables_
 * singleton. The select methods read the local layer first and query the table only on a miss. The
 * whole-record select is the only one that stores a fetched record with addLocal.
 */
package xtable;

/**
 * 获取xbean xtable Releaserecruit 相关数据的指定信息
 */
public class Releaserecruit
{
    /**
     * Package-private and empty, so instances cannot be created outside xtable.
     */
    Releaserecruit()
    {
    }

    public static xbean.RecruitInfo get(java.lang.Integer key)
    {
        return (xbean.RecruitInfo)_Tables_.getInstance().releaserecruit.get(key);
    }

    public static xbean.RecruitInfo get(java.lang.Integer key, xbean.RecruitInfo value)
    {
        return (xbean.RecruitInfo)_Tables_.getInstance().releaserecruit.get(key, value);
    }

    public static void insert(java.lang.Integer key, xbean.RecruitInfo value)
    {
        _Tables_.getInstance().releaserecruit.insert(key, value);
    }

    public static void delete(java.lang.Integer key)
    {
        _Tables_.getInstance().releaserecruit.delete(key);
    }

    public static boolean add(java.lang.Integer key, xbean.RecruitInfo value)
    {
        return _Tables_.getInstance().releaserecruit.add(key, value);
    }

    public static boolean remove(java.lang.Integer key)
    {
        return _Tables_.getInstance().releaserecruit.remove(key);
    }

    public static xdb.TTableCache<java.lang.Integer, xbean.RecruitInfo> getCache()
    {
        return _Tables_.getInstance().releaserecruit.getCache();
    }

    public static xdb.TTable<java.lang.Integer, xbean.RecruitInfo> getTable()
    {
        return _Tables_.getInstance().releaserecruit;
    }

    /**
     * On a miss, the record mapped through toPoolData is stored with addLocal, so the next select
     * of this key stops at selectLocal.
     */
    public static xbean.RecruitInfo select(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.RecruitInfo> table = getTable();
        xbean.RecruitInfo value = (xbean.RecruitInfo)table.selectLocal(key);
        if (null == value)
        {
            value = table.select(
                key,
                new xdb.TField<xbean.RecruitInfo, xbean.RecruitInfo>()
                {
                    public xbean.RecruitInfo get(xbean.RecruitInfo v)
                    {
                        return v.toPoolData();
                    }
                }
            );
            table.addLocal(key, value);
        }

        return value;
    }

    /**
     * The table key is Integer, but the returned map is keyed by Long. A local hit uses
     * getRecruitinfo(), while a miss uses getRecruitinfoAsData() and is not stored locally.
     */
    public static java.util.Map<java.lang.Long, xbean.DetailedInfo> selectRecruitinfo(java.lang.Integer key)
    {
        xdb.TTable<java.lang.Integer, xbean.RecruitInfo> table = getTable();
        xbean.RecruitInfo value = (xbean.RecruitInfo)table.selectLocal(key);
        if (null != value)
        {
            return value.getRecruitinfo();
        }

        return table.select(
            key,
            new xdb.TField<xbean.RecruitInfo, java.util.Map<java.lang.Long, xbean.DetailedInfo> >()
            {
                public java.util.Map<java.lang.Long, xbean.DetailedInfo>  get(xbean.RecruitInfo v)
                {
                    return v.getRecruitinfoAsData();
                }
            }
        );
    }
}
