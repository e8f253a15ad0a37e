/*
 * Holds per-role counters, award times and open times, plus one long last clear time.
 */
package xbean;

import xdb.Bean;

public interface FactionRobberRole extends Bean {
   public FactionRobberRole copy();

   public FactionRobberRole toPoolData();

   public FactionRobberRole toData();

   public FactionRobberRole toBean();

   public FactionRobberRole toDataIf();

   public FactionRobberRole toBeanIf();

   public int getAwardtimes();

   public int getOpentimes();

   public long getLastcleartime();

   public void setAwardtimes(int value);

   public void setOpentimes(int value);

   public void setLastcleartime(long value);
}
