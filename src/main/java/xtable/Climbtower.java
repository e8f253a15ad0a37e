/*
 * Static gateway to the climbtower table of the _Tables_ singleton, keyed by an Integer rather
 * than a Long and holding xbean.ClimbTowerInfo records. Writes and plain lookups forward to the
 * table, which is fetched anew from _Tables_.getInstance() on each call. select loads a record
 * into the table's local cache after a miss. selectFloors reads the floor map from that cache
 * first and queries the table only when the key is not cached.
 */
package xtable;

/**
 * 爬塔信息表
 */
public class Climbtower {
    Climbtower() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerInfo get(Integer key) {
        return _Tables_.getInstance().climbtower.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerInfo get(Integer key, xbean.ClimbTowerInfo value) {
        return _Tables_.getInstance().climbtower.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Integer key, xbean.ClimbTowerInfo value) {
        _Tables_.getInstance().climbtower.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Integer key) {
        _Tables_.getInstance().climbtower.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Integer key, xbean.ClimbTowerInfo value) {
        return _Tables_.getInstance().climbtower.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Integer key) {
        return _Tables_.getInstance().climbtower.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Integer, xbean.ClimbTowerInfo> getCache() {
        return _Tables_.getInstance().climbtower.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Integer, xbean.ClimbTowerInfo> getTable() {
        return _Tables_.getInstance().climbtower ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.ClimbTowerInfo select(Integer key) {
        final xdb.TTable<Integer, xbean.ClimbTowerInfo> ttable = getTable() ;
        xbean.ClimbTowerInfo value = ttable.selectLocal(key);
        if (null == value) {
            value = ttable.select(key, new xdb.TField<xbean.ClimbTowerInfo, xbean.ClimbTowerInfo>() {
                @Override
                public xbean.ClimbTowerInfo get(xbean.ClimbTowerInfo v) {
                	// What select both returns and caches is the toPoolData result built from the
                	// table's record.
                	return v.toPoolData();
                }
            });
            // Storing the result here is what lets a later selectFloors for this key take its
            // cache branch.
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.NavigableMap<Integer, xbean.ClimbTowerFloor> selectFloors(Integer key) {
        final xdb.TTable<Integer, xbean.ClimbTowerInfo> ttable = getTable() ;
        xbean.ClimbTowerInfo value = ttable.selectLocal(key);
        if (null != value) {
            // The two branches use different getters, getFloors here and getFloorsAsData below, so
            // which one supplies the map depends on whether select already cached this key.
            return value.getFloors();
        }
        // As a NavigableMap the result is ordered by its Integer keys, so entries can be walked in
        // ascending order or looked up by range.
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerInfo, java.util.NavigableMap<Integer, xbean.ClimbTowerFloor>>() {
            @Override
            public java.util.NavigableMap<Integer, xbean.ClimbTowerFloor> get(xbean.ClimbTowerInfo v) {
                return v.getFloorsAsData();
            }
        });
    }

}
