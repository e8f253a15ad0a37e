/*
 * Static accessors for the rmnpcinfo table, mapping Long keys to RmNpc values, with each call
 * resolving the table through _Tables_.getInstance(). The get, insert, delete, add and remove
 * methods delegate directly. select and six Integer field selectors share one pattern: consult
 * selectLocal, and on null call table.select with a TField choosing what to return. Of these, only
 * select passes its fetched result to addLocal, so field reads leave the local store untouched.
 */
package xtable;

import xbean.RmNpc;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 表 rmnpcinfo 的访问方法
 */
public class Rmnpcinfo {

    public static RmNpc get(Long key) {
        return _Tables_.getInstance().rmnpcinfo.get(key);
    }

    public static RmNpc get(Long key, RmNpc value) {
        return _Tables_.getInstance().rmnpcinfo.get(key, value);
    }

    public static void insert(Long key, RmNpc value) {
        _Tables_.getInstance().rmnpcinfo.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().rmnpcinfo.delete(key);
    }

    public static boolean add(Long key, RmNpc value) {
        return _Tables_.getInstance().rmnpcinfo.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().rmnpcinfo.remove(key);
    }

    public static TTableCache<Long, RmNpc> getCache() {
        return _Tables_.getInstance().rmnpcinfo.getCache();
    }

    public static TTable<Long, RmNpc> getTable() {
        return _Tables_.getInstance().rmnpcinfo;
    }

    /**
     * The table is read only when selectLocal gives null. The TField then converts the stored
     * RmNpc with toPoolData, and that converted object goes to addLocal under this key and is
     * returned.
     */
    public static RmNpc select(Long key) {
          RmNpc result = null;
          TTable<Long, RmNpc> table = getTable();
          result = table.selectLocal(key);
          if (null == result) {
              result = table.select(key, new TField<RmNpc, RmNpc>() {
                  @Override
                  public RmNpc get(RmNpc value) {
                      return value.toPoolData();
                  }
              });

              table.addLocal(key, result);
          }
          return result;

    }

    /**
     * Returns getRefreshmonsterid from the local value if there is one, otherwise from a TField
     * applied by table.select.
     */
    public static Integer selectRefreshmonsterid(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getRefreshmonsterid();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getRefreshmonsterid();
            }
        });
    }

    /**
     * Same two-step lookup, reading getCurractiveid from whichever value is found.
     */
    public static Integer selectCurractiveid(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getCurractiveid();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getCurractiveid();
            }
        });
    }

    /**
     * Although the name reads like a flag, the result is the Integer returned by getIsinfight,
     * obtained locally when selectLocal succeeds and through a TField otherwise.
     */
    public static Integer selectIsinfight(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getIsinfight();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getIsinfight();
            }
        });
    }

    /**
     * Reads getFightnumber with the usual order: local value first, table.select with a TField
     * only on a miss.
     */
    public static Integer selectFightnumber(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getFightnumber();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getFightnumber();
            }
        });
    }

    /**
     * Returns getZhandouid as an Integer, taken from the local value when present, else extracted
     * by the TField passed to table.select.
     */
    public static Integer selectZhandouid(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getZhandouid();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getZhandouid();
            }
        });
    }

    /**
     * Same lookup for getJiangliid. No local copy is stored when the value comes from the table.
     */
    public static Integer selectJiangliid(Long key) {
        TTable<Long, RmNpc> table = getTable();
        RmNpc value = table.selectLocal(key);
        if(null != value) {
            return value.getJiangliid();
        }
        return table.select(key, new TField<RmNpc, Integer>() {
            @Override
            public Integer get(RmNpc value) {
                return value.getJiangliid();
            }
        });
    }

    /**
     * Package-private constructor, leaving the static methods as the only way in from outside
     * xtable.
     */
    Rmnpcinfo(){}
}
