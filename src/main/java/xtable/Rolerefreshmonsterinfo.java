/*
 * Gives static access to the rolerefreshmonsterinfo table, which maps a Long key to a
 * RoleRefreshMonsterInfo, through _Tables_.getInstance(). Writes delegate to the table. select
 * loads a full record, either locally or from the table, and records a miss with addLocal.
 * selectRolermactiveinfomap returns the one map field read here.
 */
package xtable;

import java.util.Map;

import xbean.RoleRefreshMonsterInfo;
import xbean.RolermActiveInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 对缓存表rolerefreshmonsterinfo的读写
 *
 */
public class Rolerefreshmonsterinfo {

    /**
     * The constructor is package-private; no instance is needed, since all members are static.
     */
    Rolerefreshmonsterinfo() {}

    public static RoleRefreshMonsterInfo get(Long key) {
        return (RoleRefreshMonsterInfo)_Tables_.getInstance().rolerefreshmonsterinfo.get(key);
    }

    public static RoleRefreshMonsterInfo get(Long key, RoleRefreshMonsterInfo value) {
        return (RoleRefreshMonsterInfo)_Tables_.getInstance().rolerefreshmonsterinfo.get(key, value);
    }

    /**
     * insert and delete return nothing, while add and remove report the table's boolean result.
     */
    public static void insert(Long key, RoleRefreshMonsterInfo value) {
        _Tables_.getInstance().rolerefreshmonsterinfo.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().rolerefreshmonsterinfo.delete(key);
    }

    public static boolean add(Long key, RoleRefreshMonsterInfo value) {
        return _Tables_.getInstance().rolerefreshmonsterinfo.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().rolerefreshmonsterinfo.remove(key);
    }

    public static TTableCache<Long, RoleRefreshMonsterInfo> getCache() {
        return _Tables_.getInstance().rolerefreshmonsterinfo.getCache();
    }

    public static TTable<Long, RoleRefreshMonsterInfo> getTable() {
        return _Tables_.getInstance().rolerefreshmonsterinfo;
    }

    /**
     * Only a null from selectLocal sends the read to the table; the toPoolData result from that
     * read is then passed to addLocal.
     */
    public static RoleRefreshMonsterInfo select(Long key) {
        final TTable<Long, RoleRefreshMonsterInfo> table = getTable();
        RoleRefreshMonsterInfo value = (RoleRefreshMonsterInfo)table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<RoleRefreshMonsterInfo, RoleRefreshMonsterInfo>() {
                public RoleRefreshMonsterInfo get(RoleRefreshMonsterInfo v) { return v.toPoolData(); }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getRolermactiveinfomap; a miss returns getRolermactiveinfomapAsData
     * through a TField and, unlike select, does not call addLocal.
     */
    public static Map<Integer, RolermActiveInfo> selectRolermactiveinfomap(Long key) {
        final TTable<Long, RoleRefreshMonsterInfo> table = getTable();
        RoleRefreshMonsterInfo value = (RoleRefreshMonsterInfo)table.selectLocal(key);
        if (null != value) {
            return value.getRolermactiveinfomap();
        } else {
            return table.select(key, new TField<RoleRefreshMonsterInfo, Map<Integer, RolermActiveInfo>>() {
                public Map<Integer, RolermActiveInfo> get(RoleRefreshMonsterInfo v) { return v.getRolermactiveinfomapAsData(); }
            });
        }
    }
}
