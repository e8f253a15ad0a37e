/*
 * Static helpers over the battlereplys table in the _Tables_ singleton, mapping Long keys to
 * BattleReply records. Unlike tables with caller-chosen keys, this one exposes its AutoKey, so a
 * reply can be inserted without a key and the generated id is returned. Other writes and get
 * delegate straight to the table, fetched from _Tables_ on each call. The select methods try
 * selectLocal first and read through a TField on a miss. Only select keeps its result with
 * addLocal.
 */
package xtable;

import java.util.List;
import java.util.Set;

import xbean.BattleReply;
import xbean.BattleReplyProtocol;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Battlereplys {
  Battlereplys() {
  }

  /**
   * Returns the table's own key generator; nextKey and insert(BattleReply) both draw from it.
   */
  public static AutoKey<Long> getAutoKey() {
    return _Tables_.getInstance().battlereplys.getAutoKey();
  }

  public static Long nextKey() {
    return getAutoKey().next();
  }

  /**
   * The key is drawn through nextKey before the two-argument insert runs and is returned, since
   * the caller has no other way to learn which id the reply was stored under. Callers that want a
   * chosen id use insert(Long, BattleReply) instead.
   */
  public static Long insert(BattleReply value) {
    Long next = nextKey();
    insert(next, value);
    return next;
  }

  public static BattleReply get(Long key) {
    return (BattleReply)_Tables_.getInstance().battlereplys.get(key);
  }

  public static BattleReply get(Long key, BattleReply value) {
    return (BattleReply)_Tables_.getInstance().battlereplys.get(key, value);
  }

  public static void insert(Long key, BattleReply value) {
    _Tables_.getInstance().battlereplys.insert(key, value);
  }

  public static void delete(Long key) {
    _Tables_.getInstance().battlereplys.delete(key);
  }

  public static boolean add(Long key, BattleReply value) {
    return _Tables_.getInstance().battlereplys.add(key, value);
  }

  public static boolean remove(Long key) {
    return _Tables_.getInstance().battlereplys.remove(key);
  }


  public static TTableCache<Long,BattleReply> getCache() {
    return _Tables_.getInstance().battlereplys.getCache();
  }

  public static TTable<Long,BattleReply> getTable(){
    return _Tables_.getInstance().battlereplys;
  }


  /**
   * A miss converts the stored record with toPoolData inside the TField, then passes it to
   * addLocal under the key, matching the selectLocal check above.
   */
  public static BattleReply select(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null == value) {
      value = table.select(key, new TField<BattleReply,BattleReply>(){
        @Override
        public BattleReply get(BattleReply v){ return v.toPoolData(); }
      });
      table.addLocal(key, value);
    }
    return value;
  }

  /**
   * Scalar readers such as battleid, rolenum, battletime and timeout return the held copy's getter
   * on a local hit. Otherwise they call select each time, since none of them calls addLocal.
   */
  public static Long selectBattleid(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getBattleid();
    return table.select(key, new TField<BattleReply,Long>(){
      @Override
      public Long get(BattleReply v){ return v.getBattleid(); }
    });
  }

  public static Integer selectRolenum(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getRolenum();
    return table.select(key, new TField<BattleReply,Integer>(){
      @Override
      public Integer get(BattleReply v){ return v.getRolenum(); }
    });
  }

  public static Long selectBattletime(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getBattletime();
    return table.select(key, new TField<BattleReply,Long>(){
      @Override
      public Long get(BattleReply v){ return v.getBattletime(); }
    });
  }

  /**
   * The two branches use different accessors: getProtocols on the local copy and
   * getProtocolsAsData on the stored record.
   */
  public static List<BattleReplyProtocol> selectProtocols(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getProtocols();
    return table.select(key, new TField<BattleReply,List<BattleReplyProtocol>>(){
      @Override
      public List<BattleReplyProtocol> get(BattleReply v){ return v.getProtocolsAsData(); }
    });
  }

  public static Long selectTimeout(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getTimeout();
    return table.select(key, new TField<BattleReply,Long>(){
      @Override
      public Long get(BattleReply v){ return v.getTimeout(); }
    });
  }

  /**
   * The same split as for protocols: getRoles on a local hit, getRolesAsData from the table
   * otherwise.
   */
  public static Set<Long> selectRoles(Long key) {
    TTable<Long,BattleReply> table = getTable();
    BattleReply value = table.selectLocal(key);
    if (null != value)
      return value.getRoles();
    return table.select(key, new TField<BattleReply,Set<Long>>(){
      @Override
      public Set<Long> get(BattleReply v){ return v.getRolesAsData(); }
    });
  }
}
