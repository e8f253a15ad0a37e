/*
 * Static gateway to the commitedscenariotask table, keyed by a Long and holding
 * xbean.CommitedScenarioTask records. Writes and plain lookups go straight to the table from
 * _Tables_.getInstance(). select reads through the table's local cache and fills it with addLocal
 * after a table read. selectCommitted reuses that cache and queries the table only when the key is
 * not yet cached.
 */
package xtable;

/**
 * 已提交剧情任务表
 */
public class Commitedscenariotask {
    Commitedscenariotask() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.CommitedScenarioTask get(Long key) {
        return _Tables_.getInstance().commitedscenariotask.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.CommitedScenarioTask get(Long key, xbean.CommitedScenarioTask value) {
        return _Tables_.getInstance().commitedscenariotask.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.CommitedScenarioTask value) {
        _Tables_.getInstance().commitedscenariotask.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().commitedscenariotask.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.CommitedScenarioTask value) {
        return _Tables_.getInstance().commitedscenariotask.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        return _Tables_.getInstance().commitedscenariotask.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.CommitedScenarioTask> getCache() {
        return _Tables_.getInstance().commitedscenariotask.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.CommitedScenarioTask> getTable() {
        return _Tables_.getInstance().commitedscenariotask ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.CommitedScenarioTask select(Long key) {
        final xdb.TTable<Long, xbean.CommitedScenarioTask> ttable = getTable() ;
        xbean.CommitedScenarioTask value = ttable.selectLocal(key);
        if (null == value) {
            value = ttable.select(key, new xdb.TField<xbean.CommitedScenarioTask, xbean.CommitedScenarioTask>() {
                @Override
                public xbean.CommitedScenarioTask get(xbean.CommitedScenarioTask v) {
                	// The cached and returned value is the toPoolData result built from the
                	// table's record.
                	return v.toPoolData();
                }
            });
            // Stored only after a miss, so a later select or selectCommitted for this key skips
            // the table read.
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static java.util.List<Integer> selectCommitted(Long key) {
        final xdb.TTable<Long, xbean.CommitedScenarioTask> ttable = getTable() ;
        xbean.CommitedScenarioTask value = ttable.selectLocal(key);
        if (null != value) {
            // This cached branch uses getCommitted, while the table branch uses
            // getCommittedAsData, so the list's source differs with cache state.
            return value.getCommitted();
        }
        // Being a List, the result keeps element order and may hold the same Integer more than
        // once.
        return ttable.select(key, new xdb.TField<xbean.CommitedScenarioTask, java.util.List<Integer>>() {
            @Override
            public java.util.List<Integer> get(xbean.CommitedScenarioTask v) {
                return v.getCommittedAsData();
            }
        });
    }

}
