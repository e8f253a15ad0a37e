/*
 * Declares an xdb bean for one ranked entry holding rank, role id, name, school, score and server
 * id, each readable and writable.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossZongheRankRecord extends Bean {
    public CrossZongheRankRecord copy();
    public CrossZongheRankRecord toPoolData();
    public CrossZongheRankRecord toData();
    public CrossZongheRankRecord toBean();
    public CrossZongheRankRecord toDataIf();
    public CrossZongheRankRecord toBeanIf();

    /**
     * Its fields match CrossFormationRankRecord exactly, yet the two are separate types and cannot
     * be used in place of each other.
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
