/*
 * Static helpers over the battleauto table, which the _Tables_ singleton holds, keyed by a Long
 * and storing BattleAutoData records. Each method looks up the table through
 * _Tables_.getInstance() on every call. get, insert, delete, add and remove hand their arguments
 * straight to the table. The select methods first ask selectLocal for a copy already held for the
 * key. Only on a miss do they call select with a TField that picks the wanted value out of the
 * stored record.
 */
package xtable;

import java.util.Map;

import xbean.BattleAutoData;
import xbean.PetAutoInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Battleauto {
  /**
   * Package-private and empty, so code outside xtable cannot create instances; every member is
   * static.
   */
  Battleauto() {
  }


  public static BattleAutoData get(Long key) {
    return (BattleAutoData)_Tables_.getInstance().battleauto.get(key);
  }

  public static BattleAutoData get(Long key, BattleAutoData value) {
    return (BattleAutoData)_Tables_.getInstance().battleauto.get(key, value);
  }

  public static void insert(Long key, BattleAutoData value) {
    _Tables_.getInstance().battleauto.insert(key, value);
  }

  public static void delete(Long key) {
    _Tables_.getInstance().battleauto.delete(key);
  }

  public static boolean add(Long key, BattleAutoData value) {
    return _Tables_.getInstance().battleauto.add(key, value);
  }

  public static boolean remove(Long key) {
    return _Tables_.getInstance().battleauto.remove(key);
  }


  public static TTableCache<Long,BattleAutoData> getCache() {
    return _Tables_.getInstance().battleauto.getCache();
  }

  public static TTable<Long,BattleAutoData> getTable(){
    return _Tables_.getInstance().battleauto;
  }


  /**
   * On a miss, the TField turns the stored record into its pool form with toPoolData. The result
   * is then passed to addLocal under the same key, which pairs with the selectLocal check made
   * first.
   */
  public static BattleAutoData select(Long key) {
    TTable<Long,BattleAutoData> table = getTable();
    BattleAutoData value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattleAutoData,BattleAutoData>(){
        @Override
        public BattleAutoData get(BattleAutoData v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * Unlike select, a miss here never calls addLocal, so each call for a key with no local copy
   * goes to select again; the isauto, roleoptype and roleopid readers all follow this pattern.
   */
  public static Short selectIsauto(Long key) {
    TTable<Long,BattleAutoData> table = getTable();
    BattleAutoData value = table.selectLocal(key);
    if (null != value)
      return value.getIsauto();
    return table.select(key, new TField<BattleAutoData,Short>(){
      @Override
      public Short get(BattleAutoData v){ return v.getIsauto(); }
    });
  }

  public static Short selectRoleoptype(Long key) {
    TTable<Long,BattleAutoData> table = getTable();
    BattleAutoData value = table.selectLocal(key);
    if (null != value)
      return value.getRoleoptype();
    return table.select(key, new TField<BattleAutoData,Short>(){
      @Override
      public Short get(BattleAutoData v){ return v.getRoleoptype(); }
    });
  }

  public static Integer selectRoleopid(Long key) {
    TTable<Long,BattleAutoData> table = getTable();
    BattleAutoData value = table.selectLocal(key);
    if (null != value)
      return value.getRoleopid();
    return table.select(key, new TField<BattleAutoData,Integer>(){
      @Override
      public Integer get(BattleAutoData v){ return v.getRoleopid(); }
    });
  }

  /**
   * A local hit returns getPetopinfo from the held copy, while a miss returns getPetopinfoAsData
   * from the stored record. The map therefore comes from a different accessor depending on which
   * branch runs.
   */
  public static Map<Integer, PetAutoInfo> selectPetopinfo(Long key) {
    TTable<Long,BattleAutoData> table = getTable();
    BattleAutoData value = table.selectLocal(key);
    if (null != value)
      return value.getPetopinfo();
    return table.select(key, new TField<BattleAutoData,Map<Integer, PetAutoInfo>>(){
      @Override
      public Map<Integer, PetAutoInfo> get(BattleAutoData v){ return v.getPetopinfoAsData(); }
    });
  }
}
