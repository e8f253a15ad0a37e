/*
 * Holds one skill's int id, level and experience. It is the value type of FactionInfo's skill map,
 * which keys entries by an Integer kept apart from the stored id.
 */
package xbean;

import xdb.Bean;

public interface FactionSkill extends Bean {
   public FactionSkill copy();

   public FactionSkill toPoolData();

   public FactionSkill toData();

   public FactionSkill toBean();

   public FactionSkill toDataIf();

   public FactionSkill toBeanIf();

   public int getFactionskillid();

   public int getFactionskilllevel();

   public int getFactionskillexp();

   public void setFactionskillid(int value);

   public void setFactionskilllevel(int value);

   public void setFactionskillexp(int value);
}
