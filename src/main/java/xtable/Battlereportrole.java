/*
 * Static helpers over the battlereportrole table in the _Tables_ singleton, keyed by Long with
 * BattleReportRole records. get, insert, delete, add and remove delegate directly to the table,
 * which is fetched from _Tables_ on each call. Both select methods try selectLocal before reading
 * through a TField. Only select registers its result with addLocal.
 */
package xtable;

import java.util.Map;

import xbean.BattleReport;
import xbean.BattleReportRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Battlereportrole {
  Battlereportrole() {
  }


  public static BattleReportRole get(Long key) {
    return (BattleReportRole)_Tables_.getInstance().battlereportrole.get(key);
  }

  public static BattleReportRole get(Long key, BattleReportRole value) {
    return (BattleReportRole)_Tables_.getInstance().battlereportrole.get(key, value);
  }

  public static void insert(Long key, BattleReportRole value) {
    _Tables_.getInstance().battlereportrole.insert(key, value);
  }

  public static void delete(Long key) {
    _Tables_.getInstance().battlereportrole.delete(key);
  }

  public static boolean add(Long key, BattleReportRole value) {
    return _Tables_.getInstance().battlereportrole.add(key, value);
  }

  public static boolean remove(Long key) {
    return _Tables_.getInstance().battlereportrole.remove(key);
  }


  public static TTableCache<Long,BattleReportRole> getCache() {
    return _Tables_.getInstance().battlereportrole.getCache();
  }

  public static TTable<Long,BattleReportRole> getTable(){
    return _Tables_.getInstance().battlereportrole;
  }


  /**
   * toPoolData converts the stored record inside the TField, and the result is handed to addLocal
   * under the key, pairing with the selectLocal lookup done first.
   */
  public static BattleReportRole select(Long key) {
    TTable<Long,BattleReportRole> table = getTable();
    BattleReportRole value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattleReportRole,BattleReportRole>(){
        @Override
        public BattleReportRole get(BattleReportRole v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * Returns a map from Integer to BattleReport, the same bean type the Integer-keyed battlereport
   * table stores. A local hit uses getBattlereports; a miss uses getBattlereportsAsData.
   */
  public static Map<Integer, BattleReport> selectBattlereports(Long key) {
    TTable<Long,BattleReportRole> table = getTable();
    BattleReportRole value = table.selectLocal(key);
    if (null != value)
      return value.getBattlereports();
    return table.select(key, new TField<BattleReportRole,Map<Integer, BattleReport>>(){
      @Override
      public Map<Integer, BattleReport> get(BattleReportRole v){ return v.getBattlereportsAsData(); }
    });
  }
}
