/*
 * Declares an xdb bean for one ranked entry that names both a role and a single pet, with its
 * score and server id.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossPetRankRecord extends Bean {
    public CrossPetRankRecord copy();
    public CrossPetRankRecord toPoolData();
    public CrossPetRankRecord toData();
    public CrossPetRankRecord toBean();
    public CrossPetRankRecord toDataIf();
    public CrossPetRankRecord toBeanIf();

    public int getRank();
    public long getRoleid();
    public String getRolename();
    public Octets getRolenameOctets();
    /**
     * The pet is identified by a long petuniqueid and, separately, by an int petkey; nothing here
     * ties roleid to a single record.
     */
    public long getPetuniqueid();
    public int getPetkey();
    public String getPetname();
    public Octets getPetnameOctets();
    public int getScore();
    public int getServerid();

    public void setRank(int o);
    public void setRoleid(long o);
    public void setRolename(String o);
    public void setRolenameOctets(Octets o);
    public void setPetuniqueid(long o);
    public void setPetkey(int o);
    public void setPetname(String o);
    public void setPetnameOctets(Octets o);
    public void setScore(int o);
    public void setServerid(int o);
}
