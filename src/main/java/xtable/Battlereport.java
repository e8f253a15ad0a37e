/*
 * Static helpers over the battlereport table in the _Tables_ singleton. Unlike the neighbouring
 * tables, its keys are Integer, so every method here takes an Integer key and the table is typed
 * TTable<Integer,BattleReport>. Writes and get pass straight to the table. The select methods
 * check selectLocal first and read through a TField only on a miss. Only select stores the record
 * it read via addLocal.
 */
package xtable;

import java.util.List;

import xbean.BattleReport;
import xbean.BattleReportInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Battlereport {
  /**
   * Package-private and empty; callers use the static methods only.
   */
  Battlereport() {
  }


  public static BattleReport get(Integer key) {
    return (BattleReport)_Tables_.getInstance().battlereport.get(key);
  }

  public static BattleReport get(Integer key, BattleReport value) {
    return (BattleReport)_Tables_.getInstance().battlereport.get(key, value);
  }

  public static void insert(Integer key, BattleReport value) {
    _Tables_.getInstance().battlereport.insert(key, value);
  }

  public static void delete(Integer key) {
    _Tables_.getInstance().battlereport.delete(key);
  }

  public static boolean add(Integer key, BattleReport value) {
    return _Tables_.getInstance().battlereport.add(key, value);
  }

  public static boolean remove(Integer key) {
    return _Tables_.getInstance().battlereport.remove(key);
  }


  public static TTableCache<Integer,BattleReport> getCache() {
    return _Tables_.getInstance().battlereport.getCache();
  }

  public static TTable<Integer,BattleReport> getTable(){
    return _Tables_.getInstance().battlereport;
  }


  /**
   * On a miss the TField returns the stored record's toPoolData result. That result is then
   * registered with addLocal under the same Integer key.
   */
  public static BattleReport select(Integer key) {
    TTable<Integer,BattleReport> table = getTable();
    BattleReport value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattleReport,BattleReport>(){
        @Override
        public BattleReport get(BattleReport v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * getBattlereports serves a local hit, and getBattlereportsAsData serves a table read; nothing
   * is added locally on either path.
   */
  public static List<BattleReportInfo> selectBattlereports(Integer key) {
    TTable<Integer,BattleReport> table = getTable();
    BattleReport value = table.selectLocal(key);
    if (null != value)
      return value.getBattlereports();
    return table.select(key, new TField<BattleReport,List<BattleReportInfo>>(){
      @Override
      public List<BattleReportInfo> get(BattleReport v){ return v.getBattlereportsAsData(); }
    });
  }

  /**
   * Returns the record's createtime as a Long, read from the local copy if selectLocal finds one,
   * otherwise from the table on every call.
   */
  public static Long selectCreatetime(Integer key) {
    TTable<Integer,BattleReport> table = getTable();
    BattleReport value = table.selectLocal(key);
    if (null != value)
      return value.getCreatetime();
    return table.select(key, new TField<BattleReport,Long>(){
      @Override
      public Long get(BattleReport v){ return v.getCreatetime(); }
    });
  }
}
