/*
 * Static accessors for the returnawards table, mapping Long keys to returnAwardBean values, each
 * resolving the table through _Tables_.getInstance(). The get, insert, delete, add and remove
 * methods delegate directly. The select and seven field selectors share one lookup order: try
 * selectLocal, and only on a null result call table.select with a TField that picks the wanted
 * part. select is the only method here that calls addLocal, so reading one field never stores
 * anything locally.
 */
package xtable;

import java.util.List;

import xbean.returnAwardBean;
import xbean.returnAwardInviteeInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 表 returnawards 的访问方法
 */
public class Returnawards {

    public static returnAwardBean get(Long key) {
        return _Tables_.getInstance().returnawards.get(key);
    }

    public static returnAwardBean get(Long key, returnAwardBean value) {
        return _Tables_.getInstance().returnawards.get(key, value);
    }

    public static void insert(Long key, returnAwardBean value) {
        _Tables_.getInstance().returnawards.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().returnawards.delete(key);
    }

    public static boolean add(Long key, returnAwardBean value) {
        return _Tables_.getInstance().returnawards.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().returnawards.remove(key);
    }

    public static TTableCache<Long, returnAwardBean> getCache() {
        return _Tables_.getInstance().returnawards.getCache();
    }

    public static TTable<Long, returnAwardBean> getTable() {
        return _Tables_.getInstance().returnawards;
    }

    /**
     * On a local miss, the TField converts the stored bean with toPoolData, and the converted
     * object is registered with addLocal for this key and returned. When selectLocal already holds
     * the key, the table is not consulted.
     */
    public static returnAwardBean select(Long key) {
          returnAwardBean result = null;
          TTable<Long, returnAwardBean> table = getTable();
          result = table.selectLocal(key);
          if (null == result) {
              result = table.select(key, new TField<returnAwardBean, returnAwardBean>() {
                  @Override
                  public returnAwardBean get(returnAwardBean value) {
                      return value.toPoolData();
                  }
              });

              table.addLocal(key, result);
          }
          return result;

    }

    /**
     * The return time comes from the local bean when present. Otherwise table.select runs a TField
     * reading getReturntime.
     */
    public static Long selectReturntime(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getReturntime();
        }
        return table.select(key, new TField<returnAwardBean, Long>() {
            @Override
            public Long get(returnAwardBean value) {
                return value.getReturntime();
            }
        });
    }

    /**
     * Same two-step lookup, yielding the Integer from getLossdays. The table is only read when
     * selectLocal gives null.
     */
    public static Integer selectLossdays(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getLossdays();
        }
        return table.select(key, new TField<returnAwardBean, Integer>() {
            @Override
            public Integer get(returnAwardBean value) {
                return value.getLossdays();
            }
        });
    }

    /**
     * Returns the inviter role id as a Long, read from the local bean if selectLocal has one, else
     * extracted by a TField during table.select.
     */
    public static Long selectInviterroleid(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getInviterroleid();
        }
        return table.select(key, new TField<returnAwardBean, Long>() {
            @Override
            public Long get(returnAwardBean value) {
                return value.getInviterroleid();
            }
        });
    }

    /**
     * Reads getTodayliveness with the usual order: local value first, table.select with a TField
     * second.
     */
    public static Integer selectTodayliveness(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getTodayliveness();
        }
        return table.select(key, new TField<returnAwardBean, Integer>() {
            @Override
            public Integer get(returnAwardBean value) {
                return value.getTodayliveness();
            }
        });
    }

    /**
     * Same lookup as selectTodayliveness, but the TField and the local branch read
     * getTotalliveness instead.
     */
    public static Integer selectTotalliveness(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getTotalliveness();
        }
        return table.select(key, new TField<returnAwardBean, Integer>() {
            @Override
            public Integer get(returnAwardBean value) {
                return value.getTotalliveness();
            }
        });
    }

    /**
     * Returns the Long from getRefreshlivenesstime, taking it from the local bean when present so
     * the table path runs only on a miss.
     */
    public static Long selectRefreshlivenesstime(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getRefreshlivenesstime();
        }
        return table.select(key, new TField<returnAwardBean, Long>() {
            @Override
            public Long get(returnAwardBean value) {
                return value.getRefreshlivenesstime();
            }
        });
    }

    /**
     * The flag is returned as a Boolean wrapper from getIsinvitedsuccess, either from the local
     * bean or from the TField passed to table.select.
     */
    public static Boolean selectIsinvitedsuccess(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getIsinvitedsuccess();
        }
        return table.select(key, new TField<returnAwardBean, Boolean>() {
            @Override
            public Boolean get(returnAwardBean value) {
                return value.getIsinvitedsuccess();
            }
        });
    }

    /**
     * The two paths call different getters: a local hit returns getInvitees, while the table path
     * returns getInviteesAsData. Both give a List of returnAwardInviteeInfo.
     */
    public static List<returnAwardInviteeInfo> selectInvitees(Long key) {
        TTable<Long, returnAwardBean> table = getTable();
        returnAwardBean value = table.selectLocal(key);
        if(null != value) {
            return value.getInvitees();
        }
        return table.select(key, new TField<returnAwardBean, List<returnAwardInviteeInfo>>() {
            @Override
            public List<returnAwardInviteeInfo> get(returnAwardBean value) {
                return value.getInviteesAsData();
            }
        });
    }

    /**
     * Package-private constructor. Outside xtable the class is used only through its static
     * methods.
     */
    Returnawards(){}
}
