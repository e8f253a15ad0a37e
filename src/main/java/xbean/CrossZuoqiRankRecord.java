/*
 * Declares an xdb bean for one ranked entry holding rank, role id, name, level, score and server
 * id, each with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CrossZuoqiRankRecord extends Bean {
    public CrossZuoqiRankRecord copy();
    public CrossZuoqiRankRecord toPoolData();
    public CrossZuoqiRankRecord toData();
    public CrossZuoqiRankRecord toBean();
    public CrossZuoqiRankRecord toDataIf();
    public CrossZuoqiRankRecord toBeanIf();

    /**
     * Its fields match CrossXiakeRankRecord, but the two remain distinct interfaces.
     */
    public int getRank();
    public long getRoleid();
    public String getRolename();
    public Octets getRolenameOctets();
    public int getLevel();
    public int getScore();
    public int getServerid();

    public void setRank(int o);
    public void setRoleid(long o);
    public void setRolename(String o);
    public void setRolenameOctets(Octets o);
    public void setLevel(int o);
    public void setScore(int o);
    public void setServerid(int o);
}
