/*
 * Declares an xdb bean for one entry of a drawing score ranking: rank, role id, role name, drawing
 * count, score and level, each with a getter and a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface DrawingScoreRankRecord extends Bean {
    public DrawingScoreRankRecord copy();

    public DrawingScoreRankRecord toPoolData();

    public DrawingScoreRankRecord toData();

    public DrawingScoreRankRecord toBean();

    public DrawingScoreRankRecord toDataIf();

    public DrawingScoreRankRecord toBeanIf();

    public int getRank();

    public long getRoleid();

    public String getRolename();

    /**
     * The role name can be reached as a String or as Octets, and each form has its own getter and
     * setter.
     */
    public Octets getRolenameOctets();

    public int getDrawingnum();

    public int getScore();

    public int getLevel();

    public void setRank(int v);

    public void setRoleid(long v);

    public void setRolename(String v);

    public void setRolenameOctets(Octets v);

    public void setDrawingnum(int v);

    public void setScore(int v);

    public void setLevel(int v);
}
