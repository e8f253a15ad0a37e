/*
 * Static helpers over the battlereplyroles table in the _Tables_ singleton, keyed by Long and
 * holding BattleReplyRole records. Writes and plain gets delegate to the table directly. The two
 * select methods check selectLocal before reading through the table. Only select stores its result
 * back with addLocal.
 */
package xtable;

import java.util.List;

import xbean.BattleReplyRole;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Battlereplyroles {
  Battlereplyroles() {
  }


  public static BattleReplyRole get(Long key) {
    return (BattleReplyRole)_Tables_.getInstance().battlereplyroles.get(key);
  }

  public static BattleReplyRole get(Long key, BattleReplyRole value) {
    return (BattleReplyRole)_Tables_.getInstance().battlereplyroles.get(key, value);
  }

  public static void insert(Long key, BattleReplyRole value) {
    _Tables_.getInstance().battlereplyroles.insert(key, value);
  }

  public static void delete(Long key) {
    _Tables_.getInstance().battlereplyroles.delete(key);
  }

  public static boolean add(Long key, BattleReplyRole value) {
    return _Tables_.getInstance().battlereplyroles.add(key, value);
  }

  public static boolean remove(Long key) {
    return _Tables_.getInstance().battlereplyroles.remove(key);
  }


  public static TTableCache<Long,BattleReplyRole> getCache() {
    return _Tables_.getInstance().battlereplyroles.getCache();
  }

  public static TTable<Long,BattleReplyRole> getTable(){
    return _Tables_.getInstance().battlereplyroles;
  }


  /**
   * On a miss the stored record is converted with toPoolData inside the TField and then passed to
   * addLocal under the key.
   */
  public static BattleReplyRole select(Long key) {
    TTable<Long,BattleReplyRole> table = getTable();
    BattleReplyRole value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattleReplyRole,BattleReplyRole>(){
        @Override
        public BattleReplyRole get(BattleReplyRole v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * A local hit yields getReplyids from the held copy, while a miss yields getReplyidsAsData from
   * the stored record; no local copy is added on this path.
   */
  public static List<Long> selectReplyids(Long key) {
    TTable<Long,BattleReplyRole> table = getTable();
    BattleReplyRole value = table.selectLocal(key);
    if (null != value)
      return value.getReplyids();
    return table.select(key, new TField<BattleReplyRole,List<Long>>(){
      @Override
      public List<Long> get(BattleReplyRole v){ return v.getReplyidsAsData(); }
    });
  }
}
