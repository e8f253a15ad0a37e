/*
 * Declares an xdb bean for one faction animal ranking entry: rank, faction key, animal name,
 * faction name and score, each with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FactionAnimalRankRecord extends Bean {
    public FactionAnimalRankRecord copy();

    public FactionAnimalRankRecord toPoolData();

    public FactionAnimalRankRecord toData();

    public FactionAnimalRankRecord toBean();

    public FactionAnimalRankRecord toDataIf();

    public FactionAnimalRankRecord toBeanIf();

    public int getRank();

    public long getFactionkey();

    /**
     * Both name fields come in two forms, a String and an Octets, and each form has its own getter
     * and setter.
     */
    public String getAnimalname();

    public Octets getAnimalnameOctets();

    public String getFactionname();

    public Octets getFactionnameOctets();

    public int getScore();

    public void setRank(int v);

    public void setFactionkey(long v);

    public void setAnimalname(String v);

    public void setAnimalnameOctets(Octets v);

    public void setFactionname(String v);

    public void setFactionnameOctets(Octets v);

    public void setScore(int v);
}
