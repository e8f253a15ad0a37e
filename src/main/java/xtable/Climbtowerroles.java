/*
 * Static gateway to the climbtowerroles table, keyed by a Long and holding one
 * xbean.ClimbTowerRoleInfo per key. Writes and plain lookups forward to the table returned by
 * _Tables_.getInstance() on each call. Reads go through two levels: selectLocal on the table's
 * local cache first, then a table select with an xdb.TField callback. Of all the readers, only
 * select puts its result into the local cache with addLocal. The six field selectors therefore
 * read from the cache only for keys that select has already loaded.
 */
package xtable;

/**
 * 爬塔玩家信息表
 */
public class Climbtowerroles {
    Climbtowerroles() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerRoleInfo get(Long key) {
        // A direct pass-through to the table's get, with no local-cache step, unlike select.
        return _Tables_.getInstance().climbtowerroles.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ClimbTowerRoleInfo get(Long key, xbean.ClimbTowerRoleInfo value) {
        return _Tables_.getInstance().climbtowerroles.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.ClimbTowerRoleInfo value) {
        _Tables_.getInstance().climbtowerroles.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().climbtowerroles.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.ClimbTowerRoleInfo value) {
        // Returns the table's boolean from add unchanged, while insert returns nothing.
        return _Tables_.getInstance().climbtowerroles.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        // Returns the table's boolean from remove, while delete returns nothing.
        return _Tables_.getInstance().climbtowerroles.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.ClimbTowerRoleInfo> getCache() {
        return _Tables_.getInstance().climbtowerroles.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.ClimbTowerRoleInfo> getTable() {
        return _Tables_.getInstance().climbtowerroles ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.ClimbTowerRoleInfo select(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null == value) {
            value = ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, xbean.ClimbTowerRoleInfo>() {
                @Override
                public xbean.ClimbTowerRoleInfo get(xbean.ClimbTowerRoleInfo v) {
                	// The value cached and returned is the toPoolData result built from the
                	// table's record.
                	return v.toPoolData();
                }
            });
            // Reached only on a miss. Once this has run, later selectors for this key take their
            // cache branch instead of querying the table.
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.Map<Integer, Integer> selectItems(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            // The cached branch uses getItems, but the table branch below uses getItemsAsData, so
            // the map comes from a different getter depending on whether the record is cached.
            return value.getItems();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, java.util.Map<Integer, Integer>>() {
            @Override
            public java.util.Map<Integer, Integer> get(xbean.ClimbTowerRoleInfo v) {
                return v.getItemsAsData();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLasttime(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            // A scalar field has no AsData variant, so getLasttime serves both branches; the same
            // holds for selectKillawardnum and selectTotalkillnum.
            return value.getLasttime();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, Long>() {
            @Override
            public Long get(xbean.ClimbTowerRoleInfo v) {
                return v.getLasttime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.Set<Integer> selectAwardfloors(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            // Same split as selectItems: getAwardfloors on a cache hit, getAwardfloorsAsData
            // inside the table read.
            return value.getAwardfloors();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, java.util.Set<Integer>>() {
            @Override
            public java.util.Set<Integer> get(xbean.ClimbTowerRoleInfo v) {
                return v.getAwardfloorsAsData();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Integer selectKillawardnum(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            return value.getKillawardnum();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, Integer>() {
            @Override
            public Integer get(xbean.ClimbTowerRoleInfo v) {
                return v.getKillawardnum();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.Map<Integer, Integer> selectBoxawardnummap(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            // Same split again: getBoxawardnummap when cached, getBoxawardnummapAsData on a miss.
            // Neither branch stores the result locally.
            return value.getBoxawardnummap();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, java.util.Map<Integer, Integer>>() {
            @Override
            public java.util.Map<Integer, Integer> get(xbean.ClimbTowerRoleInfo v) {
                return v.getBoxawardnummapAsData();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Integer selectTotalkillnum(Long key) {
        final xdb.TTable<Long, xbean.ClimbTowerRoleInfo> ttable = getTable() ;
        xbean.ClimbTowerRoleInfo value = ttable.selectLocal(key);
        if (null != value) {
            return value.getTotalkillnum();
        }
        return ttable.select(key, new xdb.TField<xbean.ClimbTowerRoleInfo, Integer>() {
            @Override
            public Integer get(xbean.ClimbTowerRoleInfo v) {
                return v.getTotalkillnum();
            }
        });
    }

}
