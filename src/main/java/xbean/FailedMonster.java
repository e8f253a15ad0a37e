/*
 * Describes one monster entry from a fight as plain scalars: fighter id, a host flag, monster id,
 * level, shape, type, result and prefix. All are int except the boolean host flag.
 */
package xbean;

import xdb.Bean;

public interface FailedMonster extends Bean {
   public FailedMonster copy();

   public FailedMonster toPoolData();

   public FailedMonster toData();

   public FailedMonster toBean();

   public FailedMonster toDataIf();

   public FailedMonster toBeanIf();

   public int getFighterid();

   /**
    * A boolean accessor here is named getIshost, not isIshost, matching the get-and-set pattern
    * used for every field in these beans.
    */
   public boolean getIshost();

   public int getMonsterid();

   public int getLevel();

   public int getShape();

   public int getType();

   public int getResult();

   public int getPrefix();

   public void setFighterid(int value);

   public void setIshost(boolean value);

   public void setMonsterid(int value);

   public void setLevel(int value);

   public void setShape(int value);

   public void setType(int value);

   public void setResult(int value);

   public void setPrefix(int value);
}
