/*
 * Declares an xdb bean for one equipment score ranking entry: rank, role id, role name, level and
 * score, each with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface EquipScoreRankRecord extends Bean {
    public EquipScoreRankRecord copy();

    public EquipScoreRankRecord toPoolData();

    public EquipScoreRankRecord toData();

    public EquipScoreRankRecord toBean();

    public EquipScoreRankRecord toDataIf();

    public EquipScoreRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    /**
     * The role name has both a String accessor pair and an Octets accessor pair.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getLevel();

    public int getScore();

    public void setRank(int v);

    public void setRoleid(long v);

    public void setRolename(String v);

    public void setRolenameOctets(Octets v);

    public void setLevel(int v);

    public void setScore(int v);
}
