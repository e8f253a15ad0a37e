/*
 * Holds a single long change time, readable and writable through one getter and setter pair.
 */
package xbean;

import xdb.Bean;

public interface FactionTrainSwitch extends Bean {
   public FactionTrainSwitch copy();

   public FactionTrainSwitch toPoolData();

   public FactionTrainSwitch toData();

   public FactionTrainSwitch toBean();

   public FactionTrainSwitch toDataIf();

   public FactionTrainSwitch toBeanIf();

   public long getChangetime();

   public void setChangetime(long value);
}
