/*
 * Tracks a faction merge: a map of target factions keyed by long, a prepare time, the merging
 * faction's key, an int state and a future key.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionMergeInfo extends Bean {
   /**
    * Interface fields are implicitly public static final, so these int constants are inlined into
    * callers at compile time. Changing a value needs a rebuild of every user.
    */
   int WAITING = 1;
   int PREPARE = 2;
   int CONFIRM = 3;

   public FactionMergeInfo copy();

   public FactionMergeInfo toPoolData();

   public FactionMergeInfo toData();

   public FactionMergeInfo toBean();

   public FactionMergeInfo toDataIf();

   public FactionMergeInfo toBeanIf();

   public Map<Long, xbean.TargetFactionBean> getTargetfactions();

   public Map<Long, xbean.TargetFactionBean> getTargetfactionsAsData();

   public long getPreparemergetime();

   public long getMergefactionkey();

   public int getMergestate();

   public long getFuturekey();

   public void setPreparemergetime(long value);

   public void setMergefactionkey(long value);

   public void setMergestate(int value);

   public void setFuturekey(long value);
}
