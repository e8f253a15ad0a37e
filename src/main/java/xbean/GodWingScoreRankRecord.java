/*
 * Declares the element type of the GodWingScoreRank list: a long roleid, a rolename, an int level
 * and an int score, each with a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface GodWingScoreRankRecord extends Bean {
    public GodWingScoreRankRecord copy();

    public GodWingScoreRankRecord toPoolData();

    public GodWingScoreRankRecord toData();

    public GodWingScoreRankRecord toBean();

    public GodWingScoreRankRecord toDataIf();

    public GodWingScoreRankRecord toBeanIf();

    public long getRoleid();

    /**
     * rolename also has an Octets getter and setter alongside the String pair.
     */
    public String getRolename();

    public Octets getRolenameOctets();

    public int getLevel();

    public int getScore();

    public void setRoleid(long _v_);

    public void setRolename(String _v_);

    public void setRolenameOctets(Octets _v_);

    public void setLevel(int _v_);

    public void setScore(int _v_);

}
