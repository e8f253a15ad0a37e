/*
 * Declares one ranking entry with an int rank, a long role id, an int school and an int score, all
 * settable, plus a role name that can be read and written both as a String and as Octets through
 * separate accessor pairs.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface FormationRankRecord extends Bean {
    public FormationRankRecord copy();

    public FormationRankRecord toPoolData();

    public FormationRankRecord toData();

    public FormationRankRecord toBean();

    public FormationRankRecord toDataIf();

    public FormationRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    public String getRolename();

    public Octets getRolenameOctets();

    public int getSchool();

    public int getScore();

    public void setRank(int _v_);

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setSchool(int _v_);

    public void setScore(int _v_);

}
