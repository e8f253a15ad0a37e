/*
 * Describes one entry of a power ranking: an int rank, a long faction key, a name in String and
 * Octets forms, and int camp, score and level. It is shared by FactionPowerRankList and
 * FactionPowerRecordMap.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionPowerRankRecord extends Bean {
   public FactionPowerRankRecord copy();

   public FactionPowerRankRecord toPoolData();

   public FactionPowerRankRecord toData();

   public FactionPowerRankRecord toBean();

   public FactionPowerRankRecord toDataIf();

   public FactionPowerRankRecord toBeanIf();

   /**
    * The rank is a stored field, separate from the record's position in any list that holds it.
    */
   public int getRank();

   public long getFactionkey();

   public String getFactionname();

   public Octets getFactionnameOctets();

   public int getCamp();

   public int getScore();

   public int getLevel();

   public void setRank(int value);

   public void setFactionkey(long value);

   public void setFactionname(String value);

   public void setFactionnameOctets(Octets value);

   public void setCamp(int value);

   public void setScore(int value);

   public void setLevel(int value);
}
