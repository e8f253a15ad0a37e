/*
 * Tracks one role's weekly task progress through int counters: completed, all completed and
 * abandoned. It also holds the last receive time, the current task id and its added award, a long
 * mirror role id and an int extra award status.
 */
package xbean;

import xdb.Bean;

public interface FactionWeekTaskRole extends Bean {
   public FactionWeekTaskRole copy();

   public FactionWeekTaskRole toPoolData();

   public FactionWeekTaskRole toData();

   public FactionWeekTaskRole toBean();

   public FactionWeekTaskRole toDataIf();

   public FactionWeekTaskRole toBeanIf();

   public int getCompletenum();

   public int getAllcompletenum();

   public int getAbandonnum();

   public long getLastreceivetasktime();

   public int getCurtaskid();

   public int getCuraddaward();

   /**
    * Stored as a long like other role ids here, and set on its own, apart from the current task
    * id.
    */
   public long getTaskmirrorroleid();

   public int getExtraawardstatus();

   public void setCompletenum(int value);

   public void setAllcompletenum(int value);

   public void setAbandonnum(int value);

   public void setLastreceivetasktime(long value);

   public void setCurtaskid(int value);

   public void setCuraddaward(int value);

   public void setTaskmirrorroleid(long value);

   public void setExtraawardstatus(int value);
}
