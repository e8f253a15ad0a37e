/*
 * Static helpers over the battlepassrole table from the _Tables_ singleton, mapping a Long key to
 * a BattlePassRole record. get, insert, delete, add and remove pass straight through to the table,
 * which is fetched afresh on each call. Each select method checks selectLocal for a copy held for
 * the key. On a miss it reads from the table through a TField that extracts one value, or for
 * select the whole record in pool form. Only the whole-record select registers what it read with
 * addLocal.
 */
package xtable;

import java.util.Map;

import xbean.BattlePassRole;
import xbean.BattlePassTaskInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Battlepassrole {
  /**
   * Package-private and empty, so only code inside xtable can instantiate it; all members are
   * static.
   */
  Battlepassrole() {
  }


  public static BattlePassRole get(Long key) {
    return (BattlePassRole)_Tables_.getInstance().battlepassrole.get(key);
  }

  public static BattlePassRole get(Long key, BattlePassRole value) {
    return (BattlePassRole)_Tables_.getInstance().battlepassrole.get(key, value);
  }

  public static void insert(Long key, BattlePassRole value) {
    _Tables_.getInstance().battlepassrole.insert(key, value);
  }

  public static void delete(Long key) {
    _Tables_.getInstance().battlepassrole.delete(key);
  }

  public static boolean add(Long key, BattlePassRole value) {
    return _Tables_.getInstance().battlepassrole.add(key, value);
  }

  public static boolean remove(Long key) {
    return _Tables_.getInstance().battlepassrole.remove(key);
  }


  public static TTableCache<Long,BattlePassRole> getCache() {
    return _Tables_.getInstance().battlepassrole.getCache();
  }

  public static TTable<Long,BattlePassRole> getTable(){
    return _Tables_.getInstance().battlepassrole;
  }


  /**
   * toPoolData runs inside the TField on the stored record. The converted value is handed to
   * addLocal under the key, which is the counterpart of the selectLocal lookup tried first.
   */
  public static BattlePassRole select(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattlePassRole,BattlePassRole>(){
        @Override
        public BattlePassRole get(BattlePassRole v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * A local hit returns getTasks from the held copy; a miss returns getTasksAsData from the stored
   * record. The same split applies to selectAwards with getAwards and getAwardsAsData.
   */
  public static Map<Integer, BattlePassTaskInfo> selectTasks(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getTasks();
    return table.select(key, new TField<BattlePassRole,Map<Integer, BattlePassTaskInfo>>(){
      @Override
      public Map<Integer, BattlePassTaskInfo> get(BattlePassRole v){ return v.getTasksAsData(); }
    });
  }

  public static Map<Integer, Boolean> selectAwards(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getAwards();
    return table.select(key, new TField<BattlePassRole,Map<Integer, Boolean>>(){
      @Override
      public Map<Integer, Boolean> get(BattlePassRole v){ return v.getAwardsAsData(); }
    });
  }

  public static Integer selectConfigid(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getConfigid();
    return table.select(key, new TField<BattlePassRole,Integer>(){
      @Override
      public Integer get(BattlePassRole v){ return v.getConfigid(); }
    });
  }

  /**
   * Like the other scalar readers here (configid, battlepassscore, isvip), a miss calls select on
   * every call because this method never calls addLocal.
   */
  public static Long selectDayfreshtime(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getDayfreshtime();
    return table.select(key, new TField<BattlePassRole,Long>(){
      @Override
      public Long get(BattlePassRole v){ return v.getDayfreshtime(); }
    });
  }

  public static Integer selectBattlepassscore(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getBattlepassscore();
    return table.select(key, new TField<BattlePassRole,Integer>(){
      @Override
      public Integer get(BattlePassRole v){ return v.getBattlepassscore(); }
    });
  }

  public static Integer selectIsvip(Long key) {
    TTable<Long,BattlePassRole> table = getTable();
    BattlePassRole value = table.selectLocal(key);
    if (null != value)
      return value.getIsvip();
    return table.select(key, new TField<BattlePassRole,Integer>(){
      @Override
      public Integer get(BattlePassRole v){ return v.getIsvip(); }
    });
  }
}
