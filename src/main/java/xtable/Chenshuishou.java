package xtable;

/**
 * ChenShuiShouInfo 记录表，主键自增
 */
public class Chenshuishou {
    Chenshuishou() {} // avoid be created

    /**
     * 表格的自增Key。
     */
    public static xdb.util.AutoKey<Long> getAutoKey() {
        // Every automatic key for this table comes from this one AutoKey, and both nextKey and
        // insert(value) draw from it.
        return _Tables_.getInstance().chenshuishou.getAutoKey() ;
    }

    /**
     * 获取下一个自增主键。
     */
    public static Long nextKey() {
        return getAutoKey().next();
    }

     /**
      * 插入一条新的记录，主键自动分配。
      * @param value 记录内容
      * @return 返回新分配的主键
      */
    public static Long insert(xbean.ChenShuiShouInfo value) {
        // The key is drawn before the record is stored. The same key is passed to insert and then
        // returned, so the caller learns where the record went.
        Long newkey = nextKey();
        // This goes through the two-argument insert, so whatever holds on that path also holds for
        // auto-keyed inserts.
        insert(newkey, value);
        return newkey;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ChenShuiShouInfo get(Long key) {
        return _Tables_.getInstance().chenshuishou.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ChenShuiShouInfo get(Long key, xbean.ChenShuiShouInfo value) {
        return _Tables_.getInstance().chenshuishou.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.ChenShuiShouInfo value) {
        _Tables_.getInstance().chenshuishou.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().chenshuishou.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.ChenShuiShouInfo value) {
        return _Tables_.getInstance().chenshuishou.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        return _Tables_.getInstance().chenshuishou.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.ChenShuiShouInfo> getCache() {
        return _Tables_.getInstance().chenshuishou.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.ChenShuiShouInfo> getTable() {
        return _Tables_.getInstance().chenshuishou ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.ChenShuiShouInfo select(Long key) {
        final xdb.TTable<Long, xbean.ChenShuiShouInfo> ttable = getTable() ;
        xbean.ChenShuiShouInfo value = ttable.selectLocal(key);
        if (null == value) {
            // Only a null from selectLocal counts as a miss. Whatever select returns is then added
            // locally, even when it is null.
            value = ttable.select(key, new xdb.TField<xbean.ChenShuiShouInfo, xbean.ChenShuiShouInfo>() {
                @Override
                public xbean.ChenShuiShouInfo get(xbean.ChenShuiShouInfo v) {
                	return v.toPoolData();
                }
            });
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Boolean selectHasskill(Long key) {
        final xdb.TTable<Long, xbean.ChenShuiShouInfo> ttable = getTable() ;
        xbean.ChenShuiShouInfo value = ttable.selectLocal(key);
        if (null != value) {
            // The result is a boxed Boolean, so testing it directly in an if or unboxing it throws
            // NullPointerException when it is null.
            return value.getHasskill();
        }
        return ttable.select(key, new xdb.TField<xbean.ChenShuiShouInfo, Boolean>() {
            @Override
            public Boolean get(xbean.ChenShuiShouInfo v) {
                return v.getHasskill();
            }
        });
    }

}
