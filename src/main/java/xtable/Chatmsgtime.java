/*
 * Static gateway to the chatmsgtime table held by the _Tables_ singleton, keyed by a Long and
 * storing xbean.ChatMsgTime records. Every write and plain lookup forwards straight to that table,
 * fetched again through _Tables_.getInstance() on each call rather than kept in a field. Reads go
 * through two levels: the table's local cache via selectLocal first, then a table select with an
 * xdb.TField callback on a miss. Only select stores what it reads back with addLocal, so calling
 * it first for a key lets the six per-field selectors that follow answer from the local cache
 * without touching the table.
 */
package xtable;

/**
 * 聊天消息时间表
 */
public class Chatmsgtime {
    Chatmsgtime() {} // avoid be created

    /**
     * 根据主键查询
     * @param key 主键
     * @return 返回对应记录
     */
    public static xbean.ChatMsgTime get(Long key) {
        // A plain pass-through; behaviour for a key with no record is whatever the table's get
        // does.
        return _Tables_.getInstance().chatmsgtime.get(key) ;
    }

    /**
     * 根据主键查询
     * @param key 主键
     * @param value 传给表的记录参数
     * @return 返回对应记录
     */
    public static xbean.ChatMsgTime get(Long key, xbean.ChatMsgTime value) {
        // The second argument goes unchanged to the table's two-argument get; this class neither
        // reads nor checks it.
        return _Tables_.getInstance().chatmsgtime.get(key, value) ;
    }

    /**
     * 插入一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static void insert(Long key, xbean.ChatMsgTime value) {
        _Tables_.getInstance().chatmsgtime.insert(key, value) ;
    }

    /**
     * 删除一条记录。
     * @param key 主键
     */
    public static void delete(Long key) {
        _Tables_.getInstance().chatmsgtime.delete(key) ;
    }

    /**
     * 添加一条记录。
     * @param key 主键
     * @param value 记录内容
     */
    public static boolean add(Long key, xbean.ChatMsgTime value) {
        // Unlike insert, which returns nothing, this hands back the table's own boolean from add
        // unchanged.
        return _Tables_.getInstance().chatmsgtime.add(key, value) ;
    }

    /**
     * 移除一条记录。
     * @param key 主键
     */
    public static boolean remove(Long key) {
        // Returns the table's boolean from remove, whereas delete above has no result.
        return _Tables_.getInstance().chatmsgtime.remove(key) ;
    }

    /**
     * 获取表的Cache。
     * @return Cache管理器
     */
    public static xdb.TTableCache<Long, xbean.ChatMsgTime> getCache() {
        return _Tables_.getInstance().chatmsgtime.getCache() ;
    }

    /**
     * 获取表。
     * @return 表对象
     */
    public static xdb.TTable<Long, xbean.ChatMsgTime> getTable() {
        return _Tables_.getInstance().chatmsgtime ;
    }

    /**
     * 先读本地缓存，没有时从表中查询，并将结果加入本地缓存。
     * @param key 主键
     */
    public static xbean.ChatMsgTime select(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        // A hit here skips the table read entirely and returns the record exactly as it was stored
        // in the local cache.
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null == value) {
            // The callback runs on the table's record and returns v.toPoolData(), so the value
            // cached and returned is whatever toPoolData produces from that record.
            value = ttable.select(key, new xdb.TField<xbean.ChatMsgTime, xbean.ChatMsgTime>() {
                @Override
                public xbean.ChatMsgTime get(xbean.ChatMsgTime v) {
                	return v.toPoolData();
                }
            });
            // Runs only after a miss, so a later select or selectLast call for the same key finds
            // the value through selectLocal; without it every call would go back to the table.
            ttable.addLocal(key, value);
        }
        return value;
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLastworldchattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            // On a cache hit the field is read from the locally stored record; unlike select,
            // neither path here adds anything to the local cache.
            return value.getLastworldchattime();
        }
        // On a miss the TField pulls out just this one Long inside the table read, so the whole
        // record is never converted or cached; the five selectors below follow the same pattern
        // and differ only in the getter.
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLastworldchattime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLastcurrentchattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            return value.getLastcurrentchattime();
        }
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLastcurrentchattime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLastfamilychattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            return value.getLastfamilychattime();
        }
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLastfamilychattime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLastfactionchattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            return value.getLastfactionchattime();
        }
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLastfactionchattime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLastcampchattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            return value.getLastcampchattime();
        }
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLastcampchattime();
            }
        });
    }

    /**
     * 读取单个字段，本地缓存中有记录时直接读取，否则从表中查询。
     * @param key 主键
     */
    public static Long selectLasttopicchattime(Long key) {
        final xdb.TTable<Long, xbean.ChatMsgTime> ttable = getTable() ;
        xbean.ChatMsgTime value = ttable.selectLocal(key);
        if (null != value) {
            return value.getLasttopicchattime();
        }
        return ttable.select(key, new xdb.TField<xbean.ChatMsgTime, Long>() {
            @Override
            public Long get(xbean.ChatMsgTime v) {
                return v.getLasttopicchattime();
            }
        });
    }

}
