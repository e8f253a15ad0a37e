/*
 * Declares an xdb bean for one ranking entry: rank, role id, role name, school and score, each
 * with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface EveryDayCOCRankRecord extends Bean {
    public EveryDayCOCRankRecord copy();

    public EveryDayCOCRankRecord toPoolData();

    public EveryDayCOCRankRecord toData();

    public EveryDayCOCRankRecord toBean();

    public EveryDayCOCRankRecord toDataIf();

    public EveryDayCOCRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    /**
     * The role name has both a String accessor pair and an Octets accessor pair.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getSchool();

    public int getScore();

    public void setRank(int v);

    public void setRoleid(long v);

    public void setRolename(String v);

    public void setRolenameOctets(Octets v);

    public void setSchool(int v);

    public void setScore(int v);
}
