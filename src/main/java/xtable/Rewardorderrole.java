/*
 * Static accessors for the rewardorderrole table, which maps Long keys to RewardOrder values
 * reached through _Tables_.getInstance(). The get, insert, delete, add and remove methods forward
 * to that table unchanged. select and the four field selectors check selectLocal before calling
 * table.select with a TField. Only select stores its fetched value locally through addLocal, and
 * the field selectors return just their single field.
 */
package xtable;

import java.util.Map;

import xbean.RewardOrder;
import xbean.RewardTaskInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 表 rewardorderrole 的访问方法
 */
public class Rewardorderrole {

    public static RewardOrder get(Long key) {
        return _Tables_.getInstance().rewardorderrole.get(key);
    }

    public static RewardOrder get(Long key, RewardOrder value) {
        return _Tables_.getInstance().rewardorderrole.get(key, value);
    }

    public static void insert(Long key, RewardOrder value) {
        _Tables_.getInstance().rewardorderrole.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().rewardorderrole.delete(key);
    }

    public static boolean add(Long key, RewardOrder value) {
        return _Tables_.getInstance().rewardorderrole.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().rewardorderrole.remove(key);
    }

    public static TTableCache<Long, RewardOrder> getCache() {
        return _Tables_.getInstance().rewardorderrole.getCache();
    }

    public static TTable<Long, RewardOrder> getTable() {
        return _Tables_.getInstance().rewardorderrole;
    }

    /**
     * On a local miss, the TField maps the stored order to toPoolData, and the mapped object is
     * put into the local store with addLocal before being returned. A local hit skips the table
     * entirely.
     */
    public static RewardOrder select(Long key) {
          RewardOrder result = null;
          TTable<Long, RewardOrder> table = getTable();
          result = table.selectLocal(key);
          if (null == result) {
              result = table.select(key, new TField<RewardOrder, RewardOrder>() {
                  @Override
                  public RewardOrder get(RewardOrder value) {
                      return value.toPoolData();
                  }
              });

              table.addLocal(key, result);
          }
          return result;

    }

    /**
     * Returns the Integer from getCount, read from the local order when selectLocal finds one,
     * otherwise extracted by a TField in table.select.
     */
    public static Integer selectCount(Long key) {
        TTable<Long, RewardOrder> table = getTable();
        RewardOrder value = table.selectLocal(key);
        if(null != value) {
            return value.getCount();
        }
        return table.select(key, new TField<RewardOrder, Integer>() {
            @Override
            public Integer get(RewardOrder value) {
                return value.getCount();
            }
        });
    }

    /**
     * A local hit returns getTaskinfos, while the table path returns getTaskinfosAsData, so the
     * Integer-keyed map comes from different getters depending on where the value was found.
     */
    public static Map<Integer, RewardTaskInfo> selectTaskinfos(Long key) {
        TTable<Long, RewardOrder> table = getTable();
        RewardOrder value = table.selectLocal(key);
        if(null != value) {
            return value.getTaskinfos();
        }
        return table.select(key, new TField<RewardOrder, Map<Integer, RewardTaskInfo>>() {
            @Override
            public Map<Integer, RewardTaskInfo> get(RewardOrder value) {
                return value.getTaskinfosAsData();
            }
        });
    }

    /**
     * The Boolean from getIsrun is taken from the local order when present. Otherwise a TField
     * reads it during table.select.
     */
    public static Boolean selectIsrun(Long key) {
        TTable<Long, RewardOrder> table = getTable();
        RewardOrder value = table.selectLocal(key);
        if(null != value) {
            return value.getIsrun();
        }
        return table.select(key, new TField<RewardOrder, Boolean>() {
            @Override
            public Boolean get(RewardOrder value) {
                return value.getIsrun();
            }
        });
    }

    /**
     * Same order for the reset time: local value first, then table.select with a TField reading
     * getResettime.
     */
    public static Long selectResettime(Long key) {
        TTable<Long, RewardOrder> table = getTable();
        RewardOrder value = table.selectLocal(key);
        if(null != value) {
            return value.getResettime();
        }
        return table.select(key, new TField<RewardOrder, Long>() {
            @Override
            public Long get(RewardOrder value) {
                return value.getResettime();
            }
        });
    }

    /**
     * Package-private constructor, so only code in xtable can instantiate the class.
     */
    Rewardorderrole(){}
}
