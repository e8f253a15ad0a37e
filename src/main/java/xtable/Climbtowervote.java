/*
 * Static gateway to the climbtowervote table, keyed by a Long and holding xbean.ClimbTowerVoteInfo
 * records. Writes and plain lookups forward to the table from _Tables_.getInstance(), fetched on
 * every call. select checks the table's local cache, reads from the table on a miss and then
 * stores its result locally with addLocal. The three field selectors check that same cache first,
 * so they avoid a table read only for keys that select has loaded earlier.
 */
package xtable;

/**
 * 爬塔投票信息表
 */
public class Climbtowervote {
    Climbtowervote() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerVoteInfo get(Long key) {
        return _Tables_.getInstance().climbtowervote.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerVoteInfo get(Long key, xbean.ClimbTowerVoteInfo value) {
        return _Tables_.getInstance().climbtowervote.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.ClimbTowerVoteInfo value) {
        _Tables_.getInstance().climbtowervote.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().climbtowervote.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.ClimbTowerVoteInfo value) {
        return _Tables_.getInstance().climbtowervote.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        return _Tables_.getInstance().climbtowervote.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.ClimbTowerVoteInfo> getCache() {
        return _Tables_.getInstance().climbtowervote.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.ClimbTowerVoteInfo> getTable() {
        return _Tables_.getInstance().climbtowervote ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.ClimbTowerVoteInfo select(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerVoteInfo> ttable = getTable() ;
        xbean.ClimbTowerVoteInfo value = ttable.selectLocal(key);
        if (null == value) {
            value = ttable.select(key, new xdb.TField<xbean.ClimbTowerVoteInfo, xbean.ClimbTowerVoteInfo>() {
                @Override
                public xbean.ClimbTowerVoteInfo get(xbean.ClimbTowerVoteInfo v) {
                	// select returns, and caches, whatever toPoolData builds from the table's
                	// record.
                	return v.toPoolData();
                }
            });
            // Only this method fills the local cache; the field selectors below just read it.
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.Set<Long> selectAwardroles(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerVoteInfo> ttable = getTable() ;
        xbean.ClimbTowerVoteInfo value = ttable.selectLocal(key);
        if (null != value) {
            // On a hit the set comes from getAwardroles; on a miss it comes from
            // getAwardrolesAsData inside the table read, so the getter used depends on cache
            // state.
            return value.getAwardroles();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerVoteInfo, java.util.Set<Long>>() {
            @Override
            public java.util.Set<Long> get(xbean.ClimbTowerVoteInfo v) {
                return v.getAwardrolesAsData();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.Map<Long, Integer> selectChosenmap(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerVoteInfo> ttable = getTable() ;
        xbean.ClimbTowerVoteInfo value = ttable.selectLocal(key);
        if (null != value) {
            // Same two-getter split for the Long-to-Integer map: getChosenmap when cached,
            // getChosenmapAsData otherwise.
            return value.getChosenmap();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerVoteInfo, java.util.Map<Long, Integer>>() {
            @Override
            public java.util.Map<Long, Integer> get(xbean.ClimbTowerVoteInfo v) {
                return v.getChosenmapAsData();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectExpiretime(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerVoteInfo> ttable = getTable() ;
        xbean.ClimbTowerVoteInfo value = ttable.selectLocal(key);
        if (null != value) {
            // A scalar Long needs no AsData form, so the same getter is used in both branches.
            return value.getExpiretime();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerVoteInfo, Long>() {
            @Override
            public Long get(xbean.ClimbTowerVoteInfo v) {
                return v.getExpiretime();
            }
        });
    }

}
