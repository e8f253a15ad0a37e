/*
 * Keeps one role's faction-side figures: a count, several contribution counters, the last faction
 * id, and time stamps beside the weekly and daily counters. Each field is a plain getter and
 * setter pair, and no method here moves a value between fields.
 */
package xbean;

import xdb.Bean;

public interface FactionRoleInfo extends Bean {
   public FactionRoleInfo copy();

   public FactionRoleInfo toPoolData();

   public FactionRoleInfo toData();

   public FactionRoleInfo toBean();

   public FactionRoleInfo toDataIf();

   public FactionRoleInfo toBeanIf();

   public int getQidaonum();

   /**
    * Total, current and history contribution are three independent int fields. Updating one does
    * nothing to the others, so a caller that adds contribution must write each field it means to
    * change.
    */
   public int getTotalcontribution();

   public int getCurrentcontribution();

   public int getHistorycontribution();

   public long getLastfactionid();

   public long getLastfreshtime();

   /**
    * The last-week and this-week values sit beside a long time field. Shifting this week into last
    * week is not done by the interface and must be written by the caller.
    */
   public int getLastweekcontribution();

   public int getThisweekcontribution();

   public long getMoveweekcontributiontime();

   public int getChangenoticetimes();

   public long getChangenoticecleartime();

   /**
    * The yesterday and today pair follows the same pattern as the weekly pair, with its own long
    * time field.
    */
   public int getYesterdaycontribution();

   public int getTodaycontribution();

   public long getMovedaycontributiontime();

   public int getContributionscore();

   public long getClearscoretime();

   public void setQidaonum(int value);

   public void setTotalcontribution(int value);

   public void setCurrentcontribution(int value);

   public void setHistorycontribution(int value);

   public void setLastfactionid(long value);

   public void setLastfreshtime(long value);

   public void setLastweekcontribution(int value);

   public void setThisweekcontribution(int value);

   public void setMoveweekcontributiontime(long value);

   public void setChangenoticetimes(int value);

   public void setChangenoticecleartime(long value);

   public void setYesterdaycontribution(int value);

   public void setTodaycontribution(int value);

   public void setMovedaycontributiontime(long value);

   public void setContributionscore(int value);

   public void setClearscoretime(long value);
}
