/*
 * Declares an xdb bean for one ranked entry holding a rank, a long role id, a name, and int
 * school, score and server id fields.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossFormationRankRecord extends Bean {
    public CrossFormationRankRecord copy();
    public CrossFormationRankRecord toPoolData();
    public CrossFormationRankRecord toData();
    public CrossFormationRankRecord toBean();
    public CrossFormationRankRecord toDataIf();
    public CrossFormationRankRecord toBeanIf();

    /**
     * Rank is a stored field of its own; nothing here keeps it in step with the entry's position
     * in CrossFormationRankList.
     */
    public int getRank();
    public long getRoleid();
    public String getRolename();
    public Octets getRolenameOctets();
    public int getSchool();
    public int getScore();
    public int getServerid();

    public void setRank(int o);
    public void setRoleid(long o);
    public void setRolename(String o);
    public void setRolenameOctets(Octets o);
    public void setSchool(int o);
    public void setScore(int o);
    public void setServerid(int o);
}
