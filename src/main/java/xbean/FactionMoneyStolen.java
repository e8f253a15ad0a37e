/*
 * Holds one opposing faction key, an int diplomacy type, a task stage and two long time stamps.
 */
package xbean;

import xdb.Bean;

public interface FactionMoneyStolen extends Bean {
   /**
    * These are compile-time constants, being implicitly public static final in an interface. They
    * are inlined into callers, so a changed value takes effect only after callers are recompiled.
    */
   int ANTAGONIZE = 1;
   int LEAGUE = 2;

   public FactionMoneyStolen copy();

   public FactionMoneyStolen toPoolData();

   public FactionMoneyStolen toData();

   public FactionMoneyStolen toBean();

   public FactionMoneyStolen toDataIf();

   public FactionMoneyStolen toBeanIf();

   public long getOppofactionkey();

   public int getDiplomacytype();

   public int getTaskstage();

   public long getResettime();

   public long getBossbattletime();

   public void setOppofactionkey(long value);

   public void setDiplomacytype(int value);

   public void setTaskstage(int value);

   public void setResettime(long value);

   public void setBossbattletime(long value);
}
