/*
 * Tracks robber NPCs in a long-keyed map of Robbernpcinfo, alongside a kill count, a config id, a
 * current wave id and a last clear time.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FactionRobberInfo extends Bean {
   public FactionRobberInfo copy();

   public FactionRobberInfo toPoolData();

   public FactionRobberInfo toData();

   public FactionRobberInfo toBean();

   public FactionRobberInfo toDataIf();

   public FactionRobberInfo toBeanIf();

   /**
    * The NPC map has no setter. Entries are added or removed through the map the getter returns.
    */
   public Map<Long, xbean.Robbernpcinfo> getRobbernpcs();

   public Map<Long, xbean.Robbernpcinfo> getRobbernpcsAsData();

   public int getKillnum();

   public int getConfigid();

   public int getCurwaveid();

   public long getLastcleartime();

   public void setKillnum(int value);

   public void setConfigid(int value);

   public void setCurwaveid(int value);

   public void setLastcleartime(long value);
}
