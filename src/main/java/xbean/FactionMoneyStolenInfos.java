/*
 * Groups per-role FactionMoneyStolenInfo records in a long-keyed map and keeps two separate lists
 * of long ids.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface FactionMoneyStolenInfos extends Bean {
   public FactionMoneyStolenInfos copy();

   public FactionMoneyStolenInfos toPoolData();

   public FactionMoneyStolenInfos toData();

   public FactionMoneyStolenInfos toBean();

   public FactionMoneyStolenInfos toDataIf();

   public FactionMoneyStolenInfos toBeanIf();

   public Map<Long, xbean.FactionMoneyStolenInfo> getInfos();

   public Map<Long, xbean.FactionMoneyStolenInfo> getInfosAsData();

   /**
    * Both rank fields are Lists, so they keep insertion order and may hold the same id twice.
    * Neither list is tied by the interface to the infos map.
    */
   public List<Long> getAttackrank();

   public List<Long> getAttackrankAsData();

   public List<Long> getDefendrank();

   public List<Long> getDefendrankAsData();
}
