package xtable;

/**
 * 爬塔楼层记录表
 */
public class Climbtowerfloorfuture {
    /**
     * The constructor is package-private and all members are static.
     */
    Climbtowerfloorfuture() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerFloorFuture get(Integer key) {
        // Keys are Integer, as in Climbtower.
        return _Tables_.getInstance().climbtowerfloorfuture.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerFloorFuture get(Integer key, xbean.ClimbTowerFloorFuture value) {
        return _Tables_.getInstance().climbtowerfloorfuture.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Integer key, xbean.ClimbTowerFloorFuture value) {
        _Tables_.getInstance().climbtowerfloorfuture.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Integer key) {
        _Tables_.getInstance().climbtowerfloorfuture.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Integer key, xbean.ClimbTowerFloorFuture value) {
        // add and remove report a boolean outcome, while insert and delete return nothing, so
        // callers that branch on the result use add or remove.
        return _Tables_.getInstance().climbtowerfloorfuture.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Integer key) {
        return _Tables_.getInstance().climbtowerfloorfuture.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Integer, xbean.ClimbTowerFloorFuture> getCache() {
        return _Tables_.getInstance().climbtowerfloorfuture.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Integer, xbean.ClimbTowerFloorFuture> getTable() {
        // No select helpers exist for this table, so reads go through get or this table object.
        return _Tables_.getInstance().climbtowerfloorfuture ;
    }

}
