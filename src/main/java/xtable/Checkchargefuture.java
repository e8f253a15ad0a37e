package xtable;

/**
 * 充值检查记录表
 */
public class Checkchargefuture {
    /**
     * The constructor is package-private and every member is static, so no instance is needed.
     */
    Checkchargefuture() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.CheckChargeFutureInfo get(Long key) {
        return _Tables_.getInstance().checkchargefuture.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.CheckChargeFutureInfo get(Long key, xbean.CheckChargeFutureInfo value) {
        return _Tables_.getInstance().checkchargefuture.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.CheckChargeFutureInfo value) {
        _Tables_.getInstance().checkchargefuture.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().checkchargefuture.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.CheckChargeFutureInfo value) {
        // add and remove report a boolean outcome, while insert and delete return nothing.
        return _Tables_.getInstance().checkchargefuture.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        return _Tables_.getInstance().checkchargefuture.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.CheckChargeFutureInfo> getCache() {
        return _Tables_.getInstance().checkchargefuture.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.CheckChargeFutureInfo> getTable() {
        // The table is resolved through _Tables_.getInstance() on each call. This table has no
        // select helpers, so reads go through get or this table object.
        return _Tables_.getInstance().checkchargefuture ;
    }

}
