/*
 * Gives static access to the shareboss table, which maps Long keys to SharehpBoss beans. It can
 * also create keys itself through the table's AutoKey. insert(value) draws the next key, stores
 * the bean under it and returns that key, so callers learn the new id only from the return value.
 * select and the field selectors try selectLocal before table.select, and only select stores its
 * result with addLocal. Primitive getters are boxed with Long.valueOf or Integer.valueOf on both
 * paths, so the local and table branches return the same boxed type.
 */
package xtable;

import java.util.Map;

import xbean.SharehpBoss;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Shareboss {
    Shareboss() {
    }

    /**
     * Exposes the table's key generator. nextKey and insert(value) both draw from it.
     */
    public static AutoKey<Long> getAutoKey() {
        return _Tables_.getInstance().shareboss.getAutoKey();
    }

    public static Long nextKey() {
        return getAutoKey().next();
    }

    /**
     * The key is taken from nextKey before the write. The two-argument insert then stores the bean
     * under it, so each call consumes one key from the AutoKey.
     */
    public static Long insert(SharehpBoss value) {
        Long key = nextKey();
        insert(key, value);
        return key;
    }

    public static SharehpBoss get(Long key) {
        return (SharehpBoss) _Tables_.getInstance().shareboss.get(key);
    }

    public static SharehpBoss get(Long key, SharehpBoss value) {
        return (SharehpBoss) _Tables_.getInstance().shareboss.get(key, value);
    }

    public static void insert(Long key, SharehpBoss value) {
        _Tables_.getInstance().shareboss.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().shareboss.delete(key);
    }

    public static boolean add(Long key, SharehpBoss value) {
        return _Tables_.getInstance().shareboss.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().shareboss.remove(key);
    }

    public static TTableCache<Long, SharehpBoss> getCache() {
        return _Tables_.getInstance().shareboss.getCache();
    }

    public static TTable<Long, SharehpBoss> getTable() {
        return _Tables_.getInstance().shareboss;
    }

    /**
     * On a miss, the bean is converted with toPoolData, added with addLocal and returned, so later
     * selectors for the key read this local copy.
     */
    public static SharehpBoss select(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null == value) {
            value = (SharehpBoss) table.select(key, new TField<SharehpBoss, SharehpBoss>() {
                public SharehpBoss get(SharehpBoss v) {
                    return (SharehpBoss) v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * owner is boxed with Long.valueOf on both paths, so a local copy and the TField result are
     * returned the same way. The value is not cached.
     */
    public static Long selectOwner(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Long.valueOf(value.getOwner());
        }
        Long r = (Long) table.select(key, new TField<SharehpBoss, Long>() {
            public Long get(SharehpBoss v) {
                return Long.valueOf(v.getOwner());
            }
        });
        return r;
    }

    /**
     * maxhp is boxed with Integer.valueOf whether it comes from the local copy or from the stored
     * bean.
     */
    public static Integer selectMaxhp(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Integer.valueOf(value.getMaxhp());
        }
        Integer r = (Integer) table.select(key, new TField<SharehpBoss, Integer>() {
            public Integer get(SharehpBoss v) {
                return Integer.valueOf(v.getMaxhp());
            }
        });
        return r;
    }

    /**
     * hp is read through the same two paths as maxhp.
     */
    public static Integer selectHp(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Integer.valueOf(value.getHp());
        }
        Integer r = (Integer) table.select(key, new TField<SharehpBoss, Integer>() {
            public Integer get(SharehpBoss v) {
                return Integer.valueOf(v.getHp());
            }
        });
        return r;
    }

    /**
     * deadtime is boxed as a Long on both the local path and the TField path.
     */
    public static Long selectDeadtime(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Long.valueOf(value.getDeadtime());
        }
        Long r = (Long) table.select(key, new TField<SharehpBoss, Long>() {
            public Long get(SharehpBoss v) {
                return Long.valueOf(v.getDeadtime());
            }
        });
        return r;
    }

    /**
     * A local copy answers with getBattlesinfo, while the table path answers with
     * getBattlesinfoAsData, so the two branches call different getters.
     */
    public static Map<Long, Long> selectBattlesinfo(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return value.getBattlesinfo();
        }
        Map<Long, Long> r = (Map<Long, Long>) table.select(key, new TField<SharehpBoss, Map<Long, Long>>() {
            public Map<Long, Long> get(SharehpBoss v) {
                return v.getBattlesinfoAsData();
            }
        });
        return r;
    }

    /**
     * npckey is resolved like owner: boxed with Long.valueOf, local first, otherwise through the
     * TField.
     */
    public static Long selectNpckey(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Long.valueOf(value.getNpckey());
        }
        Long r = (Long) table.select(key, new TField<SharehpBoss, Long>() {
            public Long get(SharehpBoss v) {
                return Long.valueOf(v.getNpckey());
            }
        });
        return r;
    }

    /**
     * As with battlesinfo, the local path uses getBattledamage and the table path uses
     * getBattledamageAsData.
     */
    public static Map<Long, Integer> selectBattledamage(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return value.getBattledamage();
        }
        Map<Long, Integer> r = (Map<Long, Integer>) table.select(key, new TField<SharehpBoss, Map<Long, Integer>>() {
            public Map<Long, Integer> get(SharehpBoss v) {
                return v.getBattledamageAsData();
            }
        });
        return r;
    }

    /**
     * fataldamage is returned as a boxed Long from whichever path supplies it.
     */
    public static Long selectFataldamage(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Long.valueOf(value.getFataldamage());
        }
        Long r = (Long) table.select(key, new TField<SharehpBoss, Long>() {
            public Long get(SharehpBoss v) {
                return Long.valueOf(v.getFataldamage());
            }
        });
        return r;
    }

    /**
     * battleid is boxed with Integer.valueOf on both paths, and nothing is added locally.
     */
    public static Integer selectBattleid(Long key) {
        TTable<Long, SharehpBoss> table = getTable();
        SharehpBoss value = (SharehpBoss) table.selectLocal(key);
        if (null != value) {
            return Integer.valueOf(value.getBattleid());
        }
        Integer r = (Integer) table.select(key, new TField<SharehpBoss, Integer>() {
            public Integer get(SharehpBoss v) {
                return Integer.valueOf(v.getBattleid());
            }
        });
        return r;
    }
}
