/*
 * Describes one entry of a faction ranking, with its rank, two identifiers, faction and master
 * names, level, build level, member count, camp and an int money figure. Both names can be read
 * and written as String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionRankRecord extends Bean {
   public FactionRankRecord copy();

   public FactionRankRecord toPoolData();

   public FactionRankRecord toData();

   public FactionRankRecord toBean();

   public FactionRankRecord toDataIf();

   public FactionRankRecord toBeanIf();

   public int getRank();

   /**
    * The int factionid and the long factionkey are separate fields. A caller must set each one, as
    * the interface does not derive either from the other.
    */
   public int getFactionid();

   public long getFactionkey();

   public String getFactionname();

   public Octets getFactionnameOctets();

   /**
    * The master name, like the faction name, has both String and Octets setters. Writing one form
    * and reading the other depends on the implementing class keeping them in step.
    */
   public String getMastername();

   public Octets getMasternameOctets();

   public int getLevel();

   public int getBuildlevel();

   public int getMembernum();

   public int getCamp();

   public int getFactionmoney();

   public void setRank(int value);

   public void setFactionid(int value);

   public void setFactionkey(long value);

   public void setFactionname(String value);

   public void setFactionnameOctets(Octets value);

   public void setMastername(String value);

   public void setMasternameOctets(Octets value);

   public void setLevel(int value);

   public void setBuildlevel(int value);

   public void setMembernum(int value);

   public void setCamp(int value);

   public void setFactionmoney(int value);
}
