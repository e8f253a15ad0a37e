/*
 * Holds one role's long id and two int counters, attack and defend. It is the value type in
 * FactionMoneyStolenInfos.getInfos, which keys entries by long.
 */
package xbean;

import xdb.Bean;

public interface FactionMoneyStolenInfo extends Bean {
   public FactionMoneyStolenInfo copy();

   public FactionMoneyStolenInfo toPoolData();

   public FactionMoneyStolenInfo toData();

   public FactionMoneyStolenInfo toBean();

   public FactionMoneyStolenInfo toDataIf();

   public FactionMoneyStolenInfo toBeanIf();

   public long getRoleid();

   public int getAttack();

   public int getDefend();

   public void setRoleid(long value);

   public void setAttack(int value);

   public void setDefend(int value);
}
